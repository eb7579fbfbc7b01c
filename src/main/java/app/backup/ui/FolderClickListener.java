/*
 * Click handler for one FolderAdapter row that opens White_FolderActivity with a "position" extra.
 * The stored position indexes White_ListActivity.folderFiles; if that folder is empty, the next
 * index is sent instead.
 */
package app.backup.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import white.lemon.recover.delete.studio.White_FolderActivity;
import white.lemon.recover.delete.studio.White_ListActivity;

public class FolderClickListener implements View.OnClickListener {
    public final White_ListActivity.FolderAdapter holder;
    public final int position;

    @Override
    public void onClick(View view) {
        try {
            Intent intent = new Intent(this.holder.activity, White_FolderActivity.class);
            // E.g. row 2 with an empty list sends 3; row 3 itself is not checked.
            if (White_ListActivity.folderFiles.get(this.position).size() != 0) {
                intent.putExtra("position", this.position);
            } else {
                intent.putExtra("position", this.position + 1);
            }
            this.holder.activity.startActivity(intent);
        } catch (Exception e) {
            // Failures such as an out-of-range index show the exception text in a long toast
            // instead of crashing.
            Toast.makeText(this.holder.activity, e.toString(), Toast.LENGTH_LONG).show();
        }
    }

    public FolderClickListener(White_ListActivity.FolderAdapter viewHolder, int pos) {
        this.holder = viewHolder;
        this.position = pos;
    }
}
