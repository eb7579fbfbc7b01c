/*
 * Turns on selection mode for White_VideoListActivity. It calls setSelectMode with true, refreshes
 * the list holder so every row redraws, and shows the select layout.
 */
package app.backup.ui;

import android.view.View;

import white.lemon.recover.delete.studio.White_VideoListActivity;

public class VideoListSelectAllClickListener implements View.OnClickListener {
    public final White_VideoListActivity activity;

    public VideoListSelectAllClickListener(White_VideoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        White_VideoListActivity.setSelectMode(this.activity, true);
        // Notify the list that its data changed
        White_VideoListActivity.getListHolder(this.activity).notifyDataSetChanged();
        White_VideoListActivity.getSelectLayout(this.activity).setVisibility(View.VISIBLE);
    }
}
