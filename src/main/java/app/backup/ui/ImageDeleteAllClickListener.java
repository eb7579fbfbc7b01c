/*
 * Deletes every image the scan grouped into folders, then empties the shared folder lists and the
 * screen's items so the list shows nothing. It reads and clears the static lists of
 * White_ListActivity, so it must run after that screen has filled them, and it reports the count
 * in a toast.
 */
package app.backup.ui;

import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;

import white.lemon.recover.delete.studio.R;
import white.lemon.recover.delete.studio.White_ListActivity;

public class ImageDeleteAllClickListener implements View.OnClickListener {
    public final White_ListActivity activity;

    public ImageDeleteAllClickListener(White_ListActivity listActivity) {
        this.activity = listActivity;
    }

    @Override
    public void onClick(View view) {
        // Counts each path tried; e.g. two folders of three and four files give 7.
        int deletedCount = 0;

        // Deletes every file path in every scanned folder from disk.
        for (ArrayList<String> folder : White_ListActivity.folderFiles) {
            for (String filePath : folder) {
                File file = new File(filePath);
                file.delete();
                deletedCount++;
            }
        }

        // These lists are cleared only after the disk pass, because that loop reads folderFiles.
        // Clearing them first would delete nothing.
        White_ListActivity.folders.clear();
        White_ListActivity.folderFiles.clear();
        // items is emptied as well, because the adapter's row count comes from it.
        White_ListActivity.getItems(this.activity).clear();

        Toast.makeText(
                this.activity,
                deletedCount + " " + this.activity.getResources().getString(R.string.delete_toast),
                Toast.LENGTH_LONG
        ).show();

        // The adapter call comes last, after items has been emptied.
        White_ListActivity.getFolderAdapter(this.activity).notifyDataSetChanged();
    }
}
