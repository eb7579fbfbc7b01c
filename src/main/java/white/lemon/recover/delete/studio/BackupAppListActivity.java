/*
 * Lists the apk files in BaseBackupActivity.backupDir, each paired with an icon image from its
 * .images subfolder, and lets each row be deleted, shared or opened. onCreate clears the three
 * static lists and fills imageFileNames and apkFileNames from the two folders. matchBackups then
 * turns matching names into BackupItem entries, which CreationsAdapter shows. The adapter calls
 * back through delete, share and preview with an index into backupItems. Back press goes through
 * interstitialAd when its a() check passes and finishes the screen otherwise.
 */
package white.lemon.recover.delete.studio;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import c.e.b.a.a.d_2;
import c.e.b.a.a.h_2;

import com.google.android.gms.ads.AdView;

import app.backup.ui.BackupAppListBackListener;
import app.backup.ui.BackupAppListFinishCallback;
import app.backup.ui.BaseBackupActivity;
import app.backup.ui.CancelDialogListener;
import app.backup.ui.CreationsAdapter;
import app.backup.ui.DeleteFileDialogListener;
import app.recovery.backup.core.ui.model.BackupItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

@SuppressLint({"NewApi"})
public class BackupAppListActivity extends AppCompatActivity implements CreationsAdapter.CreationActionListener {
    // Names of the files in backupDir/.images, sorted; static, so the list outlives an instance
    // until onCreate clears it.
    public static ArrayList<String> imageFileNames = new ArrayList();
    // Names of every entry in backupDir, the .images folder included, sorted.
    public static ArrayList<String> apkFileNames = new ArrayList();
    // Rows for the adapter; delete, share and preview take an index into this list.
    public static ArrayList<BackupItem> backupItems = new ArrayList();
    public CreationsAdapter backupAdapter;
    // Scratch values for matchBackups, held in fields between loop steps.
    public String apkBaseName;
    public String apkFileName;
    public ImageView backButton;
    // Keeps its last value when an image name has no ")", so a later match can reuse an earlier
    // label.
    public String copyNumber;
    public h_2 interstitialAd;
    public String imageBaseName;
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_creation);
        ((AdView) findViewById(R.id.google_ad_banner)).loadAd(new d_2.a_2().a());
        this.interstitialAd = new h_2(this);
        this.interstitialAd.a(getString(R.string.admob_intrestial));
        // The callback is given this activity; onBackPressed itself finishes only when
        // interstitialAd.a() is false.
        this.interstitialAd.a(new BackupAppListFinishCallback(this));
        h_2 interstitial = this.interstitialAd;
        d_2 adRequest = new d_2.a_2().a();
        interstitial.a_5.a(adRequest.a);
        // Must run before backupDir is read for the title and for the two folder listings.
        BaseBackupActivity.initPaths(this);
        this.backButton = (ImageView) findViewById(R.id.imgback);
        this.backButton.setOnClickListener(new BackupAppListBackListener(this));
        ((TextView) findViewById(R.id.appAllTitle)).setText(BaseBackupActivity.backupDir);
        this.recyclerView = (RecyclerView) findViewById(R.id.rv_mycreation);
        this.recyclerView.setHasFixedSize(true);
        // A single-column grid, so the rows stack like a list.
        this.recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        // The lists are static, so they are cleared here; otherwise they would still hold the
        // previous screen's names.
        imageFileNames.clear();
        apkFileNames.clear();
        backupItems.clear();
        // Any exception in listing or matching ends in the toast, and no adapter is set.
        try {
            // Images are listed before apks, so both lists are complete by the time matchBackups
            // runs.
            loadImageFiles();
            for (File file : new File(BaseBackupActivity.backupDir).listFiles()) {
                apkFileNames.add(file.getName());
                Collections.sort(apkFileNames);
            }
            matchBackups();
            this.backupAdapter = new CreationsAdapter(this,this, backupItems);
            Log.e("Tag", "myList" + backupItems);
            this.recyclerView.setAdapter(this.backupAdapter);
        } catch (Exception e) {
            Toast.makeText(this, "No Archive File Found.", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onBackPressed() {
        if (this.interstitialAd.a()) {
            this.interstitialAd.a_5.c();
        } else {
            finish();
        }
    }

    @Override
    public void delete(int i) {
        // Only asks for confirmation. The YES listener receives the row index i, and NO gets
        // CancelDialogListener.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Confirm Delete...");
        builder.setMessage("Are you sure you want delete this?");
        builder.setIcon(R.drawable.ic_deleted);
        builder.setPositiveButton("YES",new DeleteFileDialogListener(this, i));
        builder.setNegativeButton("NO",new CancelDialogListener(this));
        builder.show();
    }

    @Override
    public void share(int i) {
        // The path joins backupDir with the row's fileName, which is the apk name from the
        // directory listing, not the image name or the apkName label.
        File file = new File(BaseBackupActivity.backupDir+"/"+ backupItems.get(i).fileName);
        Log.e("Tag", "install" + file);
        // Both branches build the same SEND intent, carrying a content URI from the FileProvider
        // authority, so every API level takes the same path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Intent shareIntent = new Intent("android.intent.action.SEND");
            shareIntent.setType("application/*");
            shareIntent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(this, "white.lemon.recover.delete.studio.provider", file));
            startActivity(Intent.createChooser(shareIntent, "Share Application using"));
            return;
        }
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("application/*");
        intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(this, "white.lemon.recover.delete.studio.provider", file));
        startActivity(Intent.createChooser(intent, "Share Application using"));
    }

    @Override
    public void preview(int i) {
        File file = new File(BaseBackupActivity.backupDir+"/"+ backupItems.get(i).fileName);
        Log.e("Tag", "install" + file);
        // From API 24 the apk goes out as a FileProvider content URI with read permission granted,
        // because a file URI may not leave the app there. Older versions pass Uri.fromFile
        // directly.
        if (Build.VERSION.SDK_INT >= 24) {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setDataAndType(FileProvider.getUriForFile(this, "white.lemon.recover.delete.studio.provider", file), "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(intent);
            return;
        }
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        startActivity(intent);
    }

    // Pairs each backed-up apk with its icon image, named "<apk base name>(<copy>)".
    public final void matchBackups() {
        // Example: apk "Foo.apk" gives base "Foo". For image "Foo(Bar).png", the "(" search from
        // index 3 finds 3, so copyPart is "Bar).png" and its last ")" is at 3, giving copyNumber
        // "Bar". imageBaseName is "Foo", which equals the base, so the item gets apkName
        // "Bar.apk", imageName "Foo(Bar).png" and fileName "Foo.apk".
        for (int i = 0; i < apkFileNames.size(); i++) {
            String apkName = apkFileNames.get(i);
            if (apkName != null && apkName.length() > 0) {
                // Names with no dot are skipped; only the last extension is cut, so "a.b.apk"
                // gives base "a.b".
                int dotIndex = apkName.lastIndexOf(".");
                if (dotIndex != -1) {
                    this.apkBaseName = apkName.substring(0, dotIndex);
                    for (int j = 0; j < imageFileNames.size(); j++) {
                        String imageName = imageFileNames.get(j);
                        Log.e("Files", "FileName4:" + imageName);
                        if (imageName != null && imageName.length() > 0) {
                            // The label starts at the "(" that follows the apk base name, since
                            // labels and versions may hold parentheses too.
                            String copyPart = imageName.substring(imageName.indexOf("(", this.apkBaseName.length()) + 1);
                            copyPart.trim();
                            // When no "(" follows the base, indexOf returns -1 and the +1 leaves
                            // copyPart as the whole image name.
                            int closeIndex = copyPart.lastIndexOf(")");
                            if (closeIndex != -1) {
                                this.copyNumber = copyPart.substring(0, closeIndex);
                                Log.e("Files", "FileName5:" + this.copyNumber);
                            }
                        }
                        // A second search for the same "(" decides the match; image names with no
                        // "(" at or after the base length are passed over.
                        if (imageName != null && imageName.length() > 0) {
                            int openIndex = imageName.indexOf("(", this.apkBaseName.length());
                            if (openIndex != -1) {
                                this.imageBaseName = imageName.substring(0, openIndex);
                                Log.e("Files", "FileName6:" + this.imageBaseName);
                                // Only an exact prefix match pairs the two, and the break keeps
                                // just the first matching image, in sorted order, for each apk.
                                if (this.apkBaseName.equals(this.imageBaseName)) {
                                    BackupItem backup = new BackupItem();
                                    StringBuilder sb = new StringBuilder();
                                    sb.append(this.copyNumber);
                                    sb.append(".apk");
                                    this.apkFileName = sb.toString();
                                    backup.apkName = this.apkFileName;
                                    backup.imageName = imageFileNames.get(j);
                                    backup.fileName = apkFileNames.get(i);
                                    backupItems.add(backup);
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // Adds each file name in backupDir/.images to imageFileNames and returns the listing. If the
    // folder is missing, listFiles returns null and the loop throws to onCreate's catch.
    public final File[] loadImageFiles() {
        File[] listFiles = new File(BaseBackupActivity.backupDir+"/" + ".images").listFiles();
        for (File file : listFiles) {
            imageFileNames.add(file.getName());
            Collections.sort(imageFileNames);
        }
        return listFiles;
    }
}
