/*
 * Robolectric tests of the home screen's buttons and of the splash screen's storage permission
 * flow. The permission tests launch without granting storage, so the splash asks with request code
 * 101, and then feed a refusal back to see whether it shows a rationale dialog or a settings
 * toast.
 */
package white.lemon.recover.delete.studio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * The two permissions the splash requests, in the order passed to the refusal callback.
     */
    private static final String WRITE = "android.permission.WRITE_EXTERNAL_STORAGE";
    private static final String READ = "android.permission.READ_EXTERNAL_STORAGE";

    @Test
    public void homeButtonsOpenTheirScreens() {
        // Each click is followed before the next, since follow consumes the started intents in
        // order.
        Main_Activity home = AppDriver.home();
        home.findViewById(R.id.btn_image).performClick();
        AppDriver.follow(home, White_ImageActivity.class);
        home.findViewById(R.id.btn_video).performClick();
        AppDriver.follow(home, White_VideoActivity.class);
        home.findViewById(R.id.btn_app_backup).performClick();
        AppDriver.follow(home, AppBackup_Main.class);
        home.findViewById(R.id.btn_rate).performClick();
        Intent rate = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // Rate opens this app's page in the store with ACTION_VIEW.
        assertEquals("market://details?id=white.lemon.recover.delete.studio", rate.getDataString());
    }

    @Test
    public void backFromHomeOpensExit() {
        Main_Activity home = AppDriver.home();
        home.onBackPressed();
        AppDriver.follow(home, Exit_Activity.class);
    }

    @Test
    public void refusalWithRationaleAsksAgainFromTheDialog() {
        // No permissions are granted here, so the splash must request them with code 101.
        SplashActivity splash = AppDriver.launch();
        ShadowActivity.PermissionsRequest first = shadowOf(splash).getLastRequestedPermission();
        assertEquals(101, first.requestCode);
        shadowOf(splash.getPackageManager()).setShouldShowRequestPermissionRationale(WRITE, true);
        // -1 is PackageManager.PERMISSION_DENIED, so both permissions are refused.
        splash.onRequestPermissionsResult(101, new String[] {WRITE, READ}, new int[] {-1, -1});
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Permission required for this app", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.idle();
        // A new request object means the dialog's button asked again, and no toast may appear on
        // this path.
        assertNotSame(first, shadowOf(splash).getLastRequestedPermission());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void refusalForGoodShowsTheSettingsToast() {
        SplashActivity splash = AppDriver.launch();
        // Without a rationale flag set, the refusal counts as final and must show the settings
        // toast and no dialog.
        splash.onRequestPermissionsResult(101, new String[] {WRITE, READ}, new int[] {-1, -1});
        assertEquals("Go to settings and enable permissions", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
