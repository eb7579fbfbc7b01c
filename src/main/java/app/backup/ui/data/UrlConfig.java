/*
 * Only stores these parts; the fields are static and not final, so they can be reassigned at run
 * time.
 */
package app.backup.ui.data;

/**
 * Parts of the privacy policy URL: http://www.<siteName>.in/<appPath>/<policyDir>/<policyFile>.
 */
public class UrlConfig {
    public static String siteName = "apphost";
    public static String appPath = "apps";
    public static String policyDir = "policy";
    public static String policyFile = "privacy.html";
}
