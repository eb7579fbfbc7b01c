/*
 * Ad callback for the home screen whose a() method loads the next interstitial through
 * Main_Activity.loadInterstitial.
 */
package app.backup.ui;

import white.lemon.recover.delete.studio.Main_Activity;

public class InterstitialAdListener extends c.e.b.a.a.b_2 {
    /**
     * The activity the next ad is loaded for.
     */
    public final Main_Activity activity;

    public InterstitialAdListener(Main_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        // Once the interstitial closes, the next one is loaded for the home screen.
        Main_Activity.loadInterstitial(this.activity);
    }
}
