// Image loader replacement (the obfuscated loader is not served): the GIF drawable. It shows the GIF's first frame and keeps its running state.
package c.b.a.d.d.d;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;

public class b_2 extends BitmapDrawable implements Animatable {
    private boolean running;

    public b_2(Resources resources, Bitmap bitmap) {
        super(resources, bitmap);
    }

    @Override
    public void start() {
        running = true;
        invalidateSelf();
    }

    @Override
    public void stop() {
        running = false;
        invalidateSelf();
    }

    @Override
    public boolean isRunning() {
        return running;
    }
}
