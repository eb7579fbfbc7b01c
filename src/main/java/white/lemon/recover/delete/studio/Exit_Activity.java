/*
 * Exit screen with yes, no, rate and privacy buttons, plus a grid of other apps fetched from a web
 * endpoint. Each onResume builds apiUrl from UrlConfig. When a network is up, it starts
 * AppLoadTask, which fetches and parses the list in the background, shuffles it into
 * shuffledAppList, and then sends message 1, or 99 on an exception, to the ExitHandler. The
 * handler is built with this activity. The static loadAppList, displayAppList and getHandler
 * helpers expose fetchAppList, showAppList and the handler outside the class. Without a network
 * only an alert is shown.
 */
package white.lemon.recover.delete.studio;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import app.recovery.backup.core.ui.AlertOkClickListener;
import app.recovery.backup.core.ui.AppListAdapter;
import app.recovery.backup.core.ui.AppListItemClickListener;
import app.recovery.backup.core.ui.ExitHandler;
import app.recovery.backup.core.ui.model.AppModel;
import app.recovery.backup.core.ui.model.UrlConfig;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Random;

import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import white.lemon.recover.delete.studio.model.TwoWayGridView;

public class Exit_Activity extends Activity implements View.OnClickListener {
    /**
     * Filled by fetchAppList on the background thread; AppModel.setAppList is given this same list
     * after each addition.
     */
    public ArrayList<AppModel> appList = new ArrayList<>();
    public TwoWayGridView appListView;
    public String apiUrl;
    /**
     * Receives message 1 after a load and 99 when AppLoadTask hits an exception.
     */
    public Handler handler = new ExitHandler(this);
    public String packageName;
    public TextView rateButton;
    public String responseText;
    public TextView privacyButton;
    /**
     * Indexes of appList already copied into shuffledAppList, so each is taken once.
     */
    public ArrayList<Integer> shuffledIndexes;
    public ArrayList<AppModel> shuffledAppList = new ArrayList<>();
    public TextView yesButton, noButton;

    /**
     * All work happens in doInBackground, and the pre and post hooks only call super, so results
     * reach the screen only through handler messages.
     */
    private class AppLoadTask extends AsyncTask<Void, Void, Void> {
        private AppLoadTask() {
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
        }

        @Override
        public Void doInBackground(Void... voids) {
            try {
                Exit_Activity.this.fetchAppList();
                // With an empty appList the shuffle is skipped and message 1 is still sent.
                if (Exit_Activity.this.appList.size() > 0) {
                    // Copy the apps in random order, picking each index once.
                    Random random = new Random();
                    Exit_Activity.this.shuffledAppList = new ArrayList<>(Exit_Activity.this.appList.size());
                    Exit_Activity.this.shuffledIndexes = new ArrayList<>(Exit_Activity.this.appList.size());
                    int i = 0;
                    while (i < Exit_Activity.this.appList.size()) {
                        // Keeps drawing until every index from 0 to size-1 is taken, and i counts
                        // only new indexes. Example: size 3 with draws 2, 2, 0, 1 gives the order
                        // 2, 0, 1, with the repeated 2 ignored.
                        int nextInt = random.nextInt(Exit_Activity.this.appList.size());
                        if (Exit_Activity.this.shuffledIndexes.contains(nextInt)) {
                            Exit_Activity.this.shuffledIndexes.contains(nextInt);
                        } else {
                            Exit_Activity.this.shuffledIndexes.add(nextInt);
                            AppModel appModel = Exit_Activity.this.appList.get(nextInt);
                            Exit_Activity.this.shuffledAppList.add(appModel);
                            i++;
                        }
                    }
                }
                // Sent even when fetchAppList returned early, because that method catches its own
                // request and parse failures.
                Exit_Activity.this.handler.sendMessage(Exit_Activity.this.handler.obtainMessage(1));
            } catch (Exception e) {
                Exit_Activity.this.handler.sendMessage(Exit_Activity.this.handler.obtainMessage(99));
            }
            return null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.yesButton =  findViewById(R.id.btnYes);
        this.yesButton.setOnClickListener(this);
        this.noButton =  findViewById(R.id.btnNo);
        this.noButton.setOnClickListener(this);
        this.rateButton = findViewById(R.id.btnRate);
        this.rateButton.setOnClickListener(this);
        this.privacyButton = findViewById(R.id.btnPrivacy);
        this.privacyButton.setOnClickListener(this);
    }

    /**
     * Posts one form field, packagename, to apiUrl and stores the reply body in responseText. It
     * then reads the "data" array, adding an AppModel for each entry whose PkgName differs from
     * this package. An encoding or request failure returns with appList unchanged. A JSONException
     * stops parsing and keeps the entries added before it.
     */
    public final void fetchAppList() {
        DefaultHttpClient httpClient = new DefaultHttpClient();
        HttpPost postRequest = new HttpPost(this.apiUrl);
        try {
            ArrayList<BasicNameValuePair> nameValuePair = new ArrayList<>(3);
            nameValuePair.add(new BasicNameValuePair("packagename", getApplicationContext().getPackageName()
                    ));
            postRequest.setEntity(new UrlEncodedFormEntity(nameValuePair));
        } catch (UnsupportedEncodingException unsupportedEncodingException) {
            return;
        }
        try {
            this.responseText = EntityUtils.toString(httpClient.execute(postRequest).getEntity());
        } catch (Exception e) {
            // With no response there is nothing to parse.
            e.printStackTrace();
            return;
        }
        try {
            Log.i("Response : ", this.responseText);
            JSONArray appArray = new JSONObject(this.responseText).getJSONArray("data");
            for (int j = 0; j < appArray.length(); j++) {
                JSONObject object = appArray.getJSONObject(j);
                String appName = object.getString("AppName");
                String packageName = object.getString("PkgName");
                String appIconURL = object.getString("AppIcon");
                // This package name is trimmed before the comparison, while PkgName is compared
                // exactly as received.
                this.packageName = getApplicationContext().getPackageName().trim();
                // Skip this app itself.
                if (!packageName.equals(this.packageName)) {

                    AppModel app = new AppModel();
                    app.appName=(appName);
                    app.packageName=(packageName);
                    app.iconUrl=(appIconURL);
                    this.appList.add(app);
                    AppModel.setAppList(this.appList);
                }
            }
        } catch (JSONException e) {

        }
    }

    public static void loadAppList(Exit_Activity activity) {
        activity.fetchAppList();
    }

    public static void displayAppList(Exit_Activity activity, ArrayList list) {
        activity.showAppList(list);
    }

    public static Handler getHandler(Exit_Activity activity) {
        return activity.handler;
    }

    /**
     * Binds the given list to the rvAppList grid through an AppListAdapter, with an
     * AppListItemClickListener over the same list.
     */
    public final void showAppList(ArrayList<AppModel> appArrayList) {
        if (appArrayList.size() >= 0) {
            this.appListView = (TwoWayGridView) findViewById(R.id.rvAppList);
            AppListAdapter appListAdapter = new AppListAdapter(this, appArrayList);
            this.appListView.setAdapter(appListAdapter);
            this.appListView.setOnItemClickListener(new AppListItemClickListener(this, appArrayList));
        }
    }

    /**
     * The dialog is not cancelable, so back presses and outside taps leave it open; its only
     * button is OK, handled by AlertOkClickListener with this activity and the dialog.
     */
    public void showAlert(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        AlertDialog alertDialog = builder.create();
        alertDialog.setTitle("Alert !");
        alertDialog.setMessage(message);
        alertDialog.setCancelable(false);
        alertDialog.setButton("OK", new AlertOkClickListener(this, alertDialog));
        alertDialog.show();
    }

    public void openPlayStore() {
        try {
            // Opens the store listing for this app's own package through a market URI; if nothing
            // can handle it, ActivityNotFoundException becomes a toast.
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException anfe) {
            Toast.makeText(this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // True only when an active network exists and reports connecting or connected, available
        // and connected; each check queries getActiveNetworkInfo again.
        if (connectivityManager.getActiveNetworkInfo() == null || !connectivityManager.getActiveNetworkInfo().isConnectedOrConnecting() || !connectivityManager.getActiveNetworkInfo().isAvailable() || !connectivityManager.getActiveNetworkInfo().isConnected()) {
            return false;
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onClick(View view) {
        // Yes runs the default back handling and then reaches finish. No starts Main_Activity and
        // then finishes. Rate and Privacy return early, so the screen stays open.
        if (view.getId() == R.id.btnYes) {
            super.onBackPressed();
        } else if (view.getId() == R.id.btnNo) {
            startActivity(new Intent(getApplicationContext(), Main_Activity.class));
        } else if (view.getId() == R.id.btnRate) {
            openPlayStore();
            return;
        } else {
            if (view.getId() == R.id.btnPrivacy) {
                startActivity(new Intent(this, PolicyActivity.class));
            }
            return;
        }
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilt from the UrlConfig parts on every resume, before AppLoadTask reads it.
        this.apiUrl = "http://www." + UrlConfig.domain + ".in/" + UrlConfig.folder + "/" + UrlConfig.subFolder + "/" + UrlConfig.endpoint;
        if (isNetworkAvailable()) {
            // Both lists are cleared only when both are non-empty; fetchAppList appends to appList
            // rather than replacing it.
            if (!(this.appList.size() == 0 || this.shuffledAppList.size() == 0)) {
                this.appList.clear();
                this.shuffledAppList.clear();
            }
            // Every resume with a network starts a new load.
            new AppLoadTask().execute(new Void[0]);
            return;
        }
        // With no network no load starts, and the grid keeps whatever it already showed.
        showAlert("Please Connect Internet !!!!");

    }
}
