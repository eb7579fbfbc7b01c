// Image loader replacement (the obfuscated loader is not served): a request that can be loaded into a view.
package c.b.a;

import android.widget.ImageView;

public abstract class g_2 {
    public abstract void a(ImageView view);
}
