/*
 * Main-thread handler for the exit screen that shows the fetched app list when sent message 1.
 */
package app.recovery.backup.core.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import white.lemon.recover.delete.studio.Exit_Activity;

public class ExitHandler extends Handler {
    public final Exit_Activity activity;

    public ExitHandler(Exit_Activity activity) {
        // Bound to the main looper, so handleMessage runs on the UI thread even when the message
        // is sent from a background thread.
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        // 1 is sent when the app list was fetched; it is shown in its shuffled order.
        if (message.what == 1) {
            Exit_Activity.displayAppList(this.activity, this.activity.shuffledAppList);
        }
    }
}
