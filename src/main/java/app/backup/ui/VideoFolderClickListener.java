/*
 * Opens White_VideoFolderActivity for a tapped folder in the video list and passes the folder
 * index as the position extra. Any exception thrown is shown as a toast with its text.
 */
package app.backup.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import white.lemon.recover.delete.studio.White_VideoFolderActivity;
import white.lemon.recover.delete.studio.White_VideoListActivity;

public class VideoFolderClickListener implements View.OnClickListener {
    public final White_VideoListActivity.VideoFolderHolder holder;
    public final int position;

    public VideoFolderClickListener(White_VideoListActivity.VideoFolderHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        try {
            Intent intent = new Intent(this.holder.outer, White_VideoFolderActivity.class);
            // If the group at this index is empty, the next index is sent instead; tapping
            // position 2 with an empty group 2 passes 3.
            if (White_VideoListActivity.videoGroups.get(this.position).size() != 0) {
                intent.putExtra("position", this.position);
            } else {
                intent.putExtra("position", this.position + 1);
            }
            this.holder.outer.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(this.holder.outer, e.toString(), Toast.LENGTH_LONG).show();
        }
    }
}
