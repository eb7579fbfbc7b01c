// Stand-in for the obfuscated ContextCompat: hands on to the real one.
package a.b.g.b;

import android.content.Context;
import android.support.v4.content.ContextCompat;

public final class a_2 {
    private a_2() {
    }

    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
