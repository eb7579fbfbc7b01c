/*
 * Shows the ad passed to a inside Main_Activity's fl_adplaceholder frame. It inflates the
 * google_native_ad layout as a UnifiedNativeAdView and binds the ad to it through
 * Main_Activity.bindNativeAd.
 */
package app.backup.ui;

import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import white.lemon.recover.delete.studio.Main_Activity;
import white.lemon.recover.delete.studio.R;

public class MainAdListener implements c.e.b.a.a.b.j.a_2 {
    public final Main_Activity activity;

    public MainAdListener(Main_Activity activity) {
        this.activity = activity;
    }

    // Unified Native Ad
    @Override
    public void a(c.e.b.a.a.b.j nativeAd) {

        FrameLayout frameLayout = activity.findViewById(R.id.fl_adplaceholder);

        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.google_native_ad, null);
        Main_Activity.bindNativeAd(activity, nativeAd, adView);
        // Old views are removed first, so repeated calls leave only the latest ad view in the
        // frame.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
