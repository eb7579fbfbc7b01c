/*
 * Dialog button handler that deletes one backup file and drops its entry from
 * BackupAppListActivity's static lists. The path is backupDir plus the fileName of the backupItems
 * entry at the stored position; afterwards the adapter is refreshed.
 */
package app.backup.ui;

import android.content.DialogInterface;
import android.util.Log;
import android.widget.Toast;

import java.io.File;

import white.lemon.recover.delete.studio.BackupAppListActivity;

public class DeleteFileDialogListener implements DialogInterface.OnClickListener {
    public final BackupAppListActivity activity;
    public final int position;

    @Override
    public void onClick(DialogInterface dialogInterface, int n) {
        try {
            // An index no longer in range makes get throw before anything changes; the catch only
            // prints the trace.
            File targetFile = new File(BaseBackupActivity.backupDir + "/" + BackupAppListActivity.backupItems.get(this.position).fileName);
            Log.e("Tag", "fd" + targetFile);
            // A missing file is not an error: the list entries are removed either way.
            if (targetFile.exists()) {
                targetFile.delete();
            }
            // Both lists share indexing, so the same position is removed from each to keep them
            // aligned.
            BackupAppListActivity.imageFileNames.remove(this.position);
            BackupAppListActivity.backupItems.remove(this.position);
            this.activity.backupAdapter.notifyDataSetChanged();
            // The toast appears only once the last entry is gone.
            if (BackupAppListActivity.imageFileNames.size() == 0) {
                Toast.makeText(this.activity, "Deleted Succesfully..", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public DeleteFileDialogListener(BackupAppListActivity backupAppListActivity, int pos) {
        this.activity = backupAppListActivity;
        this.position = pos;
    }
}
