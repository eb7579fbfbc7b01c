/*
 * Background scan that walks the folders from MediaFileUtils.getScanFolders depth-first and
 * collects video files inside hidden folders. doInBackground sums count and totalSize and stores
 * each folder's video paths in the static filesByFolder map, publishing progress after each folder
 * with hits. onProgressUpdate writes the count and a readable size into summaryText. onPostExecute
 * stops the loading GIF and either enables the result layout with a VideoScanResultClickListener
 * or shows the no-video text.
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
public class VideoScanTask extends AsyncTask {
    public Activity activity;
    /**
     * Videos found; written on the worker thread and read on the UI thread by the callbacks and
     * VideoScanResultClickListener.
     */
    public int count;
    public TextView summaryText;
    public LinearLayout resultLayout;
    public ImageView loadingView;
    public long totalSize;
    public ImageView iconView;
    /**
     * Directory mapped to the absolute paths of the videos directly in it; static, so entries from
     * earlier scans remain in it.
     */
    public static HashMap<String, ArrayList<String>> filesByFolder = new HashMap();

    @Override
    public Object doInBackground(Object[] objectArray) {
        // Pending paths; the last one pushed is listed first, so the walk is depth-first.
        Stack<String> directories = new Stack<String>();
        HashSet<String> folders = MediaFileUtils.getScanFolders();

        // Roots themselves are never listed in the loop, so videos lying directly in a root folder
        // are not counted.
        if (folders.size() > 0) {
            for (String folder : folders) {
                File[] contents = new File(folder).listFiles();
                // A null listing (unreadable or not a directory) or an empty one skips that root.
                if (contents == null) continue;
                if (contents.length < 1) continue;
                for (File file : contents) {
                    directories.push(file.getAbsolutePath());
                }
            }
        }

        while (!directories.isEmpty()) {
            String dir = directories.pop();
            File dirFile = new File(dir);
            // Seeded paths can be plain files; only directories are listed.
            if (dirFile.isFile()) continue;
            File[] localFileList = dirFile.listFiles();
            if (localFileList == null) continue;
            if (localFileList.length < 1) continue;

            ArrayList<String> filePaths = new ArrayList<String>();
            for (File file : localFileList) {
                if (file.isDirectory()) {
                    directories.push(file.getAbsolutePath());
                    continue;
                }
                // Only files inside hidden folders are counted
                if (!dir.contains("/.")) continue;
                // Reached only when dir contains "/.", e.g. /sdcard/.hidden/clips qualifies but
                // /sdcard/Movies does not.
                if (!MediaFileUtils.isVideoFile(file)) continue;

                filePaths.add(file.getAbsolutePath());
                // E.g. videos of 3 MB and 2 MB bring count to 2 and totalSize to 5242880 bytes.
                this.totalSize += file.length();
                ++this.count;
            }

            if (filePaths.size() > 0) {
                filesByFolder.put(dir, filePaths);
                // onProgressUpdate does not read the map argument; it uses the fields directly.
                this.publishProgress(new HashMap[]{filesByFolder});
            }
        }

        return null;
    }

    @Override
    public void onPostExecute(Object object) {
        super.onPostExecute(object);
        // Unlike the image scan there is no clearAnimation; only the GIF drawable is stopped, and
        // the cast assumes the view holds a GifDrawable.
        if (this.count != 0) {
            ((GifDrawable) this.loadingView.getDrawable()).stop();
            this.resultLayout.setEnabled(true);
            this.resultLayout.setVisibility(View.VISIBLE);
            this.iconView.setBackgroundResource(R.drawable.show);
            // Attached only on this path, so the list screen always opens with a non-zero size.
            this.resultLayout.setOnClickListener(new VideoScanResultClickListener(this));
        } else {
            ((GifDrawable) this.loadingView.getDrawable()).stop();
            // With zero results the GIF stops and only the summary text changes.
            this.summaryText.setText(this.activity.getResources().getString(R.string.no_video));
        }
    }

    @Override
    public void onProgressUpdate(Object[] objectArray) {
        super.onProgressUpdate(objectArray);
        if (this.count != 0) {
            String summaryMessage;
            TextView textView = this.summaryText;
            StringBuilder builder = new StringBuilder()
                    .append(this.activity.getResources().getString(R.string.number_video))
                    .append(" ").append(this.count).append(" ")
                    .append(this.activity.getResources().getString(R.string.video)).append(" (");
            // Thresholds are powers of 1024: GB from 1073741824 bytes, MB from 1048576, KB from
            // 1024.
            long fileSize = this.totalSize;
            if (fileSize >= 1073741824L) {
                // E.g. 1610612736 bytes gives "1.5 GB".
                float realSizeInGB = (float) fileSize / 1073741824.0f;
                String number = String.format("%.1f GB", realSizeInGB);
                builder.append(number);
            } else if (fileSize >= 1048576L) {
                String text;
                float realSizeInMB = (float) fileSize / 1048576.0f;
                // Above 100 MB the fraction is rounded away: 250.6 MB prints "251 MB", while 12.34
                // MB prints "12.3 MB".
                if (realSizeInMB > 100.0f) {
                    text = "%.0f MB";
                } else {
                    text = "%.1f MB";
                }
                String number = String.format(text, realSizeInMB);
                builder.append(number);
            } else if (fileSize >= 1024L) {
                String text;
                float realSizeInKB = (float) fileSize / 1024.0f;
                // Same rule for KB: 512.4 KB prints "512 KB", and 1.5 KB prints "1.5 KB".
                if (realSizeInKB > 100.0f) {
                    text = "%.0f KB";
                } else {
                    text = "%.1f KB";
                }
                String number = String.format(text, realSizeInKB);
                builder.append(number);
            } else {
                // Under 1024 bytes the exact count is used, e.g. "700 B".
                String text = "%d B";
                String number = String.format(text, fileSize);
                builder.append(number);
            }
            // The result reads like "<number_video> 2 <video> (5.0 MB)"; String.format uses the
            // default locale for the decimal separator.
            builder.append(")");
            summaryMessage = builder.toString();
            textView.setText(summaryMessage);

        } else {
            // Only reached if an update arrives with count still 0.
            TextView textView = this.summaryText;
            int messageId = R.string.no_video;
            textView.setText(messageId);
        }
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }

    /**
     * count and totalSize restart at zero for each task; filesByFolder is not reset.
     */
    public VideoScanTask(Activity activity, TextView summaryText, LinearLayout resultLayout, ImageView loadingView, ImageView iconView) {
        this.count = 0;
        this.totalSize = 0L;
        this.activity = activity;
        this.summaryText = summaryText;
        this.resultLayout = resultLayout;
        this.loadingView = loadingView;
        this.iconView = iconView;
        this.count = 0;
    }

    /**
     * Static accessors used by VideoScanResultClickListener to reach the task's activity and
     * summary text.
     */
    public static Activity getActivity(VideoScanTask videoScanTask) {
        return videoScanTask.activity;
    }

    public static TextView getSummaryText(VideoScanTask videoScanTask) {
        return videoScanTask.summaryText;
    }
}
