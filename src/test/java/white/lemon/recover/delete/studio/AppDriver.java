/*
 * Helpers shared by the Robolectric tests for starting the app and stepping from screen to screen.
 * home fixes the order a start needs: AsyncTasks are made to run inline, storage permissions are
 * granted, the launcher activity is built, and the main looper runs three seconds ahead so the
 * splash can start the home screen. follow takes each started intent off the given activity's
 * queue and builds the activity it names. The remaining helpers set up storage, files and the
 * app-list server, and wait on the looper or the image loader.
 */
package white.lemon.recover.delete.studio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Drives the app as a user does: from the launcher intent, one started screen after another.
 */
public final class AppDriver {
    /**
     * Only static helpers, so no instances are made.
     */
    private AppDriver() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** AsyncTasks run in order on the calling thread, so each step is done when the call returns. */
    public static void runTasksInline() {
        // Must run before a task is started; each execute then runs all its steps on the calling
        // thread.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    public static void grantStorage() {
        // Granting both before launch lets the splash skip its permission request, which HomeTest
        // relies on by launching without this call.
        shadowOf(app()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
    }

    public static SplashActivity launch() {
        Intent launcher = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        assertNotNull("no launcher activity", launcher);
        // The cast assumes the launcher activity is SplashActivity; any other launcher throws
        // ClassCastException here.
        return (SplashActivity) Robolectric.buildActivity(launcherClass(launcher), launcher).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> launcherClass(Intent launcher) {
        try {
            // A component class that cannot be loaded becomes an AssertionError so the test fails
            // with its cause.
            return (Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the app with storage granted and waits on the splash until home opens. */
    public static Main_Activity home() {
        runTasksInline();
        grantStorage();
        SplashActivity splash = launch();
        // Runs the main-looper messages due within the next three seconds, which must include the
        // splash's move to home, or follow finds nothing started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return follow(splash, Main_Activity.class);
    }

    /** The screen that the given one started last, created and shown. */
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        // getNextStartedActivity removes the intent it returns, so each started screen can be
        // followed only once, and a second call on the same activity moves on to the next one
        // started.
        Intent started = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was started", started);
        // Only the class name is compared, so starting the right screen with other extras still
        // passes.
        assertEquals(expected.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(expected, started).setup().get();
    }

    /** The app-list server replacement on port 80, where the hosts file sends the app's host. */
    public static void startAppListServer() throws java.io.IOException {
        // Any IOException other than a bind failure still reaches the caller.
        try {
            applist.AppListServer.start(80);
        } catch (java.net.BindException alreadyRunning) {
            // A test before this one started it.
        }
    }

    /** Points external storage at the given folder, as the device's storage for this run. */
    public static java.io.File storage(java.io.File root) {
        // Both the directory and the "mounted" state are set, so code that checks the storage
        // state sees it as usable.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(root.toPath());
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState("mounted");
        return root;
    }

    /** Writes a file of the given size, making its folders. */
    public static java.io.File file(java.io.File dir, String name, int size) throws java.io.IOException {
        dir.mkdirs();
        java.io.File file = new java.io.File(dir, name);
        // The file is filled with zero bytes, and an existing file of the same name is
        // overwritten.
        java.nio.file.Files.write(file.toPath(), new byte[size]);
        return file;
    }

    public static void idle() {
        // Runs every main-looper message that is due now, but not delayed ones.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the image loader, working on its own threads, has shown a picture in the view. */
    public static void awaitImage(android.widget.ImageView view) {
        // Polls every 10 ms (10,000,000 ns), idling the looper each time so posted results reach
        // the view, and fails once 10 seconds have passed without a drawable.
        long end = System.currentTimeMillis() + 10_000;
        while (view.getDrawable() == null) {
            assertTrue("no image was loaded", System.currentTimeMillis() < end);
            java.util.concurrent.locks.LockSupport.parkNanos(10_000_000);
            idle();
        }
    }
}
