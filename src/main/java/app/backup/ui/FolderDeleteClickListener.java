/*
 * Deletes the selected files of White_FolderActivity and takes them out of its lists. Each
 * selected path is deleted on disk, dropped from the paths list, removed from folderItems by its
 * sorted position and recorded in deletedPaths. Afterwards the list is refreshed, a toast shows
 * the count, the selection is cleared and the select bar is hidden.
 */
package app.backup.ui;

import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import white.lemon.recover.delete.studio.R;
import white.lemon.recover.delete.studio.White_FolderActivity;

public class FolderDeleteClickListener implements View.OnClickListener {
    public final White_FolderActivity activity;

    public FolderDeleteClickListener(White_FolderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The positions must be sorted before the loop, because the index shift inside it assumes
        // ascending order.
        Collections.sort(White_FolderActivity.getSelectedPositions(this.activity));
        int count = 0;
        // The loop pairs the count-th selected path with the count-th sorted position. With
        // positions [1, 3], items are removed at index 1 and then at 3 - 1 = 2.
        for (String path : (ArrayList<String>) White_FolderActivity.getSelectedPaths(this.activity)) {
            new File(path).delete();
            White_FolderActivity.getPaths(this.activity).remove(path);
            // Positions are sorted, so each earlier removal shifts the next index down by one
            White_FolderActivity.getFolderItems(this.activity).remove(((Integer) White_FolderActivity.getSelectedPositions(this.activity).get(count)).intValue() - count);
            White_FolderActivity.getDeletedPaths(this.activity).add(path);
            count++;
        }
        White_FolderActivity.setSelectMode(this.activity, true);
        // Notify the list that its data changed
        White_FolderActivity.getFolderHolder(this.activity).notifyDataSetChanged();
        Toast.makeText(this.activity, count + " " + this.activity.getResources().getString(R.string.delete_toast), Toast.LENGTH_LONG).show();
        // The selection lists are cleared only after the loop, which reads selectedPositions by
        // count.
        White_FolderActivity.getSelectedPositions(this.activity).clear();
        White_FolderActivity.getSelectedPaths(this.activity).clear();
        White_FolderActivity.getSelectBar(this.activity).setVisibility(View.GONE);
    }
}
