package app.backup.ui.data;

public class Constants {
    // The default backup folder under external storage, as BaseBackupActivity names it.
    public static String appFolderName = "Application_Backup";
}
