/*
 * Leaves selection mode in White_VideoListActivity. It calls setSelectMode with false, refreshes
 * the list holder so the rows redraw, and hides the select layout; VideoListSelectAllClickListener
 * does the reverse.
 */
package app.backup.ui;

import android.view.View;

import white.lemon.recover.delete.studio.White_VideoListActivity;

public class VideoListDeselectAllClickListener implements View.OnClickListener {
    public final White_VideoListActivity activity;

    public VideoListDeselectAllClickListener(White_VideoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        White_VideoListActivity.setSelectMode(this.activity, false);
        // Notify the list that its data changed
        White_VideoListActivity.getListHolder(this.activity).notifyDataSetChanged();
        White_VideoListActivity.getSelectLayout(this.activity).setVisibility(View.GONE);
    }
}
