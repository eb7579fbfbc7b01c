/*
 * Dialog button handler for SplashActivity; it runs SplashActivity.checkPermissions again when the
 * positive button is pressed.
 */
package app.backup.ui;

import android.content.DialogInterface;

import white.lemon.recover.delete.studio.SplashActivity;

public class SplashDialogOkListener implements DialogInterface.OnClickListener {
    public final SplashActivity activity;

    public SplashDialogOkListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Negative and neutral presses do nothing here.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            SplashActivity.checkPermissions(this.activity);
        }
    }
}
