/*
 * Binds each AppModel of the given list, held by reference, to a cell by position; the list's size
 * is the cell count and the icon comes from the model's URL.
 */
package app.recovery.backup.core.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import com.bumptech.glide.Glide;

import app.recovery.backup.core.ui.model.AppModel;
import white.lemon.recover.delete.studio.R;

/**
 * Cells of the exit screen's "more apps" grid: the app's icon and name.
 */
public class AppListAdapter extends BaseAdapter {
    public final Context context;
    public final ArrayList<AppModel> apps;

    public AppListAdapter(Context context, ArrayList<AppModel> apps) {
        this.context = context;
        this.apps = apps;
    }

    @Override
    public int getCount() {
        return this.apps.size();
    }

    @Override
    public Object getItem(int position) {
        return this.apps.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow positions when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused; only a fresh one is inflated.
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(R.layout.exit_app_item, parent, false);
        }
        AppModel app = this.apps.get(position);
        ((TextView) convertView.findViewById(R.id.app_name)).setText(app.appName);
        // Glide fetches the icon off the main thread and sets it into the cell when ready.
        Glide.with(this.context).load(app.iconUrl).into((ImageView) convertView.findViewById(R.id.app_icon));
        return convertView;
    }
}
