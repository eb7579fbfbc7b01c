/*
 * Thin wrapper over the app's default SharedPreferences that reads saved strings.
 */
package app.backup.ui.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's saved settings, such as the "path" backup folder name.
 */
public class AppPreferences {
    /**
     * The default preferences of the given context.
     */
    public final SharedPreferences preferences;

    public AppPreferences(Context context) {
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Builds a new wrapper on every call; no instance is cached here.
     */
    public static AppPreferences getInstance(Context context) {
        return new AppPreferences(context);
    }

    // Null when the key was never saved.
    public String getString(String key) {
        return this.preferences.getString(key, null);
    }
}
