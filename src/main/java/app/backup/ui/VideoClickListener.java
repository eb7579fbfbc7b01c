/*
 * Click handler tied to one Main_Activity, which serves both as the Context for the launch Intent
 * and as the argument to the static interstitial call.
 */
package app.backup.ui;

import android.content.Intent;
import android.view.View;

import white.lemon.recover.delete.studio.White_VideoActivity;
import white.lemon.recover.delete.studio.Main_Activity;

public class VideoClickListener implements View.OnClickListener {
    public final Main_Activity activity;

    public VideoClickListener(Main_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Opens the video recovery screen, then offers the interstitial, as AppBackupClickListener does.
        this.activity.startActivity(new Intent(this.activity, White_VideoActivity.class));
        // Runs only after startActivity has been requested, so the new screen is already on its
        // way.
        Main_Activity.showInterstitial(this.activity);
    }
}
