/*
 * Deletes every video file listed in White_VideoListActivity's static videoGroups. It then empties
 * the group, folder name and selection lists, shows a toast with the count and refreshes the list.
 */
package app.backup.ui;

import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;

import white.lemon.recover.delete.studio.R;
import white.lemon.recover.delete.studio.White_VideoListActivity;

public class DeleteAllClickListener implements View.OnClickListener {
    public final White_VideoListActivity activity;

    public DeleteAllClickListener(White_VideoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int count = 0;
        for (ArrayList<String> videoGroup : White_VideoListActivity.videoGroups) {
            for (String path : videoGroup) {
                new File(path).delete();
                // count rises for each path visited, whatever File.delete returns; groups of 3 and
                // 2 paths give a toast starting with 5.
                count++;
            }
        }
        White_VideoListActivity.folderNames.clear();
        White_VideoListActivity.videoGroups.clear();
        White_VideoListActivity.getSelectedPaths(this.activity).clear();
        Toast.makeText(this.activity, count + " " + this.activity.getResources().getString(R.string.delete_toast), Toast.LENGTH_LONG).show();
        // Notify the list that its data changed
        White_VideoListActivity.getListHolder(this.activity).notifyDataSetChanged();
    }
}
