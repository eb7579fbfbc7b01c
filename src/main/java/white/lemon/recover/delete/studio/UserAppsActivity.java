/*
 * Lists installed apps that are not system apps and backs up the ones the user checks. Each resume
 * rebuilds backup keys from the APKs in the backup folder, and LoadAppsTask fills appList in the
 * background, marking apps whose package and version match a key. The backup button writes each
 * checked app's icon as a PNG into a .images folder, then BackupTask copies the APKs off the UI
 * thread and broadcasts when done. The select-all checkbox checks or clears every entry of
 * appList. appList and appAdapter are shared through static accessors with the task classes and
 * outside helpers.
 */
package white.lemon.recover.delete.studio;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import app.backup.ui.AppListAdapter;
import app.backup.ui.BaseBackupActivity;
import app.backup.ui.SearchOpenClickListener;
import app.backup.ui.UserAppsActionReceiver;
import app.backup.ui.UserAppsBackClickListener;
import app.backup.ui.data.AppInfo;

import c.e.b.a.a.d_2;

import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.io.FileUtils;

@SuppressLint({"NewApi"})
public class UserAppsActivity extends BaseBackupActivity {

	// Static and overwritten for each checked app, so after a backup of several apps it holds the
	// path of the last icon written.
	public static String lastBackupUri;
	// searchView and backupButton are static, so they refer to the views of the most recently
	// created instance.
	public static ImageView searchView;
	public static ImageView backupButton;
	// Replaced whole by LoadAppsTask and by filterApps rather than updated in place.
	public AppListAdapter appAdapter = null;
	public ImageView backButton;
	public ImageView placeholderView;

	public CheckBox selectAllBox = null;
	// Reset to a new empty list when a LoadAppsTask is constructed and filled by that task. Backup
	// and select-all always read this list, not the filtered one.
	public List<AppInfo> appList = null;
	public List<AppInfo> filteredAppList = null;
	public Bitmap selectedBitmap;
	// "0" means the next checkbox click takes the select-all branch, and "1" the clear branch.
	public String selectAllState = "0";

	public EditText searchEditText;
	// Created with the activity, registered in onCreate, and re-registered on each resume.
	public BroadcastReceiver packageReceiver = new UserAppsActionReceiver(this);
	public Boolean allChecked;

	public static AppListAdapter setAppAdapter(UserAppsActivity tabPageActivity, AppListAdapter AppListAdapter) {
		tabPageActivity.appAdapter = AppListAdapter;
		return AppListAdapter;
	}

	public static List setAppList(UserAppsActivity tabPageActivity, List list) {
		tabPageActivity.appList = list;
		return list;
	}

	// Returns its boolean argument unchanged; the activity argument is not read.
	public static boolean echoChecked(UserAppsActivity tabPageActivity, boolean who) {
		return who;
	}

	public static List getAppList(UserAppsActivity tabPageActivity) {
		return tabPageActivity.appList;
	}

	public static AppListAdapter getAppAdapter(UserAppsActivity tabPageActivity) {
		return tabPageActivity.appAdapter;
	}

	// Matches case-insensitively on either the label or the package name. For example, "cam" keeps
	// an app whose package is com.example.camera. An empty search text keeps every app, because
	// contains("") is true. The list view gets a new adapter over the filtered list.
	public void filterApps(String searchText) {
		this.filteredAppList = new ArrayList<>();
		for (int i = 0; i < this.appList.size(); i++) {
			if (this.appList.get(i).appName.toLowerCase().contains(searchText.toLowerCase()) || this.appList.get(i).packageName.toLowerCase().contains(searchText.toLowerCase())) {
				this.filteredAppList.add(this.appList.get(i));
			}
		}

		this.appAdapter = new AppListAdapter(this, 0, this.filteredAppList);
		((ListView) findViewById(R.id.appList)).setAdapter(this.appAdapter);
	}


	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.backup_btn) {
			// "mounted" is the Environment state for readable and writable external storage; in
			// any other state only a toast is shown.
			if (Environment.getExternalStorageState().equals("mounted")) {
				List<AppInfo> tmp = new ArrayList<>();
				for (int i = 0; i < this.appList.size(); i++) {
					AppInfo app = this.appList.get(i);
					// The icon is written here, app by app, before the APK copy starts for the
					// collected list.
					if (app.checked) {
						tmp.add(app);

						// A "/" in the label would put the icon outside the images folder.
						String appLabel = app.appName.replace('/', '_');

						// An icon that is not a bitmap (adaptive or vector) is drawn into one.
						if (app.icon instanceof BitmapDrawable) {
							this.selectedBitmap = ((BitmapDrawable) app.icon).getBitmap();
						} else {
							this.selectedBitmap = Bitmap.createBitmap(app.icon.getIntrinsicWidth(), app.icon.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
							Canvas canvas = new Canvas(this.selectedBitmap);
							app.icon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
							app.icon.draw(canvas);
						}


						// For package com.a.b, version 1.2 and label My/App, the name becomes
						// com.a.b.1.2(My_App) and then gets ".png" added.
						String filename = app.packageName + "." + app.versionName + "(" + appLabel + ")";
						File imagesDir;
						Bitmap bitmap = this.selectedBitmap;
						String fileName = filename;
						File sdCard = Environment.getExternalStorageDirectory();

						// Icons go to a hidden .images subfolder of the backup folder; mkdirs does
						// nothing when the folder already exists.
						imagesDir = new File(BaseBackupActivity.backupDir + "/" + ".images");

						imagesDir.mkdirs();
						fileName = fileName+".png";
						File file = new File(imagesDir,fileName);
						file.renameTo(file);

						StringBuilder uriBuilder = new StringBuilder();
						uriBuilder.append("file://");
						uriBuilder.append(imagesDir.getAbsolutePath());
						uriBuilder.append("/");
						uriBuilder.append(fileName);
						final String uri = uriBuilder.toString();

						StringBuilder lastBackupUriBuilder = new StringBuilder();
						lastBackupUriBuilder.append(imagesDir.getAbsolutePath());
						lastBackupUriBuilder.append("/");
						lastBackupUriBuilder.append(fileName);

						lastBackupUri = lastBackupUriBuilder.toString();
						Log.e("uri", lastBackupUri);
						// The stream is closed by try-with-resources. Any failure while writing or
						// scanning is only printed, and the app stays in tmp, so its APK is still
						// copied.
						try (FileOutputStream out = new FileOutputStream(file)) {
							bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
							out.flush();
							MediaScannerConnection.scanFile(this, new String[]{file.getPath()}, new String[]{"image/png"}, null);
							sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.parse(uri)));
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
				// The task starts only when at least one app is checked, and it receives the whole
				// list as its single parameter.
				if (tmp.size() > 0) {
					new BackupTask().execute(new List[]{tmp});
				}
			} else {
				Toast.makeText(this, getString(R.string.not_available_storage), Toast.LENGTH_LONG).show();
			}
		} else if (v.getId() == R.id.appAllChecked) {
			// The first click applies the checkbox state to every app, hides search and swaps the
			// backup image, then sets the state to "1". The next click reverses this and sets "0".
			// With an empty or missing list the state does not change, so the same branch runs
			// again next time.
			if (this.selectAllState.equals("0")) {
				this.allChecked = ((CheckBox) v).isChecked();
				searchView.setVisibility(View.GONE);
				backupButton.setImageResource(R.drawable.start_backup);
				if (this.appList != null && this.appList.size() > 0) {
					for (int i = 0; i < this.appList.size(); i++) {
						this.appList.get(i).checked = this.allChecked;
					}
					this.appAdapter.notifyDataSetChanged();
					this.selectAllState = "1";
				}
			} else if (this.selectAllState.equals("1")) {
				this.allChecked = ((CheckBox) v).isChecked();
				searchView.setVisibility(View.VISIBLE);
				backupButton.setImageResource(R.drawable.btn_start_backup);
				if (this.appList != null && this.appList.size() > 0) {
					for (int i = 0; i < this.appList.size(); i++) {
						this.appList.get(i).checked = this.allChecked;
					}
					this.appAdapter.notifyDataSetChanged();
					this.selectAllState = "0";
				}
			}
		}
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.user_apps_layout);
		final AdView mAdView = (AdView) findViewById(R.id.google_ad_banner);
		d_2 adRequest = new d_2.a_2().a();
		// Requests a banner for the view with id google_ad_banner.
		mAdView.a(adRequest);
		initPaths(this);
		this.backButton = (ImageView) findViewById(R.id.imgback);
		searchView = (ImageView) findViewById(R.id.searchView);

		this.backButton.setOnClickListener(new UserAppsBackClickListener(this));

		backupButton = (ImageView) findViewById(R.id.backup_btn);
		backupButton.setOnClickListener(this);
		this.selectAllBox = (CheckBox) findViewById(R.id.appAllChecked);
		// The activity itself handles clicks on both the backup button and the checkbox, telling
		// them apart by view id in onClick.
		this.selectAllBox.setOnClickListener(this);


		IntentFilter ifilter = new IntentFilter();
		ifilter.addAction(BaseBackupActivity.userAppsAction);
		registerReceiver(this.packageReceiver, ifilter);
		searchView.setOnClickListener(new SearchOpenClickListener(this));
	}

	// For each APK from listApkFiles, the key is the package name followed directly by the version
	// name with no separator. For example, com.a.b and 1.2 give com.a.b1.2. LoadAppsTask compares
	// app keys built the same way.
	public List<String> getBackupKeys() {
		List<String> keys = new ArrayList<>();
		PackageManager pm = getPackageManager();
		for (File apkFile : listApkFiles()) {
			PackageInfo pkg = pm.getPackageArchiveInfo(apkFile.getPath(), 1);
			// An APK that cannot be read, such as one only partly written, has no key.
			if (pkg == null) {
				continue;
			}
			StringBuilder sb = new StringBuilder();
			sb.append(pkg.packageName);
			sb.append(pkg.versionName);
			keys.add(sb.toString());
		}
		return keys;
	}


	// Raw AsyncTask whose single parameter is the list of checked apps. The dialog is created on
	// the UI thread before the background work reads it.
	private class BackupTask extends AsyncTask {
		public ProgressDialog progressDialog;
		public IOException error;

		public BackupTask() {
		}


		@Override
		public Object doInBackground(Object[] params) {
			List<AppInfo> list = ((List[]) params)[0];
			this.progressDialog.setMax(list.size());
			for (int i = 0; i < list.size(); i++) {
				AppInfo app = (AppInfo) list.get(i);
				try {
					// A failed copy is reported when the task ends, and progress still advances for
					// that app.
					FileUtils.copyFile(new File(app.sourceDir), new File(BaseBackupActivity.backupDir + "/" + app.packageName + "." + app.versionName + ".apk"));
				} catch (IOException e) {
					e.getStackTrace();
					// Only the last failure is kept, because each new one overwrites the earlier
					// one.
					this.error = e;
				}
				Integer[] numArr = new Integer[1];
				// Progress is the count of apps handled so far, so after three of three apps it
				// reads 3 of a maximum of 3.
				numArr[0] = i + 1;
				updateProgress(numArr);
			}
			return null;
		}

		@Override
		public void onPostExecute(Object result) {
			this.progressDialog.dismiss();
			if (this.error != null) {
				Toast.makeText(UserAppsActivity.this, getString(R.string.backup_failed) + " " + this.error.getMessage(), Toast.LENGTH_LONG).show();
			}
			Intent it = new Intent();
			it.setAction(BaseBackupActivity.userAppsAction);
			it.putExtra(BaseBackupActivity.defaultFrom, "copy");
			UserAppsActivity.this.sendBroadcast(it);
			Intent i = new Intent();
			i.setAction(BaseBackupActivity.archiveAction);
			UserAppsActivity.this.sendBroadcast(i);
		}


		public void updateProgress(Integer... values) {
			this.progressDialog.setProgress(values[0].intValue());
		}

		@Override
		public void onProgressUpdate(Object[] values) {
			updateProgress((Integer[]) values);
		}

		@Override
		public void onPreExecute() {
			this.progressDialog = new ProgressDialog(UserAppsActivity.this);
			// STYLE_HORIZONTAL is needed for setMax and setProgress.
			this.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			this.progressDialog.setMessage(UserAppsActivity.this.getString(R.string.backuping_text));
			this.progressDialog.setCancelable(true);
			this.progressDialog.setIndeterminate(false);
			this.progressDialog.show();
		}

	}


	public class LoadAppsTask extends AsyncTask {
		public ProgressDialog progressDialog = null;

		/**
		 * Runs on the UI thread at construction, so the old rows are gone before the background
		 * load starts appending.
		 */
		public LoadAppsTask(UserAppsActivity tabPageActivity) {
			UserAppsActivity.setAppList(tabPageActivity, new ArrayList());
		}

		@Override
		public Object doInBackground(Object[] params) {
			List[] lp = (List[]) params;
			PackageManager pm = UserAppsActivity.this.getPackageManager();

			// The keys built by getBackupKeys in onResume.
			List<String> backupKeys = lp[0];
			List<ApplicationInfo> mApplications = pm.getInstalledApplications(PackageManager.GET_META_DATA);
			// Sorted by display label, so the list appears in alphabetical order.
			Collections.sort(mApplications, new ApplicationInfo.DisplayNameComparator(pm));
			for (ApplicationInfo info : mApplications) {
				// System apps are skipped.
				if ((info.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
					// Apps with no sourceDir or one under an app-private path are left out as
					// well.
					if (info.sourceDir != null && info.sourceDir.indexOf("app-private") == -1) {
						Drawable icon = info.loadIcon(pm);
						CharSequence label = info.loadLabel(pm);
						try {
							// An app removed since the listing throws NameNotFoundException and is
							// silently left out.
							PackageInfo packageInfo = pm.getPackageInfo(info.packageName, PackageManager.GET_META_DATA);
							AppInfo app = new AppInfo();
							app.icon = icon;
							app.appName = label.toString();
							app.packageName = info.packageName;
							app.versionName = packageInfo.versionName;
							app.sourceDir = info.sourceDir;
							// Size in bytes of the base APK file; File.length gives 0 when the
							// file cannot be read.
							app.size = new File(info.sourceDir).length();
							if (backupKeys.size() > 0) {
								for (int idx = 0; idx < backupKeys.size(); idx++) {
									StringBuilder sb = new StringBuilder();
									sb.append(info.packageName);
									sb.append(packageInfo.versionName);
									// A match between the app's key and any backup key marks the
									// app as backed up and ends the search.
									if (backupKeys.get(idx).equals(sb.toString())) {
										app.backedUp = true;
										break;
									}
								}
							}
							UserAppsActivity.getAppList(UserAppsActivity.this).add(app);
						} catch (PackageManager.NameNotFoundException e) {
						}
					}
				}
			}
			return null;
		}

		@Override
		public void onPostExecute(Object result) {
			UserAppsActivity tabPageActivity = UserAppsActivity.this;
			// The adapter is built over the now-filled appList and set on the list view before the
			// spinner is dismissed.
			UserAppsActivity.setAppAdapter(tabPageActivity, new AppListAdapter(tabPageActivity, 0, UserAppsActivity.getAppList(tabPageActivity)));
			((ListView) UserAppsActivity.this.findViewById(R.id.appList)).setAdapter(UserAppsActivity.getAppAdapter(UserAppsActivity.this));
			this.progressDialog.dismiss();
		}

		@Override
		public void onPreExecute() {
			this.progressDialog = new ProgressDialog(UserAppsActivity.this);
			// A spinner, because the app count is unknown up front.
			this.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			this.progressDialog.setMessage(UserAppsActivity.this.getString(R.string.loading_text));
			this.progressDialog.setCancelable(true);
			this.progressDialog.show();
		}
	}


	@Override
	public void onDestroy() {
		// Unregistered here so the receiver does not outlive the activity.
		if (this.packageReceiver != null) {
			unregisterReceiver(this.packageReceiver);
		}
		super.onDestroy();
	}

	@Override
	public void onResume() {
		super.onResume();
		initPaths(this);
		// Keys are read on the UI thread before the reload, so apps backed up since the last visit
		// come back marked.
		List<String> keys = getBackupKeys();
		new LoadAppsTask(this).execute(new List[]{keys});
		IntentFilter filter = new IntentFilter();
		filter.addAction(BaseBackupActivity.userAppsAction);
		// onCreate registered it already; it stays registered once.
		unregisterReceiver(this.packageReceiver);
		registerReceiver(this.packageReceiver, filter);
		// setChecked does not fire the click listener, so onClick does not run here.
		this.selectAllBox.setChecked(false);
		// The reloaded apps are unchecked, so select-all starts over.
		this.selectAllState = "0";
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
	}
}
