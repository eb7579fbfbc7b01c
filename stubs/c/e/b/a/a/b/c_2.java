// Ad SDK stand-in (ads are not rebuilt): it never fills. Native ad options and their builder.
package c.e.b.a.a.b;

import c.e.b.a.a.k;

public class c_2 {
    public static class a_2 {
        public k d;

        public c_2 a() {
            return new c_2();
        }
    }
}
