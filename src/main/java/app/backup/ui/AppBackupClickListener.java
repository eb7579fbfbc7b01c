/*
 * Click handler that starts AppBackupActivity from the stored AppBackup_Main, then passes that
 * same activity to AppBackup_Main.showInterstitial.
 */
package app.backup.ui;

import android.content.Intent;
import android.view.View;

import white.lemon.recover.delete.studio.AppBackupActivity;
import white.lemon.recover.delete.studio.AppBackup_Main;

public class AppBackupClickListener implements View.OnClickListener {
    public final AppBackup_Main main;

    public AppBackupClickListener(AppBackup_Main main) {
        this.main = main;
    }

    @Override
    public void onClick(View view) {
        // The new screen is requested before the interstitial call.
        this.main.startActivity(new Intent(main, AppBackupActivity.class));
        AppBackup_Main.showInterstitial(main);
    }
}
