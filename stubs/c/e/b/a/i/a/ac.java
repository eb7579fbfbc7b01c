// Ad SDK stand-in (ads are not rebuilt): it never fills. Native ad loaded listener wrapper.
package c.e.b.a.i.a;

public class ac {
    public final c.e.b.a.a.b.j.a_2 listener;

    public ac(c.e.b.a.a.b.j.a_2 value) {
        this.listener = value;
    }
}
