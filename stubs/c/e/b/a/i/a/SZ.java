// Ad SDK stand-in (ads are not rebuilt): it never fills. Entry point that makes native ad loader builders.
package c.e.b.a.i.a;

import android.content.Context;

public class SZ {
    public static final SZ a = new SZ();
    public final Client c_4 = new Client();

    public static class Client {
        public aaa a(Context context, String adUnitId, Se adapter) {
            return new aaa();
        }
    }
}
