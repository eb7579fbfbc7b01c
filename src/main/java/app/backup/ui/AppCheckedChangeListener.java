/*
 * Keeps AppListAdapter's selectedApps list in step with one app row's checkbox, and switches the
 * UserAppsActivity toolbar along with it. A check adds the app at most once, sets the start_backup
 * image and hides the search view. An uncheck removes the app and, once the list is empty,
 * restores the btn_start_backup image and shows the search view again.
 */
package app.backup.ui;

import android.view.View;
import android.widget.CompoundButton;

import app.backup.ui.data.AppInfo;
import white.lemon.recover.delete.studio.R;
import white.lemon.recover.delete.studio.UserAppsActivity;

public class AppCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final AppListAdapter adapter;
    public final AppInfo app;

    public AppCheckedChangeListener(AppListAdapter adapter, AppInfo app) {
        this.adapter = adapter;
        this.app = app;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // The shared selection list is updated before app.checked changes below. A row bound
            // again reports an app that is already selected, which is kept there once.
            if (!AppListAdapter.getSelectedApps(this.adapter).contains(this.app)) {
                AppListAdapter.getSelectedApps(this.adapter).add(this.app);
            }
            if (AppListAdapter.getSelectedApps(this.adapter).size() > 0) {
                UserAppsActivity.backupButton.setImageResource(R.drawable.start_backup);
                UserAppsActivity.searchView.setVisibility(View.GONE);
            }
        } else {
            // ArrayList.remove(Object) drops the single entry kept by the add guard above; an app
            // that was never added leaves the list unchanged.
            AppListAdapter.getSelectedApps(this.adapter).remove(this.app);
            if (AppListAdapter.getSelectedApps(this.adapter).size() <= 0) {
                UserAppsActivity.backupButton.setImageResource(R.drawable.btn_start_backup);
                UserAppsActivity.searchView.setVisibility(View.VISIBLE);
            }
        }
        // AppListAdapter.getView passes this flag back into setChecked when the row is bound
        // again.
        this.app.checked = isChecked;
    }
}
