/*
 * Selects every item in White_FolderActivity. It marks each item selected, rebuilds the selected
 * path and position lists, refreshes the list and shows the select bar.
 */
package app.backup.ui;

import android.view.View;

import app.backup.ui.model.FolderItem;
import white.lemon.recover.delete.studio.White_FolderActivity;

public class FolderSelectAllClickListener implements View.OnClickListener {
    public final White_FolderActivity activity;

    public FolderSelectAllClickListener(White_FolderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Clearing first keeps already selected items from being added twice. The refill leaves
        // positions ascending from 0 to n - 1, and takes paths from each FolderItem's path.
        White_FolderActivity.getSelectedPaths(this.activity).clear();
        White_FolderActivity.getSelectedPositions(this.activity).clear();
        for (int i = 0; i < White_FolderActivity.getFolderItems(this.activity).size(); i++) {
            White_FolderActivity.getFolderHolder(this.activity).items.get(i).selected = true;
            White_FolderActivity.getSelectedPaths(this.activity).add(((FolderItem) White_FolderActivity.getFolderItems(this.activity).get(i)).path);
            White_FolderActivity.getSelectedPositions(this.activity).add(i);
        }
        // Notify the list that its data changed
        White_FolderActivity.getFolderHolder(this.activity).notifyDataSetChanged();
        White_FolderActivity.getSelectBar(this.activity).setVisibility(View.VISIBLE);
    }
}
