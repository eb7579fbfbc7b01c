/*
 * Runnable that SplashAdListener.a(int) posts 3000 ms ahead. If the splash activity's adStarted is
 * still set, it clears the flag, opens Main_Activity and finishes the splash screen.
 */
package app.backup.ui;

import android.content.Intent;

import white.lemon.recover.delete.studio.Main_Activity;

public class SplashNavigateTask implements Runnable {
    public final SplashAdListener listener;

    public SplashNavigateTask(SplashAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        if (this.listener.activity.adStarted) {
            Intent intent = new Intent(this.listener.activity, Main_Activity.class);
            this.listener.activity.adStarted = false;
            this.listener.activity.startActivity(intent);
            this.listener.activity.finish();
        }
    }
}
