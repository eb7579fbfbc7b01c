/*
 * Gates the splash screen on storage permissions. Below API 23, or when both storage permissions
 * are already granted, loadAndScheduleStart runs straight from onCreate. Otherwise the missing
 * permissions are requested with code 101. onRequestPermissionsResult then either starts the same
 * flow, explains the need in a dialog, or shows a settings hint. loadAndScheduleStart sends the
 * first request to a fresh interstitialAd object, attaches a SplashAdListener and schedules a
 * SplashNavigateRunnable.
 */
package white.lemon.recover.delete.studio;

import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import app.backup.ui.SplashAdListener;
import app.backup.ui.SplashDialogOkListener;
import app.backup.ui.SplashNavigateRunnable;

import c.e.b.a.a.d_2;
import c.e.b.a.a.h_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SplashActivity extends AppCompatActivity {

	public h_2 interstitialAd;
	/**
	 * Set to true in loadAndScheduleStart right after the first request has been sent.
	 */
	public boolean adStarted = false;

	public final void loadAndScheduleStart() {
		this.interstitialAd = new h_2(this);
		this.interstitialAd.a(getString(R.string.admob_intrestial));
		d_2 adRequest = new d_2.a_2().a();
		this.interstitialAd.a_5.a(adRequest.a);
		this.adStarted = true;
		this.interstitialAd.a(new SplashAdListener(this));
		// SplashNavigateRunnable runs after 10 s whatever the ad does.
		new Handler().postDelayed(new SplashNavigateRunnable(this), 10000);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// 101 is the request code passed by requestStoragePermissions.
		if (requestCode == 101) {
			// Both entries start as GRANTED, so a permission missing from the result arrays counts
			// as granted. For example, if only WRITE was requested because READ was already held,
			// READ keeps its default and only WRITE's result decides.
			Map<String, Integer> perms = new HashMap<>();
			perms.put("android.permission.WRITE_EXTERNAL_STORAGE", PackageManager.PERMISSION_GRANTED);
			perms.put("android.permission.READ_EXTERNAL_STORAGE", PackageManager.PERMISSION_GRANTED);
			// An empty result array, as happens when the request is interrupted, leaves the screen
			// waiting with nothing started.
			if (grantResults.length > 0) {
				for (int i = 0; i < permissions.length; i++) {
					perms.put(permissions[i], grantResults[i]);
				}
				if (perms.get("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED && perms.get("android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
					loadAndScheduleStart();
				} else if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.WRITE_EXTERNAL_STORAGE") || ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.READ_EXTERNAL_STORAGE")) {
					// One listener object serves both the OK and the Cancel button.
					SplashDialogOkListener diaOnClickListener = new SplashDialogOkListener(this);
					new AlertDialog.Builder(this).setMessage("Permission required for this app").setPositiveButton("OK", diaOnClickListener).setNegativeButton("Cancel", diaOnClickListener).create().show();
				} else {
					// No rationale means the user chose not to be asked again, so only this hint
					// is shown and the flow stops.
					Toast.makeText(this, "Go to settings and enable permissions", Toast.LENGTH_LONG).show();
				}
			}
		}
	}

	/**
	 * Static accessor, so code outside the class can read the field.
	 */
	public static h_2 getInterstitialAd(SplashActivity activity) {
		return activity.interstitialAd;
	}

	/**
	 * Static form of requestStoragePermissions; it may open the system permission prompt as a side
	 * effect.
	 */
	public static boolean checkPermissions(SplashActivity activity) {
		return activity.requestStoragePermissions();
	}

	/**
	 * Returns true only when both permissions are held. Otherwise it requests just the missing
	 * ones under code 101 and returns false, and the answer arrives later in
	 * onRequestPermissionsResult.
	 */
	public final boolean requestStoragePermissions() {
		int write = ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE");
		int read = ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE");
		List<String> listPermissionsNeeded = new ArrayList<>();
		if (write != PackageManager.PERMISSION_GRANTED) {
			listPermissionsNeeded.add("android.permission.WRITE_EXTERNAL_STORAGE");
		}
		if (read != PackageManager.PERMISSION_GRANTED) {
			listPermissionsNeeded.add("android.permission.READ_EXTERNAL_STORAGE");
		}
		if (listPermissionsNeeded.isEmpty()) {
			return true;
		}
		ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 101);
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		// Below API 23 storage permissions are not requested at run time, so loading starts at
		// once.
		if (Build.VERSION.SDK_INT < 23) {
			loadAndScheduleStart();
		} else if (requestStoragePermissions()) {
			loadAndScheduleStart();
		}
	}
}
