/*
 * Click handler that starts BackupAppListActivity with the stored AppBackup_Main as context;
 * unlike AppBackupClickListener, no interstitial call follows.
 */
package app.backup.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import white.lemon.recover.delete.studio.AppBackup_Main;
import white.lemon.recover.delete.studio.BackupAppListActivity;

public class BackupAppListClickListener implements View.OnClickListener {
    public final AppBackup_Main main;

    public BackupAppListClickListener(AppBackup_Main main) {
        this.main = main;
    }

    @Override
    public void onClick(View view) {
        // The same activity serves as both the Intent's context and the caller of startActivity.
        Activity activity = this.main;
        activity.startActivity(new Intent(activity, BackupAppListActivity.class));
    }
}
