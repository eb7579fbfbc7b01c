// Ad SDK stand-in (ads are not rebuilt): it never fills. Ad listener: a() closed, a(int) failed to load, d() loaded.
package c.e.b.a.a;

public abstract class b_2 {
    public void a() {
    }

    public void a(int errorCode) {
    }

    public void d() {
    }
}
