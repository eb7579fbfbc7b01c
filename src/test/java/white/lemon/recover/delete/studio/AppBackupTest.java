/*
 * Robolectric tests of the app-backup screens, each reached from the home screen through
 * AppDriver. Before every test, external storage is pointed at a temporary folder and three
 * packages are registered with the shadow package manager, two user apps and one flagged as a
 * system app, each backed by an APK that aapt really builds. The helpers walk from home to the
 * backup menu and then to either the user-apps tab or the list of stored backups. The tests check
 * which apps are listed, search, select-all, the names of the backup and icon files, the archived
 * marker, failure reporting, and the backup list's preview, share and delete actions.
 */
package white.lemon.recover.delete.studio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import app.backup.ui.data.AppInfo;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppBackupTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    private File backupDir;

    @Before
    public void installApps() throws Exception {
        // The folder the app is expected to write backups into, under the temporary storage root
        // set up by AppDriver.storage.
        backupDir = new File(AppDriver.storage(temp.newFolder("storage")), "Application_Backup");
        install("org.sample.notes", "Notes", "1.0", 0);
        install("org.sample.torch", "Torch", "2.1", 0);
        // FLAG_SYSTEM marks Settings as a system app, which the user-apps list is expected to
        // leave out.
        install("org.sample.settings", "Settings", "9", ApplicationInfo.FLAG_SYSTEM);
    }

    /** Installs a package whose APK is a real one made by aapt, so it can be read back. */
    private void install(String packageName, String label, String version, int flags) throws Exception {
        File dir = temp.newFolder(packageName);
        File manifest = new File(dir, "AndroidManifest.xml");
        // A minimal manifest with just the package name and versionName is enough for aapt to
        // build an APK that can be read back.
        Files.write(manifest.toPath(), ("<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\""
                + packageName + "\" android:versionName=\"" + version + "\" />").getBytes());
        File apk = new File(dir, "base.apk");
        // Needs aapt on the PATH and a framework-res.apk at the given path; -f overwrites, -M
        // names the manifest, -I adds the framework as an included package and -F names the output
        // APK.
        Process aapt = new ProcessBuilder("aapt", "package", "-f", "-M", manifest.getPath(),
                "-I", "/usr/share/android-framework-res/framework-res.apk", "-F", apk.getPath()).inheritIO().start();
        // A nonzero exit code from aapt fails the setup before any test runs.
        assertEquals(0, aapt.waitFor());
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionName = version;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        // The backup copies the APK from sourceDir, which is why failedApkCopyIsReported deletes
        // this file to make the copy fail.
        info.applicationInfo.sourceDir = apk.getPath();
        info.applicationInfo.flags = flags;
        shadowOf(AppDriver.app().getPackageManager()).installPackage(info);
        // An 8 by 8 bitmap gives each app an icon that the backup can save as a PNG.
        shadowOf(AppDriver.app().getPackageManager()).setUnbadgedApplicationIcon(packageName,
                new BitmapDrawable(AppDriver.app().getResources(), Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
    }

    private AppBackup_Main backupHome() {
        Main_Activity home = AppDriver.home();
        // The click records the started intent and follow builds the screen it names, asserting
        // that it is AppBackup_Main.
        home.findViewById(R.id.btn_app_backup).performClick();
        return AppDriver.follow(home, AppBackup_Main.class);
    }

    private UserAppsActivity userApps() {
        AppBackup_Main main = backupHome();
        main.findViewById(R.id.btn_application_backup).performClick();
        AppBackupActivity tabs = AppDriver.follow(main, AppBackupActivity.class);
        // Robolectric's tab host records the tab instead of starting it: its intent is started here.
        Intent tab = shadowOf(shadowOf(tabs.getTabHost()).getSpecByTag("User Apps")).getContentAsIntent();
        // setup takes the tab through create, start and resume, and the following idle lets work
        // posted to the main looper, such as loading the app list, finish.
        UserAppsActivity apps = Robolectric.buildActivity(UserAppsActivity.class, tab).setup().get();
        AppDriver.idle();
        return apps;
    }

    /**
     * Reads appName from every adapter item in order, not just from the rows on screen.
     */
    private static List<String> shown(UserAppsActivity activity) {
        ListView list = activity.findViewById(R.id.appList);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.add(((AppInfo) list.getAdapter().getItem(i)).appName);
        }
        return names;
    }

    private BackupAppListActivity backups() {
        AppBackup_Main main = backupHome();
        main.findViewById(R.id.btn_backup_list).performClick();
        return AppDriver.follow(main, BackupAppListActivity.class);
    }

    @Test
    public void listsInstalledAppsWithoutSystemApps() {
        UserAppsActivity apps = userApps();
        // This app itself is a user app too.
        assertEquals(List.of("Delete Photo Recovery", "Notes", "Torch"), shown(apps));
        ListView list = apps.findViewById(R.id.appList);
        // Index 2 is Torch in the three-name list above; passing a null convertView makes the
        // adapter build a fresh row.
        TextView version = list.getAdapter().getView(2, null, list).findViewById(R.id.appVersion);
        assertEquals("Version: 2.1", version.getText().toString());
    }

    @Test
    public void searchFiltersByNameOrPackage() {
        UserAppsActivity apps = userApps();
        // The search button opens a dialog whose text field filters the list as text is set.
        apps.findViewById(R.id.searchView).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText search = dialog.findViewById(R.id.editsearch);
        // The assertion expects a case-insensitive name match, since "torch" must find "Torch";
        // "org.sample" then matches on package name, which this app's own package does not share.
        search.setText("torch");
        assertEquals(List.of("Torch"), shown(apps));
        search.setText("org.sample");
        assertEquals(List.of("Notes", "Torch"), shown(apps));
        dialog.findViewById(R.id.dialogBack).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void selectAllTicksEveryApp() {
        UserAppsActivity apps = userApps();
        // Ticking select-all is expected to set checked on every item, including this app's own.
        apps.findViewById(R.id.appAllChecked).performClick();
        ListView list = apps.findViewById(R.id.appList);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            assertTrue(((AppInfo) list.getAdapter().getItem(i)).checked);
        }
    }

    @Test
    public void tickedAppIsBackedUpAndThenShowsArchived() {
        UserAppsActivity apps = userApps();
        ListView list = apps.findViewById(R.id.appList);
        int notes = shown(apps).indexOf("Notes");
        // Clicking the check box in a freshly built row is the same as a user ticking that app.
        list.getAdapter().getView(notes, null, list).findViewById(R.id.appChecked).performClick();
        apps.findViewById(R.id.backup_btn).performClick();
        // AppDriver.home made AsyncTasks run inline, so after this idle the backup has finished.
        AppDriver.idle();
        // Backups are named package.version.apk, so Notes at version 1.0 gives
        // org.sample.notes.1.0.apk, and its icon goes to .images with the label in parentheses.
        assertTrue(new File(backupDir, "org.sample.notes.1.0.apk").exists());
        assertTrue(new File(backupDir, ".images/org.sample.notes.1.0(Notes).png").exists());
        assertFalse(new File(backupDir, "org.sample.torch.2.1.apk").exists());
        // The list is looked up again after the backup rather than reusing the earlier reference.
        list = apps.findViewById(R.id.appList);
        TextView archived = list.getAdapter().getView(notes, null, list).findViewById(R.id.appArchived);
        assertEquals("Archived", archived.getText().toString());
        // notes + 1 is the Torch row, which was not backed up, so its archived text stays empty.
        TextView other = list.getAdapter().getView(notes + 1, null, list).findViewById(R.id.appArchived);
        assertEquals("", other.getText().toString());
    }

    @Test
    public void tickedRowBoundAgainIsUntickedByOneClick() {
        UserAppsActivity apps = userApps();
        ListView list = apps.findViewById(R.id.appList);
        int notes = shown(apps).indexOf("Notes");
        list.getAdapter().getView(notes, null, list).findViewById(R.id.appChecked).performClick();
        // Ticking one app hides the search button; unticking the last ticked app is expected to
        // show it again.
        assertEquals(View.GONE, apps.findViewById(R.id.searchView).getVisibility());
        // Scrolled away and back: the ticked app is bound again into an unticked box.
        list.getAdapter().getView(notes, null, list).findViewById(R.id.appChecked).performClick();
        assertEquals(View.VISIBLE, apps.findViewById(R.id.searchView).getVisibility());
    }

    @Test
    public void appWithAdaptiveIconIsBackedUp() {
        // A launcher icon's layers are sized, as a vector layer is.
        GradientDrawable foreground = new GradientDrawable();
        foreground.setColor(Color.WHITE);
        foreground.setSize(108, 108);
        // Replaces the plain icon set in installApps before the list loads, so the backup must
        // render an adaptive icon into the PNG.
        shadowOf(AppDriver.app().getPackageManager()).setUnbadgedApplicationIcon("org.sample.torch",
                new AdaptiveIconDrawable(new ColorDrawable(Color.BLUE), foreground));
        UserAppsActivity apps = userApps();
        ListView list = apps.findViewById(R.id.appList);
        list.getAdapter().getView(shown(apps).indexOf("Torch"), null, list).findViewById(R.id.appChecked).performClick();
        apps.findViewById(R.id.backup_btn).performClick();
        AppDriver.idle();
        assertTrue(new File(backupDir, ".images/org.sample.torch.2.1(Torch).png").exists());
        assertTrue(new File(backupDir, "org.sample.torch.2.1.apk").exists());
    }

    @Test
    public void failedApkCopyIsReported() {
        UserAppsActivity apps = userApps();
        // The source APK is deleted after the list has loaded, so Notes is still listed but its
        // copy must fail.
        assertTrue(new File(temp.getRoot(), "org.sample.notes/base.apk").delete());
        ListView list = apps.findViewById(R.id.appList);
        list.getAdapter().getView(shown(apps).indexOf("Notes"), null, list).findViewById(R.id.appChecked).performClick();
        apps.findViewById(R.id.backup_btn).performClick();
        AppDriver.idle();
        assertFalse(new File(backupDir, "org.sample.notes.1.0.apk").exists());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Backup failed"));
    }

    @Test
    public void unreadableApkInBackupFolderIsSkipped() throws Exception {
        // A ten-byte file of zeros is not a readable APK; the user-apps list must still load with
        // the same three names.
        AppDriver.file(backupDir, "broken.apk", 10);
        assertEquals(List.of("Delete Photo Recovery", "Notes", "Torch"), shown(userApps()));
    }

    @Test
    public void backupsListPairsEachApkWithItsIconAndOffersPreviewShareDelete() throws Exception {
        // Only the file names matter here, so each file is ten zero bytes.
        AppDriver.file(backupDir, "org.sample.notes.1.0.apk", 10);
        AppDriver.file(new File(backupDir, ".images"), "org.sample.notes.1.0(Notes).png", 10);
        AppDriver.file(backupDir, "org.sample.torch.2.1.apk", 10);
        AppDriver.file(new File(backupDir, ".images"), "org.sample.torch.2.1(Torch).png", 10);
        BackupAppListActivity list = backups();
        assertEquals(2, BackupAppListActivity.backupItems.size());
        // apkName is expected to be the label from the icon file name plus ".apk", while fileName
        // keeps the full stored name.
        assertEquals("Notes.apk", BackupAppListActivity.backupItems.get(0).apkName);
        assertEquals("org.sample.torch.2.1.apk", BackupAppListActivity.backupItems.get(1).fileName);
        RecyclerView rows = list.findViewById(R.id.rv_mycreation);

        // Tapping a row's image opens the APK with ACTION_VIEW and the package-archive MIME type.
        rows.getChildAt(0).findViewById(R.id.iv_creationimage).performClick();
        Intent preview = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, preview.getAction());
        assertEquals("application/vnd.android.package-archive", preview.getType());
        assertTrue(preview.getDataString().endsWith("org.sample.notes.1.0.apk"));

        rows.getChildAt(1).findViewById(R.id.ll_share).performClick();
        // Sharing starts a chooser, so the ACTION_SEND intent is read from its EXTRA_INTENT extra.
        Intent share = shadowOf(list).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("org.sample.torch.2.1.apk"));

        // Delete asks for confirmation first; only the positive button removes the file and its
        // row, leaving one.
        rows.getChildAt(0).findViewById(R.id.ll_delete).performClick();
        android.app.AlertDialog confirm = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.idle();
        assertFalse(new File(backupDir, "org.sample.notes.1.0.apk").exists());
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    @Test
    public void noBackupsShowsTheToast() {
        // With an empty backup folder the list screen reports that nothing was found.
        backups();
        assertEquals("No Archive File Found.", ShadowToast.getTextOfLatestToast());
    }
}
