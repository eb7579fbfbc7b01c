/*
 * Shows White_FolderActivity's progress view, then starts a new inner FolderScanTask of that
 * activity with an empty Void argument array.
 */
package app.backup.ui;

import android.view.View;

import white.lemon.recover.delete.studio.White_FolderActivity;

public class FolderScanClickListener implements View.OnClickListener {
    public final White_FolderActivity activity;

    public FolderScanClickListener(White_FolderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        White_FolderActivity.getProgressView(this.activity).setVisibility(View.VISIBLE);
        activity.new FolderScanTask().execute(new Void[0]);
    }
}
