/*
 * Dialog button handler that cancels its dialog whichever button was pressed; the activity passed
 * to the constructor is not stored.
 */
package app.backup.ui;

import android.content.DialogInterface;

import white.lemon.recover.delete.studio.BackupAppListActivity;

public class CancelDialogListener implements DialogInterface.OnClickListener {
    public CancelDialogListener(BackupAppListActivity backupAppListActivity) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int n) {
        dialogInterface.cancel();
    }
}
