/*
 * Plain data row for the backup list; only getSize has logic, turning the byte count into text.
 */
package app.backup.ui.data;

import android.graphics.drawable.Drawable;

import java.util.Locale;

/**
 * One installed app in the backup list. checked is the box the user ticks, and backedUp tells
 * that the backup folder holds this package and version.
 */
public class AppInfo {
    public String appName;
    public String packageName;
    public String versionName;
    public String sourceDir;
    /**
     * APK size in bytes.
     */
    public long size;
    public Drawable icon;
    public boolean checked;
    public boolean backedUp;

    // The APK size as text, e.g. 5242880 bytes gives "5.0 MB".
    public String getSize() {
        // At or above 1048576 bytes it reports megabytes, else kilobytes; e.g. 512000 gives "500.0
        // KB". Locale.US keeps the dot as the decimal sign.
        if (this.size >= 1048576L) {
            return String.format(Locale.US, "%.1f MB", this.size / 1048576.0f);
        }
        return String.format(Locale.US, "%.1f KB", this.size / 1024.0f);
    }
}
