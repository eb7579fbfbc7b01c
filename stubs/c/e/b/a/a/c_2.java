// Ad SDK stand-in (ads are not rebuilt): it never fills. Native ad loader: each load fails to the listener given through its builder.
package c.e.b.a.a;

import android.content.Context;

import c.e.b.a.i.a.aaa;

public class c_2 implements NoFill.Target {
    public final aaa builder;

    public c_2(Context context, aaa builder) {
        this.builder = builder;
    }

    public void a(d_2 request) {
        NoFill.report(this);
    }

    @Override
    public b_2 listener() {
        return builder.adListener == null ? null : builder.adListener.listener;
    }
}
