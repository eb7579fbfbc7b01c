/*
 * Button listener for an alert on the exit screen that closes that alert.
 */
package app.recovery.backup.core.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;

import white.lemon.recover.delete.studio.Exit_Activity;

public class AlertOkClickListener implements DialogInterface.OnClickListener {
    public final Exit_Activity activity;
    public final AlertDialog dialog;

    public AlertOkClickListener(Exit_Activity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Dismisses the dialog given at construction, not the one passed in, and ignores which
        // button was tapped.
        this.dialog.dismiss();
    }
}
