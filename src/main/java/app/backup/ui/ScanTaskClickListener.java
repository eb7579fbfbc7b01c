/*
 * Click handler that builds a new White_ListActivity.ScanTask, an inner class bound to the stored
 * activity, and executes it with an empty parameter array.
 */
package app.backup.ui;

import android.view.View;

import white.lemon.recover.delete.studio.White_ListActivity;

public class ScanTaskClickListener implements View.OnClickListener {
    public final White_ListActivity activity;

    public ScanTaskClickListener(White_ListActivity listActivity) {
        this.activity = listActivity;
    }

    @Override
    public void onClick(View view) {
        // A fresh task is made per click, since an AsyncTask instance can be executed only once.
        White_ListActivity.ScanTask task = this.activity.new ScanTask(null);
        Void[] params = new Void[]{};
        task.execute(params);
    }
}
