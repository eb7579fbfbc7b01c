/*
 * Robolectric tests of the exit screen and the privacy-policy screen, reached by pressing back on
 * the home screen. Online tests start the app-list server first so the exit grid can load, and
 * offline tests clear the active network before the screen is built. The tests check the grid's
 * contents and store link, the offline alert, the Yes, No and Privacy buttons, and the policy
 * page.
 */
package white.lemon.recover.delete.studio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.webkit.WebView;
import android.widget.GridView;

import app.recovery.backup.core.ui.model.AppModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ExitAndPolicyTest {
    /**
     * Idling after follow lets the exit screen's posted work, such as loading the grid or showing
     * the offline alert, finish.
     */
    private Exit_Activity exit() {
        Main_Activity home = AppDriver.home();
        home.onBackPressed();
        Exit_Activity exit = AppDriver.follow(home, Exit_Activity.class);
        AppDriver.idle();
        return exit;
    }

    /**
     * With no active network info the app sees the device as offline.
     */
    private static void offline() {
        ConnectivityManager connectivity = (ConnectivityManager) AppDriver.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
    }

    @Test
    public void gridFillsFromTheAppListServerWithoutThisAppAndOpensTheStore() throws Exception {
        AppDriver.startAppListServer();
        Exit_Activity exit = exit();
        GridView grid = exit.findViewById(R.id.rvAppList);
        // The server list must give two apps, none of which is this app's own package.
        assertEquals(2, grid.getAdapter().getCount());
        for (int i = 0; i < 2; i++) {
            assertFalse(((AppModel) grid.getAdapter().getItem(i)).packageName.equals(exit.getPackageName()));
        }
        // Clicks the item at position 1 with id 1, which must open that item's store page.
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
        Intent store = shadowOf(exit).getNextStartedActivity();
        assertEquals("market://details?id=" + ((AppModel) grid.getAdapter().getItem(1)).packageName, store.getDataString());
    }

    @Test
    public void offlineShowsTheAlertThatOkCloses() {
        offline();
        Exit_Activity exit = exit();
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Please Connect Internet !!!!", shadowOf(alert).getMessage().toString());
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.idle();
        assertFalse(alert.isShowing());
        // OK closes only the alert; the exit screen stays open.
        assertFalse(exit.isFinishing());
    }

    @Test
    public void yesExitsNoGoesHomePrivacyToastsOffline() {
        offline();
        Exit_Activity exit = exit();
        // No goes back to the home screen; exit() then builds a fresh home and exit screen for the
        // next step.
        exit.findViewById(R.id.btnNo).performClick();
        AppDriver.follow(exit, Main_Activity.class);
        exit = exit();
        exit.findViewById(R.id.btnPrivacy).performClick();
        // Privacy still opens the policy screen offline, but also shows the connection toast.
        AppDriver.follow(exit, PolicyActivity.class);
        assertEquals("Please Check Your Internet Connection...", ShadowToast.getTextOfLatestToast());
        assertFalse(exit.isFinishing());
        exit.findViewById(R.id.btnYes).performClick();
        // Only Yes finishes the exit screen.
        assertTrue(exit.isFinishing());
    }

    @Test
    public void privacyLoadsThePolicyPageOnline() throws Exception {
        AppDriver.startAppListServer();
        Exit_Activity exit = exit();
        exit.findViewById(R.id.btnPrivacy).performClick();
        PolicyActivity policy = AppDriver.follow(exit, PolicyActivity.class);
        WebView page = policy.findViewById(R.id.webView);
        // Online, the policy screen's WebView loads the privacy page.
        assertEquals("http://www.apphost.in/apps/policy/privacy.html", shadowOf(page).getLastLoadedUrl());
        policy.onBackPressed();
        assertTrue(policy.isFinishing());
    }
}
