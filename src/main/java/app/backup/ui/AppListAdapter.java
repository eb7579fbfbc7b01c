/*
 * Array-backed list adapter that draws one installed app per row and owns the selection list that
 * the row checkboxes update. getView fills in the icon, name, prefixed version, size and archived
 * label from an AppInfo. It then gives the row's checkbox a fresh AppCheckedChangeListener tied to
 * that app. Those listeners reach selectedApps through the static getSelectedApps accessor.
 */
package app.backup.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.backup.ui.data.AppInfo;
import white.lemon.recover.delete.studio.R;

public class AppListAdapter extends ArrayAdapter<AppInfo> {
    public LayoutInflater inflater;
    public String versionPrefix = null;
    public String archivedLabel = null;
    /**
     * Holds the checkbox of the row bound most recently; each getView call overwrites it.
     */
    public CheckBox checkBox;
    public ArrayList<AppInfo> selectedApps;

    public AppListAdapter(Context context, int textViewResourceId, List<AppInfo> objects) {
        super(context, textViewResourceId, objects);
        this.selectedApps = new ArrayList<AppInfo>();
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.versionPrefix = context.getString(R.string.app_version);
        this.archivedLabel = context.getString(R.string.app_archived);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            AppInfo app = this.getItem(position);
            // A recycled row is reused as it is; only a null convertView is inflated from
            // R.layout.app.
            if (convertView == null) {
                convertView = this.inflater.inflate(R.layout.app, parent, false);
            }
            ImageView appIcon = convertView.findViewById(R.id.appThumbnail);
            appIcon.setImageDrawable(app.icon);
            TextView appTitle = convertView.findViewById(R.id.appTitle);
            appTitle.setText(app.appName);
            TextView appVersion = convertView.findViewById(R.id.appVersion);
            // The label is plain concatenation, so a versionName of 1.2 shows as the app_version
            // string followed directly by 1.2.
            appVersion.setText(this.versionPrefix + app.versionName);
            TextView appSize = convertView.findViewById(R.id.appSize);
            appSize.setText(app.getSize());
            TextView appArchivedStatus = convertView.findViewById(R.id.appArchived);
            if (app.backedUp) {
                appArchivedStatus.setText(this.archivedLabel);
            } else {
                // The text is cleared because a recycled row may still carry the label of a
                // backed-up app.
                appArchivedStatus.setText(null);
            }
            this.checkBox = convertView.findViewById(R.id.appChecked);
            // The listener is replaced before setChecked. When a recycled checkbox changes state,
            // the listener for this app fires, not the one for the row's previous app, which keeps
            // selectedApps consistent.
            this.checkBox.setOnCheckedChangeListener(new AppCheckedChangeListener(this, app));
            this.checkBox.setChecked(app.checked);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }

    /**
     * Returns the adapter's own list, not a copy, so callers add and remove through it directly.
     */
    public static ArrayList getSelectedApps(AppListAdapter adapter) {
        return adapter.selectedApps;
    }
}
