// Ad SDK stand-in (ads are not rebuilt): it never fills. Video options and their builder.
package c.e.b.a.a;

public class k {
    public final boolean startMuted;

    public k(a_2 builder, Object unused) {
        this.startMuted = builder.a;
    }

    public static class a_2 {
        public boolean a = true;
    }
}
