/*
 * When the inherited a(...) delivers an ad, inflates the google_native_ad layout as a
 * UnifiedNativeAdView. AppBackup_Main.bindNativeAd then fills it, and it becomes the only child of
 * the fl_adplaceholder frame.
 */
package app.backup.ui;

import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import white.lemon.recover.delete.studio.AppBackup_Main;
import white.lemon.recover.delete.studio.R;

public class NativeAdLoadedListener implements c.e.b.a.a.b.j.a_2 {
    public final AppBackup_Main main;

    public NativeAdLoadedListener(AppBackup_Main main) {
        this.main = main;
    }

    @Override
    public void a(c.e.b.a.a.b.j nativeAd) {
        FrameLayout frame = (FrameLayout) this.main.findViewById(R.id.fl_adplaceholder);
        // A null parent returns the inflated root unattached, so it can be added to the frame
        // below.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) this.main.getLayoutInflater().inflate(R.layout.google_native_ad, null);
        AppBackup_Main.bindNativeAd(this.main, nativeAd, adView);
        // Clearing first replaces any earlier ad view instead of stacking them.
        frame.removeAllViews();
        frame.addView(adView);
    }
}
