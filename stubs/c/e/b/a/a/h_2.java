// Ad SDK stand-in (ads are not rebuilt): it never fills. Interstitial ad: never loaded, so showing does nothing.
package c.e.b.a.a;

import android.content.Context;
import android.os.Bundle;

public class h_2 implements NoFill.Target {
    public final Loader a_5 = new Loader();
    public b_2 listener;

    public h_2(Context context) {
    }

    public void a(String adUnitId) {
    }

    public void a(b_2 listener) {
        this.listener = listener;
    }

    public boolean a() {
        return false;
    }

    public void a(d_2 request) {
        a_5.a(request.a);
    }

    @Override
    public b_2 listener() {
        return listener;
    }

    public class Loader {
        public void a(Bundle request) {
            NoFill.report(h_2.this);
        }

        public void c() {
        }
    }
}
