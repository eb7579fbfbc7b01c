/*
 * Prints the visible text of each screen on the way from launch to the exit screen, for reading
 * the output rather than asserting. printTexts walks the view tree depth-first, skipping hidden
 * views with their children, and expands adapter-backed lists by asking the adapter for each row.
 */
package white.lemon.recover.delete.studio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: the launcher activity with storage granted as a user grants it, on
 * to the home screen, then back to the exit screen; it prints what each screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        AppDriver.runTasksInline();
        // Started before launch so the exit screen can load its app grid from the server.
        AppDriver.startAppListServer();
        AppDriver.grantStorage();
        SplashActivity splash = AppDriver.launch();
        print(splash);
        // Lets the splash's delayed start of the home screen run before following it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Main_Activity home = AppDriver.follow(splash, Main_Activity.class);
        print(home);
        // Back on the home screen starts the exit screen rather than closing the app.
        home.onBackPressed();
        Exit_Activity exit = AppDriver.follow(home, Exit_Activity.class);
        AppDriver.idle();
        print(exit);
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        printTexts(activity.getWindow().getDecorView(), "  ");
    }

    private static void printTexts(View view, String indent) {
        // An invisible view is skipped together with everything inside it.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        // The rows of an adapter view are built fresh through getView, since its children may not
        // be laid out; each level adds its index, so a row in a nested list prints with a prefix
        // like "  [0] [1] ".
        if (view instanceof AdapterView && ((AdapterView<?>) view).getAdapter() != null) {
            AdapterView<?> list = (AdapterView<?>) view;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                printTexts(list.getAdapter().getView(i, null, list), indent + "[" + i + "] ");
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
