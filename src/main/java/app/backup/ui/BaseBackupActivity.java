/*
 * Abstract activity base that keeps the backup location in static fields shared by every screen.
 * initPaths reads the "path" preference and sets backupFolderName and backupDir under external
 * storage, and listApkFiles then lists the .apk files in backupDir. initPaths must run before
 * listApkFiles; otherwise backupDir is null and the listing comes back empty. Subclasses must
 * supply onClick.
 */
package app.backup.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.io.FileUtils;

import app.backup.ui.prefs.AppPreferences;
import white.lemon.recover.delete.studio.BackupAppListActivity;
import white.lemon.recover.delete.studio.UserAppsActivity;

public abstract class BaseBackupActivity extends Activity implements View.OnClickListener {
    /**
     * Replaced by each initPaths call with the instance for the given context.
     */
    public static AppPreferences backupPrefs;
    public static String archiveAction = "ARCHIVE_ACTION";
    public static String userAppsAction = "USER_APPS_ACTION";
    public static String defaultFrom = "DEFAULT_FROM";
    /**
     * Either the "path" preference or "Application_Backup" when that preference is null or empty.
     */
    public static String backupFolderName;
    /**
     * External storage root plus the folder name, e.g. /sdcard/Application_Backup when external
     * storage is /sdcard and no preference is set.
     */
    public static String backupDir;

    public static void initPaths(Context context) {
        backupPrefs = AppPreferences.getInstance(context);
        String folderName = backupPrefs.getString("path");
        // An empty string counts as unset; a value of only spaces does not and becomes the folder
        // name.
        if (folderName == null || folderName.isEmpty()) {
            backupFolderName = "Application_Backup";
            backupDir = Environment.getExternalStorageDirectory().toString() + "/" + backupFolderName;
            return;
        }
        backupFolderName = folderName;
        backupDir = Environment.getExternalStorageDirectory().toString() + "/" + backupFolderName;
    }

    /**
     * Same steps as initPaths(Context), written out for a BackupAppListActivity argument.
     */
    public static void initPaths(BackupAppListActivity backupAppListActivity) {
        backupPrefs = AppPreferences.getInstance(backupAppListActivity);
        String folderName = backupPrefs.getString("path");
        if (folderName == null || folderName.isEmpty()) {
            backupFolderName = "Application_Backup";
            backupDir = Environment.getExternalStorageDirectory().toString() + "/" + backupFolderName;
            return;
        }
        backupFolderName = folderName;
        backupDir = Environment.getExternalStorageDirectory().toString() + "/" + backupFolderName;
    }

    public static void initPaths(UserAppsActivity userAppsActivity) {
        backupPrefs = AppPreferences.getInstance(userAppsActivity);
        String folderName = backupPrefs.getString("path");
        if (folderName == null || folderName.isEmpty()) {
            backupFolderName = "Application_Backup";
            backupDir = Environment.getExternalStorageDirectory().toString() + "/" + backupFolderName;
            return;
        }
        backupFolderName = folderName;
        backupDir = Environment.getExternalStorageDirectory().toString() + "/" + backupFolderName;
    }

    /**
     * Lists only files directly in backupDir (recursive flag false) whose names end in .apk. If
     * listFiles throws, e.g. because backupDir is null, the stack trace is printed and the empty
     * ArrayList is returned instead.
     */
    public Collection<File> listApkFiles() {
        String[] extensions = new String[]{"apk"};
        Collection<File> files = new ArrayList<File>();
        try {
            files = FileUtils.listFiles(new File(backupDir), extensions, false);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return files;
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
