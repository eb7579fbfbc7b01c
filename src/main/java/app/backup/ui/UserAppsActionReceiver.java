/*
 * Broadcast receiver bound to a UserAppsActivity; it acts on the string extra keyed by
 * BaseBackupActivity.defaultFrom.
 */
package app.backup.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

import white.lemon.recover.delete.studio.UserAppsActivity;

public class UserAppsActionReceiver extends BroadcastReceiver {
    public final UserAppsActivity activity;

    public UserAppsActionReceiver(UserAppsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String from = intent.getStringExtra(BaseBackupActivity.defaultFrom);
        // Because the constant comes first in each equals call, a missing extra simply matches
        // neither case. "copy" reloads the app list with the current backup keys, and
        // "restore_delete" calls echoChecked with true.
        if ("copy".equals(from)) {
            List<String> backupKeys = this.activity.getBackupKeys();
            this.activity.new LoadAppsTask(this.activity).execute(new List[]{backupKeys});
        } else if ("restore_delete".equals(from)) {
            UserAppsActivity.echoChecked(this.activity, true);
        }
    }
}
