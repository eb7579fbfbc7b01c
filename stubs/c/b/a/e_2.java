// Image loader replacement (the obfuscated loader is not served): a still image request. Assets (file:///android_asset/...) and files are decoded at once;
// URLs are fetched on a background thread and shown on the main thread.
package c.b.a;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class e_2 extends g_2 {
    private static final String ASSET_PREFIX = "file:///android_asset/";
    public final String C;
    public final o.b_2 D;

    public e_2(o manager, String model) {
        this.C = model;
        this.D = manager.b;
    }

    @Override
    public void a(final ImageView view) {
        if (!C.startsWith("http")) {
            show(view, load());
            return;
        }
        new Thread(() -> {
            Drawable drawable = load();
            new Handler(Looper.getMainLooper()).post(() -> show(view, drawable));
        }).start();
    }

    protected Drawable toDrawable(Bitmap bitmap) {
        return new BitmapDrawable(D.this$0.context.getResources(), bitmap);
    }

    private Drawable load() {
        try (InputStream in = open()) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            return bitmap == null ? null : toDrawable(bitmap);
        } catch (IOException e) {
            Log.w("ImageLoader", "Cannot load " + C, e);
            return null;
        }
    }

    private InputStream open() throws IOException {
        if (C.startsWith(ASSET_PREFIX)) {
            return D.this$0.context.getAssets().open(C.substring(ASSET_PREFIX.length()));
        }
        if (C.startsWith("http")) {
            return new URL(C).openStream();
        }
        return new FileInputStream(C);
    }

    private static void show(ImageView view, Drawable drawable) {
        if (drawable != null) {
            view.setImageDrawable(drawable);
        }
    }
}
