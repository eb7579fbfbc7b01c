// Ad SDK stand-in (ads are not rebuilt): it never fills. Video controller of a native ad, with its lifecycle callbacks.
package c.e.b.a.a;

public class j {
    public boolean a() {
        return false;
    }

    public void a(a_2 callbacks) {
    }

    public static class a_2 {
        public void a() {
        }
    }
}
