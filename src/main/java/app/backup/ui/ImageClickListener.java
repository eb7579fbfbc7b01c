/*
 * Home-screen click listener that launches the image recovery screen and then asks Main_Activity
 * to show its interstitial.
 */
package app.backup.ui;

import android.content.Intent;
import android.view.View;

import white.lemon.recover.delete.studio.White_ImageActivity;
import white.lemon.recover.delete.studio.Main_Activity;

public class ImageClickListener implements View.OnClickListener {
    /**
     * Serves both as the Context of the launch Intent and as the activity that starts it.
     */
    public final Main_Activity activity;

    public ImageClickListener(Main_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Opens the image recovery screen, then offers the interstitial, as AppBackupClickListener does.
        this.activity.startActivity(new Intent(this.activity, White_ImageActivity.class));
        Main_Activity.showInterstitial(this.activity);
    }
}
