// Ad SDK stand-in (ads are not rebuilt): it never fills. Native ad loaded listener wrapper.
package c.e.b.a.i.a;

public class ac {
    public ac(c.e.b.a.a.b.j.a_2 value) {
    }
}
