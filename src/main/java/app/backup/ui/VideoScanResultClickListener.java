/*
 * Click handler set on the video scan's result layout. It opens White_VideoListActivity with the
 * task's video count as the "size" extra, then hides the summary text while keeping its layout
 * space.
 */
package app.backup.ui;

import android.content.Intent;
import android.view.View;

import white.lemon.recover.delete.studio.White_VideoListActivity;

public class VideoScanResultClickListener implements View.OnClickListener {
    public final VideoScanTask task;

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(VideoScanTask.getActivity(this.task), White_VideoListActivity.class);
        // The listener is set only after the scan ends, so count is the final total.
        intent.putExtra("size", this.task.count);
        VideoScanTask.getActivity(this.task).startActivity(intent);
        VideoScanTask.getSummaryText(this.task).setVisibility(View.INVISIBLE);
    }

    public VideoScanResultClickListener(VideoScanTask videoScanTask) {
        this.task = videoScanTask;
    }
}
