/*
 * Back button handler for White_VideoListActivity; it sends the click to the activity's
 * onBackPressed, so the activity's own back handling runs.
 */
package app.backup.ui;

import android.view.View;

import white.lemon.recover.delete.studio.White_VideoListActivity;

public class VideoListBackClickListener implements View.OnClickListener {
    public final White_VideoListActivity activity;

    public VideoListBackClickListener(White_VideoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.
                onBackPressed();
    }
}
