/*
 * Sets up an image recovery screen. onCreate inflates the layout, configures the banner view and
 * builds the static interstitialAd with an id string and a callback before loadAd uses it. It then
 * caches the views, plays an asset GIF through Glide and reads the restore folder from default
 * preferences. The static getters give the listener classes, which receive this activity, access
 * to its views. onResume puts the screen back in its idle state and binds the scan listener.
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

import app.backup.ui.ImageActivityCallback;
import app.backup.ui.ImageBackClickListener;
import app.backup.ui.ImageScanClickListener;

import c.e.b.a.a.d_2;
import c.e.b.a.a.h_2;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdView;

@SuppressLint({"NewApi"})
public class White_ImageActivity extends AppCompatActivity {
    // These static fields are shared outside the activity and are overwritten each time an
    // instance runs onCreate.
    public static h_2 interstitialAd;
    public static String packageName;
    public static String restorePath;
    public ImageView backButton;
    public ImageView gifImage;
    public ImageView mainImage;
    public TextView numberText;
    public ImageView scanIcon;
    public LinearLayout showButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image);
        ((AdView) findViewById(R.id.google_ad_banner)).a(new d_2.a_2().a());
        // The id string and the callback are set on this object before loadAd runs, and loadAd
        // reads this static field.
        interstitialAd = new h_2(this);
        interstitialAd.a(getString(R.string.admob_intrestial));
        interstitialAd.a(new ImageActivityCallback(this));
        loadAd();
        packageName = getPackageName();
        this.backButton = (ImageView) findViewById(R.id.back2);
        this.backButton.setOnClickListener(new ImageBackClickListener(this));
        LinearLayout loadingAnimation = (LinearLayout) findViewById(R.id.loadingPanel);
        this.numberText = (TextView) findViewById(R.id.number_text);
        this.scanIcon = (ImageView) findViewById(R.id.scan_icon);
        this.showButton = (LinearLayout) findViewById(R.id.show_button);
        this.mainImage = (ImageView) findViewById(R.id.image_main);
        this.mainImage.setImageResource(R.drawable.icon_inner_photo);
        this.gifImage = (ImageView) findViewById(R.id.gif);
        // Load the loader animation as a GIF request
        Glide.with(this).load("file:///android_asset/app_loader.gif").asGif().into(this.gifImage);
        // When no restore_path preference is stored, this falls back to a Delete Photo Recovery
        // folder under the external storage root, ending in a slash.
        restorePath = PreferenceManager.getDefaultSharedPreferences(this).getString("restore_path", Environment.getExternalStorageDirectory().toString() + "/Delete Photo Recovery/");
    }

    // These getters return null if they are called before onCreate has assigned the views.
    public static LinearLayout getShowButton(White_ImageActivity activity) {
        return activity.showButton;
    }

    public static ImageView getMainImage(White_ImageActivity activity) {
        return activity.mainImage;
    }

    public static TextView getNumberText(White_ImageActivity activity) {
        return activity.numberText;
    }

    public static ImageView getScanIcon(White_ImageActivity activity) {
        return activity.scanIcon;
    }

    // This must run only after onCreate has assigned interstitialAd, or the call fails on null.
    public final void loadAd() {
        interstitialAd.a(new d_2.a_2().a());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onResume() {
        // The GIF view stays hidden but keeps its layout space, and each resume returns the screen
        // to its idle state.
        this.mainImage.setVisibility(View.VISIBLE);
        this.gifImage.setVisibility(View.INVISIBLE);
        // Each resume binds a new listener that holds this activity, replacing the previous one.
        this.showButton.setOnClickListener(new ImageScanClickListener(this));
        super.onResume();
    }
}
