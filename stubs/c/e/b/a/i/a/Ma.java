// Ad SDK stand-in (ads are not rebuilt): it never fills. Native ad options wrapper.
package c.e.b.a.i.a;

public class Ma {
    public Ma(c.e.b.a.a.b.c_2 value) {
    }
}
