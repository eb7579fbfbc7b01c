/*
 * One entry of the list of other apps, plus a static list shared between screens.
 */
package app.recovery.backup.core.ui.model;

import java.util.ArrayList;

/**
 * One app of the "more apps" list from the app-list server.
 */
public class AppModel {
    public static ArrayList<AppModel> appList = new ArrayList<>();
    public String appName;
    public String packageName;
    public String iconUrl;

    public static void setAppList(ArrayList<AppModel> list) {
        // Keeps the given list itself, not a copy.
        appList = list;
    }
}
