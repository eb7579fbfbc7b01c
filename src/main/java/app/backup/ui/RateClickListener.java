/*
 * Opens this app's own store page from the home screen, shows a toast when no store app can take
 * the link, and then offers the interstitial.
 */
package app.backup.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import white.lemon.recover.delete.studio.Main_Activity;

public class RateClickListener implements View.OnClickListener {
    public final Main_Activity activity;

    public RateClickListener(Main_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The Play Store page of this app, built as Exit_Activity.openPlayStore builds it.
        try {
            this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + this.activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this.activity, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
        // Outside the try, so the ad is offered whether or not the store opened.
        Main_Activity.showInterstitial(this.activity);
    }
}
