// Ad SDK stand-in (ads are not rebuilt): it never fills. Native ad with its icon image.
package c.e.b.a.i.a;

import android.graphics.drawable.Drawable;

import c.e.b.a.a.b.j;

public abstract class Ub extends j {
    public Image c_4;

    public static class Image {
        public Drawable b;
    }
}
