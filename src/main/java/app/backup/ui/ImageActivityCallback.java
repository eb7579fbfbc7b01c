/*
 * When the inherited a() is called, calls loadAd on the stored White_ImageActivity; d() and a(int)
 * are empty overrides.
 */
package app.backup.ui;

import white.lemon.recover.delete.studio.White_ImageActivity;

public class ImageActivityCallback extends c.e.b.a.a.b_2 {
    public final White_ImageActivity activity;

    @Override
    public void d() {
    }

    public ImageActivityCallback(White_ImageActivity imageActivity) {
        this.activity = imageActivity;
    }

    @Override
    public void a() {
        this.activity.loadAd();
    }

    @Override
    public void a(int n) {
    }
}
