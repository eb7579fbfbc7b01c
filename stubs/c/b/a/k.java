// Image loader replacement (the obfuscated loader is not served): gives the request manager for a screen.
package c.b.a;

import android.app.Activity;
import android.content.Context;

public final class k {
    private k() {
    }

    public static o a(Activity activity) {
        return new o(activity);
    }

    public static o b(Context context) {
        return new o(context);
    }
}
