/*
 * Sets up a recovery screen with a back button, a count label, a scan icon, a show button, a main
 * image and an animated loader GIF, and stores the restore folder from default shared preferences
 * in a static field. Static accessors hand these views to code outside the activity. Views are
 * looked up in onCreate, and onResume depends on that having run first: it resets which image is
 * visible and attaches the show-button listener.
 */
package white.lemon.recover.delete.studio;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import c.e.b.a.a.d_2;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdView;

import app.backup.ui.BackButtonClickListener;
import app.backup.ui.ShowButtonClickListener;

@SuppressLint({"NewApi"})
public class White_VideoActivity extends AppCompatActivity {
    public ImageView backButton;
    public ImageView gifImage;
    public ImageView mainImage;
    public TextView numberText;
    public ImageView scanIcon;
    public LinearLayout showButton;
    // Static, so it is shared by every instance and overwritten on each onCreate; it stays null
    // until the first onCreate runs.
    public static String restorePath;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_video);
        ((AdView) findViewById(R.id.google_ad_banner)).a(new d_2.a_2().a());
        getPackageName();
        this.backButton = (ImageView) findViewById(R.id.back5);
        this.backButton.setOnClickListener(new BackButtonClickListener(this));
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.loadingPanel);
        this.numberText = (TextView) findViewById(R.id.number_text);
        this.scanIcon = (ImageView) findViewById(R.id.scan_icon);
        this.showButton = (LinearLayout) findViewById(R.id.show_button);
        this.mainImage = (ImageView) findViewById(R.id.image_main);
        this.mainImage.setImageResource(R.drawable.icon_inner_video);
        this.gifImage = (ImageView) findViewById(R.id.gif);
        // Load the animated loader GIF from assets into the gif view
        Glide.with(this).load("file:///android_asset/app_loader.gif").asGif().into(this.gifImage);
        // When the "restore_path" key is absent, it falls back to the external storage root plus
        // "/Delete Photo Recovery/", ending with a slash.
        restorePath = PreferenceManager.getDefaultSharedPreferences(this).getString("restore_path", Environment.getExternalStorageDirectory().toString() + "/Delete Photo Recovery/");
    }

    // These static getters let holders of the activity reach its views; they return null if called
    // before onCreate has assigned the fields.
    public static LinearLayout getShowButton(White_VideoActivity activity) {
        return activity.showButton;
    }

    public static ImageView getMainImage(White_VideoActivity activity) {
        return activity.mainImage;
    }

    public static TextView getNumberText(White_VideoActivity activity) {
        return activity.numberText;
    }

    public static ImageView getGifImage(White_VideoActivity activity) {
        return activity.gifImage;
    }

    public static ImageView getScanIcon(White_VideoActivity activity) {
        return activity.scanIcon;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        // INVISIBLE keeps the gif's layout space while hidden.
        this.mainImage.setVisibility(View.VISIBLE);
        this.gifImage.setVisibility(View.INVISIBLE);
        // A new listener is created on each resume and replaces the one set before.
        this.showButton.setOnClickListener(new ShowButtonClickListener(this));
        super.onResume();
    }
}
