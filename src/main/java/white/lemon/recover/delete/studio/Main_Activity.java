/*
 * Sets up the home screen. It loads the activity_home layout and starts a native ad loader whose
 * listeners hold this activity. It creates the object kept in interstitialAd and sends it a first
 * request, then wires the four ImageView buttons to listener objects that also receive this
 * activity. bindNativeAdViews copies a loaded native ad's fields into a UnifiedNativeAdView and
 * hides each view whose value is null. The public static helpers take the activity as an argument,
 * so code outside the class can act on its interstitialAd or bind an ad. Pressing back opens
 * Exit_Activity.
 */
package white.lemon.recover.delete.studio;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatTextView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import app.backup.ui.BackupClickListener;
import app.backup.ui.ImageClickListener;
import app.backup.ui.InterstitialAdListener;
import app.backup.ui.MainAdListener;
import app.backup.ui.MainInterstitialAdapter;
import app.backup.ui.MainAdAdapter;
import app.backup.ui.RateClickListener;
import app.backup.ui.VideoClickListener;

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

public class Main_Activity extends AppCompatActivity {

	public ImageView appBackupButton;
	public ImageView imageButton;
	public ImageView videoButton;
	public ImageView rateButton;
	/**
	 * Assigned only in onCreate, so showInterstitial and loadInterstitial must not run before
	 * onCreate has reached that step.
	 */
	public h_2 interstitialAd;

	/**
	 * The call through a_5 is made only when a() on the stored object returns true; otherwise the
	 * method does nothing.
	 */
	public static void showInterstitial(Main_Activity mainActivity) {
		if (mainActivity.interstitialAd.a()) {
			mainActivity.interstitialAd.a_5.c();
		}
	}

	/**
	 * Repeats the request step that onCreate runs at its end: a fresh request is built and its
	 * field a is handed to a_5.a.
	 */
	public static void loadInterstitial(Main_Activity mainActivity) {
		h_2 interstitialAd = mainActivity.interstitialAd;
		d_2 adRequest = new d_2.a_2().a();
		interstitialAd.a_5.a(adRequest.a);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);
		String appId = getResources().getString(R.string.appid);

		//initialize the ads
		B.a().a(this, appId, null, null);

		c.e.b.a.a.c_2 build;
		String string = getString(R.string.google_native_id);

		// The builder gets the native id string and a new Se. Each of the three setup calls below
		// catches its own RemoteException and only logs it, so one failing step does not stop the
		// later ones.
		aaa adLoaderBuilder = SZ.a.c_4.a(this, string, new Se());

		MainAdListener mainAdListener = new MainAdListener(this);
		try {
			adLoaderBuilder.a(new ac(mainAdListener));
		} catch (RemoteException e) {
			Log.w("Ads", "Failed to add google native ad listener", e);
		}

		// The builder's flag is set before k is built from it. The result reaches the native
		// options through the builder field d.
		k.a_2 videoOptionsBuilder = new k.a_2();
		videoOptionsBuilder.a = false;

		k videoOptions = new k(videoOptionsBuilder, null);

		c_2.a_2 nativeOptionsBuilder = new c_2.a_2();
		nativeOptionsBuilder.d = videoOptions;
		c_2 nativeOptions = nativeOptionsBuilder.a();

		try {
			adLoaderBuilder.a(new Ma(nativeOptions));
		} catch (RemoteException e) {
			Log.w("Ads", "Failed to specify native ad options", e);
		}

		MainAdAdapter mainAdAdapter = new MainAdAdapter(this);
		try {
			adLoaderBuilder.b(new wZ(mainAdAdapter));
		} catch (RemoteException e) {
			Log.w("Ads", "Failed to set AdListener.", e);
		}
		try {
			// ga() completes the builder. The loader made from it and this activity is the one
			// that receives the request below; on RemoteException build becomes null.
			build = new c.e.b.a.a.c_2(this, adLoaderBuilder.ga());
		} catch (RemoteException e) {
			Log.e("Ads", "Failed to build AdLoader.", e);
			build = null;
		}
		// A loader that failed to build has nothing to load.
		if (build != null) {
			build.a(new d_2.a_2().a());
		}

		// The object is given the string resource admob_intrestial and a listener holding this
		// activity before its first request is sent.
		this.interstitialAd = new h_2(this);
		this.interstitialAd.a(getString(R.string.admob_intrestial));
		this.interstitialAd.a(new InterstitialAdListener(this));

		d_2 adRequest = new d_2.a_2().a();
		this.interstitialAd.a_5.a(adRequest.a);

		// Each cast assumes the id refers to an ImageView in activity_home.
		imageButton = (ImageView) findViewById(R.id.btn_image);
		imageButton.setOnClickListener(new ImageClickListener(this));
		videoButton = (ImageView) findViewById(R.id.btn_video);
		videoButton.setOnClickListener(new VideoClickListener(this));
		appBackupButton = (ImageView) findViewById(R.id.btn_app_backup);
		appBackupButton.setOnClickListener(new BackupClickListener(this));
		rateButton = (ImageView) findViewById(R.id.btn_rate);
		rateButton.setOnClickListener(new RateClickListener(this));
	}

	/**
	 * All child views are registered on adView first, because every get*View call below returns
	 * these registrations. For each optional field, a null value hides the view and a present
	 * value shows and fills it. The icon uses GONE, so its space collapses, while the others use
	 * INVISIBLE and keep their space. For example, an ad with no price and no store leaves two
	 * blank gaps.
	 */
	public final void bindNativeAdViews(j nativeAd, UnifiedNativeAdView adView) {
		adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
		adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
		adView.setBodyView(adView.findViewById(R.id.ad_body));
		adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
		adView.setIconView(adView.findViewById(R.id.ad_app_icon));
		adView.setPriceView(adView.findViewById(R.id.ad_price));
		adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
		adView.setStoreView(adView.findViewById(R.id.ad_store));
		adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
		((TextView) adView.getHeadlineView()).setText(nativeAd.d());

		if (nativeAd.b() == null) {
			adView.getBodyView().setVisibility(View.INVISIBLE);
		} else {
			adView.getBodyView().setVisibility(View.VISIBLE);
			((TextView) adView.getBodyView()).setText(nativeAd.b());
		}

		if (nativeAd.c() == null) {
			adView.getCallToActionView().setVisibility(View.INVISIBLE);
		} else {
			adView.getCallToActionView().setVisibility(View.VISIBLE);
			((AppCompatTextView) adView.getCallToActionView()).setText(nativeAd.c());
		}

		// Reading the icon goes through Ub's field c_4, so this cast needs the ad passed in to be
		// a Ub.
		Ub ub = (Ub) nativeAd;
		if (ub.c_4 == null) {
			adView.getIconView().setVisibility(View.GONE);
		} else {
			((ImageView) adView.getIconView()).setImageDrawable(ub.c_4.b);
			adView.getIconView().setVisibility(View.VISIBLE);
		}

		if (nativeAd.e() == null) {
			adView.getPriceView().setVisibility(View.INVISIBLE);
		} else {
			adView.getPriceView().setVisibility(View.VISIBLE);
			((TextView) adView.getPriceView()).setText(nativeAd.e());
		}

		if (nativeAd.g() == null) {
			adView.getStoreView().setVisibility(View.INVISIBLE);
		} else {
			adView.getStoreView().setVisibility(View.VISIBLE);
			((TextView) adView.getStoreView()).setText(nativeAd.g());
		}

		if (nativeAd.f() == null) {
			adView.getStarRatingView().setVisibility(View.INVISIBLE);
		} else {
			((RatingBar) adView.getStarRatingView()).setRating(nativeAd.f().floatValue());
			adView.getStarRatingView().setVisibility(View.VISIBLE);
		}

		if (nativeAd.a() == null) {
			adView.getAdvertiserView().setVisibility(View.INVISIBLE);
		} else {
			((TextView) adView.getAdvertiserView()).setText(nativeAd.a());
			adView.getAdvertiserView().setVisibility(View.VISIBLE);
		}

		// Called after every view is filled, so the ad is attached to a complete layout.
		adView.setNativeAd(nativeAd);
		c.e.b.a.a.j videoController = nativeAd.h();
		// A MainInterstitialAdapter holding this activity is attached only when a() on the
		// controller returns true.
		if (videoController.a()) {
			videoController.a(new MainInterstitialAdapter(this));
		}
	}

	/**
	 * Static form of bindNativeAdViews that takes the activity explicitly.
	 */
	public static void bindNativeAd(Main_Activity mainActivity, j nativeAd, UnifiedNativeAdView adView) {
		mainActivity.bindNativeAdViews(nativeAd, adView);
	}

	@Override
	public void onBackPressed() {
		// finish() removes this activity, so it does not reappear when Exit_Activity closes.
		startActivity(new Intent(this, Exit_Activity.class));
		finish();
	}
}
