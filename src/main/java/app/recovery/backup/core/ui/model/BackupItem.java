/*
 * Plain data with three public strings and no logic.
 */
package app.recovery.backup.core.ui.model;

/**
 * One backed-up app: apkName is the title shown, imageName its icon in the ".images" folder, and
 * fileName the APK in the backup folder.
 */
public class BackupItem {
    public String apkName;
    public String imageName;
    public String fileName;
}
