/*
 * Runnable that moves SplashActivity on to Main_Activity and finishes it, but only while adStarted
 * is set. It clears the flag first, so any later navigate call does nothing.
 */
package app.backup.ui;

import android.content.Intent;

import white.lemon.recover.delete.studio.Main_Activity;
import white.lemon.recover.delete.studio.SplashActivity;

public class SplashNavigateRunnable implements Runnable {
    public final SplashActivity activity;

    public SplashNavigateRunnable(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void run() {
        if (this.activity.adStarted) {
            Intent intent = new Intent(this.activity, Main_Activity.class);
            this.activity.adStarted = false;
            this.activity.startActivity(intent);
            this.activity.finish();
        }
    }
}
