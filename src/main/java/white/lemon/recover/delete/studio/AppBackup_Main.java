/*
 * Sets up the backup home screen and the ads around it. onCreate first passes the appid string to
 * B.a().a. It then builds a native ad loader, attaching a NativeAdLoadedListener, options and an
 * AppBackupEmptyCallback, and issues one request. Finally it creates interstitialAd, gives it a
 * unit id and callback, and sends its first request. populateNativeAdView copies each field of a
 * loaded ad into a UnifiedNativeAdView, and the static bindNativeAd lets code holding this
 * activity reach it. The static showInterstitial and loadInterstitial helpers act on the same
 * interstitialAd field, so they depend on onCreate having run.
 */
package white.lemon.recover.delete.studio;

import android.os.Bundle;
import android.os.RemoteException;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatTextView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import c.e.b.a.a.b.c_2;
import c.e.b.a.a.b.j;
import c.e.b.a.a.d_2;
import c.e.b.a.a.h_2;
import c.e.b.a.a.k;
import c.e.b.a.i.a.B;
import c.e.b.a.i.a.Ma;
import c.e.b.a.i.a.SZ;
import c.e.b.a.i.a.Se;
import c.e.b.a.i.a.Ub;
import c.e.b.a.i.a.aaa;
import c.e.b.a.i.a.ac;
import c.e.b.a.i.a.wZ;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import app.backup.ui.AppBackupAdCallback;
import app.backup.ui.AppBackupCallback;
import app.backup.ui.AppBackupClickListener;
import app.backup.ui.AppBackupEmptyCallback;
import app.backup.ui.BackupAppListClickListener;
import app.backup.ui.NativeAdLoadedListener;

public class AppBackup_Main extends AppCompatActivity {
    /**
     * Set only in onCreate; both static helpers and the callback built there work through this one
     * instance.
     */
    public h_2 interstitialAd;

    public ImageView applicationBackupButton;
    public ImageView backupListButton;

    /**
     * Calls a_5.c() only when interstitialAd.a() returns true; otherwise the call does nothing.
     */
    public static void showInterstitial(AppBackup_Main appBackup_main){
        if(appBackup_main.interstitialAd.a()){
            appBackup_main.interstitialAd.a_5.c();
        }
    }

    /**
     * Repeats the request steps onCreate uses: build a fresh d_2 through d_2.a_2, then pass its a
     * field to a_5.a.
     */
    public static void loadInterstitial(AppBackup_Main appBackup_main){
        h_2 interstitial = appBackup_main.interstitialAd;
        d_2 adRequest = new d_2.a_2().a();
        interstitial.a_5.a(adRequest.a);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.appbanckup_main);
        String appId = getResources().getString(R.string.appid);
        // Runs before the loader and the interstitial are created, with the two trailing arguments
        // left null.
        B.a().a(this, appId, null,null);
        String string = getString(R.string.google_native_id);
        // The builder is made from this activity, the google_native_id string and a new Se. Each
        // later call on it sits in its own try, so a RemoteException in one step only logs a
        // warning and the following steps still run.
        aaa adLoaderBuilder = SZ.a.c_4.a(this, string, new Se());
        NativeAdLoadedListener Nativecallback = new NativeAdLoadedListener(this);
        try {
            adLoaderBuilder.a(new ac(Nativecallback));
        } catch (RemoteException e) {
            Log.w("Ads", "Failed to add google native ad listener", e);
        }
        // Flag a is cleared on the k.a_2 builder before k is built from it, so videoOptions
        // already carries false when it becomes field d of the c_2 options.
        k.a_2 videoOptionsBuilder = new k.a_2();
        videoOptionsBuilder.a =false;
        k videoOptions = new k(videoOptionsBuilder, null);
        c_2.a_2 adOptionsBuilder = new c_2.a_2();
        adOptionsBuilder.d = videoOptions;
        c_2 adOptions = adOptionsBuilder.a();
        try {
            adLoaderBuilder.a(new Ma(adOptions));
        } catch (RemoteException e) {
            Log.w("Ads", "Failed to specify native ad options", e);
        }
        AppBackupEmptyCallback appBackupEmptyCallback = new AppBackupEmptyCallback(this);
        try {
            // The AppBackupEmptyCallback, built on this activity, is registered through b, unlike
            // the listener and options added through a above.
            adLoaderBuilder.b(new wZ(appBackupEmptyCallback));
        } catch (RemoteException e) {
            Log.w("Ads", "Failed to set AdListener.", e);
        }
        c.e.b.a.a.c_2 adLoader = null;
        try {
            // ga() produces what the c_2 loader wraps; a RemoteException here is logged at error
            // level rather than as a warning.
            adLoader = new c.e.b.a.a.c_2(this, adLoaderBuilder.ga());
        } catch (RemoteException e) {
            Log.e("Ads", "Failed to build AdLoader.", e);
        }
        // The loader is a local variable, so this is the only request this class ever makes
        // through it.
        adLoader.a(new d_2.a_2().a());
        // The unit id and AppBackupCallback are set before the first request, in the same order
        // loadInterstitial relies on for later requests.
        this.interstitialAd = new h_2(this);
        this.interstitialAd.a(getString(R.string.admob_intrestial));
        this.interstitialAd.a(new AppBackupCallback(this));
        h_2 interstitial = this.interstitialAd;
        d_2 adRequest = new d_2.a_2().a();
        interstitial.a_5.a(adRequest.a);

        // Both click listeners are built with this activity as their only argument.
        this.applicationBackupButton= (ImageView) findViewById(R.id.btn_application_backup);
        this.applicationBackupButton.setOnClickListener(new AppBackupClickListener(this));

        this.backupListButton= (ImageView) findViewById(R.id.btn_backup_list);
        this.backupListButton.setOnClickListener(new BackupAppListClickListener(this));
    }

    /**
     * Registers every sub-view with the ad view first, then fills the fields. The headline is set
     * with no null check. Each other field is hidden when its getter returns null and filled and
     * shown otherwise. Text views become INVISIBLE, so the layout keeps their space, while the
     * icon becomes GONE.
     */
    public final void populateNativeAdView(j nativeCustomFormatAd, UnifiedNativeAdView adView) {
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        ((TextView) adView.getHeadlineView()).setText(nativeCustomFormatAd.d());
        if (nativeCustomFormatAd.b() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeCustomFormatAd.b());
        }
        if (nativeCustomFormatAd.c() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((AppCompatTextView) adView.getCallToActionView()).setText(nativeCustomFormatAd.c());
        }
        // The icon is read from the Ub type rather than through j, so this cast needs the passed
        // ad to be a Ub or it throws ClassCastException. Its c_4 field supplies the drawable in b.
        Ub adImpl = (Ub) nativeCustomFormatAd;
        if (adImpl.c_4 == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(adImpl.c_4.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeCustomFormatAd.e() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeCustomFormatAd.e());
        }
        if (nativeCustomFormatAd.g() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeCustomFormatAd.g());
        }
        if (nativeCustomFormatAd.f() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeCustomFormatAd.f().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (nativeCustomFormatAd.a() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeCustomFormatAd.a());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // Called after every view has been registered and filled.
        adView.setNativeAd(nativeCustomFormatAd);
        c.e.b.a.a.j videoController = nativeCustomFormatAd.h();
        // The AppBackupAdCallback is attached only when videoController.a() is true.
        if (videoController.a()) {
            videoController.a(new AppBackupAdCallback(this));
        }
    }

    public static void bindNativeAd(AppBackup_Main appBackup_main, j nativeAd, UnifiedNativeAdView adView) {
        appBackup_main.populateNativeAdView(nativeAd, adView);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
