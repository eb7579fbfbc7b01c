/*
 * Shows a policy web page and prepares an interstitial. onCreate creates the object in
 * interstitialAd with the admob_intrestial id and a PolicyAdListener, and sends it a request. It
 * then builds the page address and loads it into a zoomable WebView only when a network is
 * connected. Otherwise it shows a toast. Back presses go through the same interstitialAd object
 * before the activity is allowed to finish.
 */
package white.lemon.recover.delete.studio;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import app.backup.ui.PolicyAdListener;
import app.backup.ui.data.UrlConfig;

import c.e.b.a.a.d_2;
import c.e.b.a.a.h_2;

public class PolicyActivity extends Activity {

	public String url;
	public WebView webView;

	public h_2 interstitialAd;

	@Override
	public void onBackPressed() {
		// While a() returns true, a back press only calls c() through a_5 and returns, so the
		// activity stays open. It finishes only once a() returns false.
		if (this.interstitialAd.a()) {
			this.interstitialAd.a_5.c();
			return;
		}
		finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must be called before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.whitelemon_activity_privacy);
		this.interstitialAd = new h_2(this);
		this.interstitialAd.a(getString(R.string.admob_intrestial));
		this.interstitialAd.a(new PolicyAdListener(this));
		d_2 adRequest = new d_2.a_2().a();
		this.interstitialAd.a_5.a(adRequest.a);
		this.url = "http://www." + UrlConfig.siteName + ".in/" + UrlConfig.appPath + "/" + UrlConfig.policyDir + "/" + UrlConfig.policyFile;
		// When offline, webView is never looked up and stays null, and only the toast is shown.
		if (isNetworkAvailable()) {
			this.webView = (WebView) findViewById(R.id.webView);
			this.webView.setWebViewClient(new WebViewClient());
			this.webView.getSettings().setUseWideViewPort(true);
			this.webView.getSettings().setLoadWithOverviewMode(true);
			this.webView.getSettings().setSupportZoom(true);
			this.webView.getSettings().setBuiltInZoomControls(true);
			refreshWebView(this.webView);
			return;
		}
		Toast.makeText(getApplicationContext(), "Please Check Your Internet Connection...", Toast.LENGTH_LONG).show();
	}

	public boolean isNetworkAvailable() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService("connectivity");
		NetworkInfo networkInfo = cm.getActiveNetworkInfo();
		// Counts as available only when an active network exists and is connecting or connected,
		// available and connected. getActiveNetworkInfo is queried again for the last two checks.
		if (networkInfo == null || !networkInfo.isConnectedOrConnecting() || !cm.getActiveNetworkInfo().isAvailable() || !cm.getActiveNetworkInfo().isConnected()) {
			return false;
		}
		return true;
	}

	/**
	 * The View argument is ignored; the page at url is reloaded into the webView field.
	 */
	public void refreshWebView(View v) {
		this.webView.loadUrl(this.url);
	}
}
