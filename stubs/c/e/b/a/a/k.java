// Ad SDK stand-in (ads are not rebuilt): it never fills. Video options and their builder.
package c.e.b.a.a;

public class k {
    public k(a_2 builder, Object unused) {
    }

    public static class a_2 {
        public boolean a = true;
    }
}
