/*
 * Back button handler that closes UserAppsActivity with finish() directly rather than through
 * onBackPressed.
 */
package app.backup.ui;

import android.view.View;

import white.lemon.recover.delete.studio.UserAppsActivity;

public class UserAppsBackClickListener implements View.OnClickListener {
    public final UserAppsActivity activity;

    public UserAppsBackClickListener(UserAppsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
