/*
 * Toggles the selection of one folder grid item when it is tapped. The item's selected flag, its
 * check mark, a tint on its thumbnail and the activity's selected path and position lists are
 * updated together. The select bar stays visible while any path is selected. Both branches end by
 * calling setSelectMode with false.
 */
package app.backup.ui;

import android.graphics.Color;
import android.view.View;

import white.lemon.recover.delete.studio.White_FolderActivity;

public class FolderItemClickListener implements View.OnClickListener {
    public final White_FolderActivity.FolderHolder folderHolder;
    public final int position;
    public final White_FolderActivity.FolderHolder.ItemHolder itemHolder;

    public FolderItemClickListener(White_FolderActivity.FolderHolder folderHolder, int position, White_FolderActivity.FolderHolder.ItemHolder itemHolder) {
        this.folderHolder = folderHolder;
        this.position = position;
        this.itemHolder = itemHolder;
    }

    @Override
    public void onClick(View view) {
        if (this.folderHolder.items.get(this.position).selected) {
            this.folderHolder.items.get(this.position).selected = false;
            this.itemHolder.checkedView.setVisibility(View.GONE);
            // An alpha of 0 makes the filter transparent, which undoes the tint set when the item
            // was selected.
            this.itemHolder.thumbnail.setColorFilter(Color.argb(0, 0, 0, 0));
            // The path is looked up by position in getPaths, so that list must line up index for
            // index with the holder's items.
            White_FolderActivity.getSelectedPaths(this.folderHolder.outer).remove(White_FolderActivity.getPaths(this.folderHolder.outer).get(this.position));
            // Integer.valueOf makes this List.remove(Object), so it removes the value 5 rather
            // than the element at index 5.
            White_FolderActivity.getSelectedPositions(this.folderHolder.outer).remove(Integer.valueOf(this.position));
            // The bar is hidden once the last selected path is removed, for example when the only
            // chosen item is deselected.
            if (White_FolderActivity.getSelectedPaths(this.folderHolder.outer).size() == 0) {
                White_FolderActivity.getSelectBar(this.folderHolder.outer).setVisibility(View.GONE);
            } else {
                White_FolderActivity.getSelectBar(this.folderHolder.outer).setVisibility(View.VISIBLE);
            }
        } else {
            this.folderHolder.items.get(this.position).selected = true;
            this.itemHolder.checkedView.setVisibility(View.VISIBLE);
            this.itemHolder.thumbnail.setColorFilter(Color.argb(65, 64, 66, 1));
            White_FolderActivity.getSelectedPaths(this.folderHolder.outer).add(White_FolderActivity.getPaths(this.folderHolder.outer).get(this.position));
            White_FolderActivity.getSelectedPositions(this.folderHolder.outer).add(this.position);
            if (White_FolderActivity.getSelectedPaths(this.folderHolder.outer).size() == 0) {
                White_FolderActivity.getSelectBar(this.folderHolder.outer).setVisibility(View.GONE);
            } else {
                White_FolderActivity.getSelectBar(this.folderHolder.outer).setVisibility(View.VISIBLE);
            }
        }
        White_FolderActivity.setSelectMode(this.folderHolder.outer, false);
    }
}
