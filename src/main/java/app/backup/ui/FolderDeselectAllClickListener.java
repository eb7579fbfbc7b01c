/*
 * Clears White_FolderActivity's selection. It empties the selected path and position lists,
 * unmarks every folder item, refreshes the list and hides the select bar.
 */
package app.backup.ui;

import android.view.View;

import white.lemon.recover.delete.studio.White_FolderActivity;

public class FolderDeselectAllClickListener implements View.OnClickListener {
    public final White_FolderActivity activity;

    public FolderDeselectAllClickListener(White_FolderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        White_FolderActivity.getSelectedPaths(this.activity).clear();
        White_FolderActivity.getSelectedPositions(this.activity).clear();
        // The loop bound comes from getFolderItems while the flag is cleared on the holder's
        // items, so both are expected to have the same length.
        for (int i = 0; i < White_FolderActivity.getFolderItems(this.activity).size(); i++) {
            White_FolderActivity.getFolderHolder(this.activity).items.get(i).selected = false;
        }
        // Notify the list that its data changed
        White_FolderActivity.getFolderHolder(this.activity).notifyDataSetChanged();
        White_FolderActivity.getSelectBar(this.activity).setVisibility(View.GONE);
    }
}
