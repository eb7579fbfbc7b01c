/*
 * Shows White_VideoListActivity's progress view, then starts a new inner VideoScanTask of that
 * activity with an empty Void argument array.
 */
package app.backup.ui;

import android.view.View;

import white.lemon.recover.delete.studio.White_VideoListActivity;

public class VideoScanClickListener implements View.OnClickListener {
    public final White_VideoListActivity activity;

    public VideoScanClickListener(White_VideoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        White_VideoListActivity.getProgressView(this.activity).setVisibility(View.VISIBLE);
        activity.new VideoScanTask().execute(new Void[0]);
    }
}
