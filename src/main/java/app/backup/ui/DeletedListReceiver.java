/*
 * Broadcast receiver that copies the intent's "Deleted List" string list and "folder_name" string
 * into the stored White_ListActivity through its static setters, then calls removeDeleted on it.
 * Missing extras arrive as null.
 */
package app.backup.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import white.lemon.recover.delete.studio.White_ListActivity;

public class DeletedListReceiver extends BroadcastReceiver {
    public final White_ListActivity activity;

    public DeletedListReceiver(White_ListActivity listActivity) {
        this.activity = listActivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        White_ListActivity.setDeletedList(
                this.activity,
                intent.getStringArrayListExtra("Deleted List")
        );
        White_ListActivity.setFolderName(
                this.activity,
                intent.getStringExtra("folder_name")
        );
        // Runs after both setters so it sees the new values.
        this.activity.removeDeleted();
    }
}
