/*
 * Click handler that routes any click to the stored White_ListActivity's onBackPressed, so the
 * view behaves like the system Back key.
 */
package app.backup.ui;

import android.view.View;

import white.lemon.recover.delete.studio.White_ListActivity;

public class BackClickListener implements View.OnClickListener {
    public final White_ListActivity activity;

    public BackClickListener(White_ListActivity listActivity) {
        this.activity = listActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
