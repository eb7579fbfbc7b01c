// Ad SDK stand-in (ads are not rebuilt): it never fills. Ad listener wrapper.
package c.e.b.a.i.a;

public class wZ {
    public final c.e.b.a.a.b_2 listener;

    public wZ(c.e.b.a.a.b_2 value) {
        this.listener = value;
    }
}
