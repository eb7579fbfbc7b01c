/*
 * Click listener that gives a button on the video screen the same effect as the system Back key,
 * through that activity's onBackPressed.
 */
package app.backup.ui;

import android.view.View;

import white.lemon.recover.delete.studio.White_VideoActivity;

public class BackButtonClickListener implements View.OnClickListener {
    public final White_VideoActivity activity;

    public BackButtonClickListener(White_VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Delegates to onBackPressed so this button and the system Back key share one path.
        this.activity.onBackPressed();
    }
}
