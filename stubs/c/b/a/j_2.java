// Image loader replacement (the obfuscated loader is not served): a GIF request: the image comes as an animated drawable that is started at once.
package c.b.a;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import c.b.a.d.d.d.b_2;

public class j_2<T> extends e_2 {
    public j_2(e_2 source, T model, o.b_2 options) {
        super(options.this$0, String.valueOf(model));
    }

    @Override
    protected Drawable toDrawable(Bitmap bitmap) {
        b_2 drawable = new b_2(D.this$0.context.getResources(), bitmap);
        drawable.start();
        return drawable;
    }
}
