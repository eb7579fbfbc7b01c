// Ad SDK stand-in (ads are not rebuilt): it never fills. Reports every load as failed with the no-fill code, on the main thread.
package c.e.b.a.a;

import android.os.Handler;
import android.os.Looper;

public final class NoFill {
    public static final int ERROR_CODE_NO_FILL = 3;

    public interface Target {
        b_2 listener();
    }

    private NoFill() {
    }

    // The listener is read when the report runs, so one set after the load call still hears it.
    public static void report(final Target target) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                b_2 listener = target.listener();
                if (listener != null) {
                    listener.a(ERROR_CODE_NO_FILL);
                }
            }
        });
    }
}
