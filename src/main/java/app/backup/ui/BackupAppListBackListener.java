/*
 * Click handler that routes any click to the stored BackupAppListActivity's onBackPressed, giving
 * the view the same effect as the system Back key.
 */
package app.backup.ui;

import android.view.View;

import white.lemon.recover.delete.studio.BackupAppListActivity;

public class BackupAppListBackListener implements View.OnClickListener {
    public final BackupAppListActivity activity;

    public BackupAppListBackListener(BackupAppListActivity backupAppListActivity) {
        this.activity = backupAppListActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
