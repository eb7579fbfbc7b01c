/*
 * Back button handler for White_ImageActivity; it sends the click through the activity's
 * onBackPressed, so the activity's own back handling applies.
 */
package app.backup.ui;

import android.view.View;

import white.lemon.recover.delete.studio.White_ImageActivity;

public class ImageBackClickListener implements View.OnClickListener {
    public final White_ImageActivity activity;

    public ImageBackClickListener(White_ImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
