/*
 * Opens the store page of the tapped app in the exit screen's list of other apps.
 */
package app.recovery.backup.core.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

import app.recovery.backup.core.ui.model.AppModel;
import white.lemon.recover.delete.studio.Exit_Activity;

public class AppListItemClickListener implements AdapterView.OnItemClickListener {
    public final Exit_Activity activity;
    /**
     * Must hold the apps in the order the grid shows them, since the tapped position indexes it.
     */
    public final ArrayList<AppModel> apps;

    public AppListItemClickListener(Exit_Activity activity, ArrayList<AppModel> apps) {
        this.activity = activity;
        this.apps = apps;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Opens the tapped app's Play Store page.
        this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + this.apps.get(position).packageName)));
    }
}
