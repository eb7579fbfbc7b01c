// Ad SDK stand-in (ads are not rebuilt): it never fills. Ad request and its builder.
package c.e.b.a.a;

import android.os.Bundle;

public class d_2 {
    public final Bundle a = new Bundle();

    public static class a_2 {
        public d_2 a() {
            return new d_2();
        }
    }
}
