/*
 * Builds a list of folders from the video scan results and shows one row per folder, with an
 * optional task that copies every found video to the restore path. onCreate copies the groups out
 * of VideoScanTask.filesByFolder, drops the empty ones, sorts them with ListSizeComparator and
 * then derives one folder name per group. The two static lists, videoGroups and folderNames, are
 * shared by the activity, its adapter and the copy task, and their entries must stay paired by
 * index. The static accessors and the public fields give the click listeners that are passed this
 * activity access to its selection state, adapter and views.
 */
package white.lemon.recover.delete.studio;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import app.backup.ui.DeleteAllClickListener;
import app.backup.ui.ListSizeComparator;
import app.backup.ui.MediaFileUtils;
import app.backup.ui.VideoFolderClickListener;
import app.backup.ui.VideoListBackClickListener;
import app.backup.ui.VideoListDeselectAllClickListener;
import app.backup.ui.VideoListSelectAllClickListener;
import app.backup.ui.VideoScanClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/**
 * The hidden folders that the video scan found, largest first.
 */
public class White_VideoListActivity extends AppCompatActivity {
    /**
     * Rebuilt on every onCreate; entry i holds the video paths of one folder, in the order set by
     * ListSizeComparator.
     */
    public static ArrayList<ArrayList<String>> videoGroups = new ArrayList<>();
    /**
     * Entry i is the folder of the group at videoGroups index i; the adapter reads both lists by
     * the same position.
     */
    public static ArrayList<String> folderNames = new ArrayList<>();
    /**
     * Nothing in this class adds to this list; it is exposed to the listeners through
     * getSelectedPaths.
     */
    public ArrayList<String> selectedPaths = new ArrayList<>();
    /**
     * Read by the adapter to show the row check boxes and by VideoScanTask to decide whether to
     * copy anything at all.
     */
    public boolean selectMode = false;
    public VideoFolderHolder listHolder;
    public View selectLayout;
    public View progressView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_list);
        // Each folder is the parent of its own videos, so sorting the groups keeps the pairs.
        videoGroups.clear();
        // Both lists are static and outlive the activity, so without clearing them a second
        // onCreate would append a second copy of every folder.
        folderNames.clear();
        // Only the map's values are taken, so the folder keys are dropped and each name is later
        // derived from a path inside its group.
        videoGroups.addAll(app.backup.ui.VideoScanTask.filesByFolder.values());
        // ArrayList equality compares contents, so this removes every empty group, not just one;
        // it must run before the loop below, whose get(0) would throw IndexOutOfBoundsException on
        // an empty group.
        videoGroups.removeAll(Collections.singleton(new ArrayList<String>()));
        Collections.sort(videoGroups, new ListSizeComparator(this));
        for (ArrayList<String> group : videoGroups) {
            // The parent of the group's first path names the folder, so "/sd/.cache/a.mp4" gives
            // "/sd/.cache"; this relies on all paths in a group sharing one parent.
            folderNames.add(new File(group.get(0)).getParent());
        }
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        // A span count of 1 makes the grid a single column of full-width rows.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        this.listHolder = new VideoFolderHolder(this);
        recyclerView.setAdapter(this.listHolder);
        this.selectLayout = findViewById(R.id.select_bar);
        this.progressView = findViewById(R.id.progress);
        findViewById(R.id.back).setOnClickListener(new VideoListBackClickListener(this));
        findViewById(R.id.select_all).setOnClickListener(new VideoListSelectAllClickListener(this));
        findViewById(R.id.deselect_all).setOnClickListener(new VideoListDeselectAllClickListener(this));
        findViewById(R.id.delete_all).setOnClickListener(new DeleteAllClickListener(this));
        findViewById(R.id.restore).setOnClickListener(new VideoScanClickListener(this));
    }

    /**
     * These static helpers each read or write one field of the given activity and do nothing else.
     */
    public static ArrayList<String> getSelectedPaths(White_VideoListActivity activity) {
        return activity.selectedPaths;
    }

    public static VideoFolderHolder getListHolder(White_VideoListActivity activity) {
        return activity.listHolder;
    }

    public static void setSelectMode(White_VideoListActivity activity, boolean selectMode) {
        activity.selectMode = selectMode;
    }

    public static View getSelectLayout(White_VideoListActivity activity) {
        return activity.selectLayout;
    }

    public static View getProgressView(White_VideoListActivity activity) {
        return activity.progressView;
    }

    /**
     * Copies every video found into the restore folder while select mode is on.
     */
    public class VideoScanTask extends AsyncTask<Void, Void, Integer> {
        /**
         * Returns 0 without touching any file unless select mode is on; otherwise it adds up what
         * MediaFileUtils.restore returns for each group, so the count spans every folder, not only
         * the selected paths. It reads the outer activity's static groups and selectMode from the
         * background thread.
         */
        @Override
        public Integer doInBackground(Void... voids) {
            int count = 0;
            if (!selectMode) {
                return count;
            }
            for (ArrayList<String> group : videoGroups) {
                count += MediaFileUtils.restore(group, White_VideoActivity.restorePath);
            }
            return count;
        }

        @Override
        public void onPostExecute(Integer count) {
            // Runs on the main thread after the copy, so it can hide the progress view; a count of
            // 3 shows "3 " followed by the restore_toast string.
            progressView.setVisibility(View.GONE);
            Toast.makeText(White_VideoListActivity.this, count + " " + getString(R.string.restore_toast), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * One row per video folder: the folder name and its video count.
     */
    public static class VideoFolderHolder extends RecyclerView.Adapter<White_ListActivity.FolderAdapter.RowHolder> {
        /**
         * Kept so each bind can read the activity's current selectMode.
         */
        public final White_VideoListActivity outer;

        public VideoFolderHolder(White_VideoListActivity outer) {
            this.outer = outer;
        }

        @Override
        public White_ListActivity.FolderAdapter.RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView attaches the row view itself.
            return new White_ListActivity.FolderAdapter.RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.folder_row, parent, false));
        }

        @Override
        public void onBindViewHolder(White_ListActivity.FolderAdapter.RowHolder holder, int position) {
            holder.thumbnail.setImageResource(R.drawable.icon_inner_video);
            // Only the last path segment is shown, so "/sd/.cache" appears as ".cache".
            holder.name.setText(new File(folderNames.get(position)).getName());
            holder.count.setText(String.valueOf(videoGroups.get(position).size()));
            // Visibility is set on every bind, so rows already on screen keep their old check box
            // state until they are bound again.
            holder.check.setVisibility(this.outer.selectMode ? View.VISIBLE : View.GONE);
            // A new listener is made on every bind, tied to this adapter and the row's position at
            // bind time.
            holder.itemView.setOnClickListener(new VideoFolderClickListener(this, position));
        }

        @Override
        public int getItemCount() {
            // Matches videoGroups.size() because onCreate adds exactly one name per kept group.
            return folderNames.size();
        }
    }
}
