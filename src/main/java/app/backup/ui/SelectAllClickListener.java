package app.backup.ui;

import android.view.View;

import white.lemon.recover.delete.studio.White_ListActivity;

public class SelectAllClickListener implements View.OnClickListener {
    public final White_ListActivity activity;

    @Override
    public void onClick(View view) {
        // The selection flag is set before the refresh, so the rebound rows see the new state.
        White_ListActivity.setAllSelected(this.activity, true);
        White_ListActivity.getFolderAdapter(this.activity).notifyDataSetChanged();
    }

    public SelectAllClickListener(White_ListActivity listActivity) {
        this.activity = listActivity;
    }
}
