/*
 * Click handler that sets White_ListActivity's select-all flag to false and then refreshes its
 * folder adapter, so rebound rows read the cleared flag.
 */
package app.backup.ui;

import android.view.View;

import white.lemon.recover.delete.studio.White_ListActivity;

public class DeselectAllClickListener implements View.OnClickListener {
    public final White_ListActivity activity;

    @Override
    public void onClick(View view) {
        White_ListActivity.setAllSelected(this.activity, false);
        White_ListActivity.getFolderAdapter(this.activity).notifyDataSetChanged();
    }

    public DeselectAllClickListener(White_ListActivity listActivity) {
        this.activity = listActivity;
    }
}
