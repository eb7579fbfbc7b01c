/*
 * Home-screen click listener that launches the app backup screen and then asks Main_Activity to
 * show its interstitial.
 */
package app.backup.ui;

import android.content.Intent;
import android.view.View;

import white.lemon.recover.delete.studio.AppBackup_Main;
import white.lemon.recover.delete.studio.Main_Activity;

public class BackupClickListener implements View.OnClickListener {
    /**
     * Serves both as the Context of the launch Intent and as the activity that starts it.
     */
    public final Main_Activity activity;

    public BackupClickListener(Main_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Opens the app backup screen, then offers the interstitial, as AppBackupClickListener does.
        this.activity.startActivity(new Intent(this.activity, AppBackup_Main.class));
        Main_Activity.showInterstitial(this.activity);
    }
}
