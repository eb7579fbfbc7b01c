/*
 * selected starts false; the folder grid reads it on each bind to tint and tick the cell.
 */
package app.backup.ui.model;

/**
 * One image in a folder's grid, and whether the user selected it.
 */
public class FolderItem {
    public String path;
    public boolean selected;

    public FolderItem(String path) {
        this.path = path;
    }
}
