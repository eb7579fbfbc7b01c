/*
 * Callback subclass that moves SplashActivity on to Main_Activity. a(int) schedules a
 * SplashNavigateTask 3000 ms later. d() calls into the interstitial when its a() is true and
 * adStarted is set. a() opens Main_Activity directly.
 */
package app.backup.ui;

import android.content.Intent;
import android.os.Handler;

import white.lemon.recover.delete.studio.Main_Activity;
import white.lemon.recover.delete.studio.SplashActivity;

public class SplashAdListener extends c.e.b.a.a.b_2 {
    public final SplashActivity activity;

    public SplashAdListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int i) {
        new Handler().postDelayed(new SplashNavigateTask(this), 3000);
    }

    @Override
    public void d() {
        if (SplashActivity.getInterstitialAd(this.activity).a() && this.activity.adStarted) {
            // Show the loaded interstitial
            SplashActivity.getInterstitialAd(this.activity).a_5.c();
        }
    }

    @Override
    public void a() {
        if (this.activity.adStarted) {
            Intent intent = new Intent(this.activity, Main_Activity.class);
            // adStarted is cleared before starting Main_Activity, so the delayed task and the
            // other navigate paths find it false and do not open Main_Activity a second time.
            this.activity.adStarted = false;
            this.activity.startActivity(intent);
            this.activity.finish();
        }
    }
}
