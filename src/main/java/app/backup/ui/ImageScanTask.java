/*
 * Background scan that walks every folder from MediaFileUtils.getScanFolders depth-first and
 * collects image files inside hidden folders. doInBackground adds up count and totalSize and
 * stores each folder's image paths in the static filesByFolder map, publishing progress after each
 * folder with hits. onProgressUpdate writes the count and a readable size into summaryText on the
 * UI thread. onPostExecute stops the loading GIF and either enables the result layout with an
 * ImageScanResultClickListener or shows the no-image text.
 */
package app.backup.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Stack;

import white.lemon.recover.delete.studio.R;

@SuppressLint("NewApi")
public class ImageScanTask extends AsyncTask {
    public Activity activity;
    public LinearLayout resultLayout;
    /**
     * Images found so far; written on the worker thread and read by the UI callbacks.
     */
    public int count;
    public TextView summaryText;
    public ImageView loadingView;
    public ImageView iconView;
    public long totalSize;
    /**
     * Directory path mapped to the absolute paths of the images directly in it; static, so shared
     * by every task and still holding entries from earlier scans.
     */
    public static HashMap<String, ArrayList<String>> filesByFolder = new HashMap();

    @Override
    public Object doInBackground(Object[] objectArray) {
        // Pending paths; popping from a stack makes the walk depth-first.
        Stack<String> stack = new Stack<String>();
        HashSet<String> folders = MediaFileUtils.getScanFolders();

        // Only each root's children are pushed, never the root itself, so images lying directly in
        // a root are skipped below as plain files.
        if (folders.size() > 0) {
            for (String rootPath : folders) {
                File[] files = new File(rootPath).listFiles();
                // listFiles returns null for unreadable paths and non-directories; such roots are
                // skipped.
                if (files == null) continue;
                if (files.length < 1) continue;
                for (File file : files) {
                    stack.push(file.getAbsolutePath());
                }
            }
        }

        while (!stack.isEmpty()) {
            String path = stack.pop();
            File dir = new File(path);
            if (dir.isFile()) continue;
            File[] files = dir.listFiles();
            if (files == null) continue;
            if (files.length < 1) continue;

            ArrayList<String> imagePaths = new ArrayList<String>();
            for (File file : files) {
                if (file.isDirectory()) {
                    stack.push(file.getAbsolutePath());
                    continue;
                }
                // Only files inside hidden folders are counted
                if (!path.contains("/.")) continue;
                // Reached only for files whose directory path contains "/.", e.g.
                // /sdcard/.cache/pics. Each image adds to the totals: files of 1500 and 600 bytes
                // give count 2 and totalSize 2100.
                if (MediaFileUtils.isImageFile(file)) {
                    imagePaths.add(file.getAbsolutePath());
                    this.totalSize += file.length();
                    ++this.count;
                }
            }
            // Folders without images are not stored; onProgressUpdate ignores the map argument and
            // reads count and totalSize instead.
            if (imagePaths.size() > 0) {
                filesByFolder.put(path, imagePaths);
                this.publishProgress(new HashMap[]{filesByFolder});
            }
        }

        // onPostExecute receives null and relies on count.
        return null;
    }

    @Override
    public void onPostExecute(Object object) {
        super.onPostExecute(object);

        if (this.count != 0) {
            // clearAnimation only clears a view animation, so the GIF drawable is stopped
            // separately; the cast assumes the view holds a Glide GifDrawable.
            this.loadingView.clearAnimation();
            ((GifDrawable) this.loadingView.getDrawable()).stop();
            this.resultLayout.setEnabled(true);
            this.resultLayout.setVisibility(View.VISIBLE);
            this.iconView.setBackgroundResource(R.drawable.show);

            // Attached only when images exist, so a click always carries a non-zero count.
            this.resultLayout.setOnClickListener(new ImageScanResultClickListener(this));

        } else {
            ((GifDrawable) this.loadingView.getDrawable()).stop();
            this.summaryText.setText(this.activity.getResources().getString(R.string.no_image));
        }
    }

    @Override
    public void onProgressUpdate(Object[] objectArray) {
        super.onProgressUpdate(objectArray);

        // publishProgress is called only after a folder with images, so count is normally above
        // zero here.
        if (this.count != 0) {
            TextView textView = this.summaryText;
            StringBuilder builder = new StringBuilder()
                    .append(this.activity.getResources().getString(R.string.number_text))
                    .append(" ").append(this.count).append(" ")
                    .append(this.activity.getResources().getString(R.string.image)).append(" (");
            long fileSize = this.totalSize;
            String number;
            if (fileSize >= 1073741824L) {
                number = String.format("%.1f GB", (float) fileSize / 1073741824.0F);
            } else if (fileSize >= 1048576L) {
                float realSizeInMB = (float) fileSize / 1048576.0F;
                // Over 100 the decimal is dropped: 150.4 MB shows as "150 MB" and 42.37 MB as
                // "42.4 MB".
                String text = realSizeInMB > 100.0F ? "%.0f MB" : "%.1f MB";
                number = String.format(text, realSizeInMB);
            } else if (fileSize >= 1024L) {
                // E.g. 2048 bytes gives "2.0 KB"; String.format uses the default locale, so the
                // separator may be a comma.
                float realSizeInKB = (float) fileSize / 1024.0F;
                String text = realSizeInKB > 100.0F ? "%.0f KB" : "%.1f KB";
                number = String.format(text, realSizeInKB);
            } else {
                // Below 1 KB the exact byte count is shown, e.g. "512 B".
                number = String.format("%d B", fileSize);
            }
            textView.setText(builder.append(number).append(")").toString());

        } else {
            this.summaryText.setText(R.string.no_image);
        }
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }

    /**
     * count and totalSize start at zero for every task, but the static filesByFolder is not reset.
     */
    public ImageScanTask(Activity activity, TextView summaryText, LinearLayout resultLayout, ImageView loadingView, ImageView iconView) {

        this.totalSize = 0L;

        this.activity = activity;
        this.summaryText = summaryText;
        this.resultLayout = resultLayout;
        this.loadingView = loadingView;
        this.iconView = iconView;
        this.count = 0;
    }

    /**
     * Static accessors that let ImageScanResultClickListener reach the task's activity and summary
     * text.
     */
    public static Activity getActivity(ImageScanTask imageScanTask) {
        return imageScanTask.activity;
    }

    public static TextView getSummaryText(ImageScanTask imageScanTask) {
        return imageScanTask.summaryText;
    }

}
