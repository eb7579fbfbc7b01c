// Stand-in for the support library's obfuscated helper: an argument check and the ad code's logging.
package a.b.h.a;

import android.util.Log;

public final class C {
    private C() {
    }

    public static void a(Object value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
    }

    public static void c(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void d(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
