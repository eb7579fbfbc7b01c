// Ad SDK stand-in (ads are not rebuilt): it never fills. Mediation adapter handed to the loader builder.
package c.e.b.a.i.a;

public class Se {
}
