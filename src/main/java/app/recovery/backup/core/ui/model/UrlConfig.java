/*
 * Only stores these parts; the fields are static and not final, so they can be reassigned at run
 * time.
 */
package app.recovery.backup.core.ui.model;

/**
 * Parts of the app-list URL: http://www.<domain>.in/<folder>/<subFolder>/<endpoint>.
 */
public class UrlConfig {
    public static String domain = "apphost";
    public static String folder = "api";
    public static String subFolder = "apps";
    public static String endpoint = "applist.php";
}
