/*
 * Back button handler for White_FolderActivity; it sends the click through the activity's
 * onBackPressed, so the activity's own back handling applies.
 */
package app.backup.ui;

import android.view.View;

import white.lemon.recover.delete.studio.White_FolderActivity;

public class FolderBackClickListener implements View.OnClickListener {
    public final White_FolderActivity activity;

    public FolderBackClickListener(White_FolderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
