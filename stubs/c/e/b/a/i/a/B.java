// Ad SDK stand-in (ads are not rebuilt): it never fills. Ads initialisation.
package c.e.b.a.i.a;

import android.content.Context;

public class B {
    private static final B INSTANCE = new B();

    public static B a() {
        return INSTANCE;
    }

    public void a(Context context, String appId, Object settings, Object listener) {
    }
}
