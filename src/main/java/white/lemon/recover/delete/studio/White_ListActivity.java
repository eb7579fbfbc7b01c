/*
 * Lists the folders that the image scan found, from ImageScanTask.filesByFolder, sorted so the
 * folder with most files is first. It keeps two static parallel lists, folders and folderFiles,
 * which White_FolderActivity and ImageDeleteAllClickListener also read, plus an items list that
 * sets the row count. When White_FolderActivity deletes images it broadcasts DELETED_ACTION; the
 * receiver hands the list and folder name in through the setters, and removeDeleted trims the
 * folder or drops it. ScanTask restores every file when all folders are selected.
 */
package white.lemon.recover.delete.studio;

import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.backup.ui.BackClickListener;
import app.backup.ui.DeletedListReceiver;
import app.backup.ui.DeselectAllClickListener;
import app.backup.ui.FolderClickListener;
import app.backup.ui.ImageDeleteAllClickListener;
import app.backup.ui.ImageListSizeComparator;
import app.backup.ui.ImageScanTask;
import app.backup.ui.MediaFileUtils;
import app.backup.ui.ScanTaskClickListener;
import app.backup.ui.SelectAllClickListener;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/**
 * The hidden folders that the image scan found, largest first.
 */
public class White_ListActivity extends AppCompatActivity {
    public static final String DELETED_ACTION = "white.lemon.recover.delete.studio.DELETED_LIST";
    /**
     * folders.get(i) is the parent directory of every path in folderFiles.get(i); both are static,
     * so they outlive this activity.
     */
    public static ArrayList<String> folders = new ArrayList<>();
    public static ArrayList<ArrayList<String>> folderFiles = new ArrayList<>();
    /**
     * Copy of the folder names; its size is the adapter's row count, so it must change with
     * folders.
     */
    public ArrayList<String> items = new ArrayList<>();
    public FolderAdapter folderAdapter;
    /**
     * Read by ScanTask and by each row's tick.
     */
    public boolean allSelected = false;
    /**
     * Filled through setDeletedList and setFolderName, then used by removeDeleted.
     */
    public ArrayList<String> deletedList;
    public String folderName;
    public DeletedListReceiver deletedListReceiver = new DeletedListReceiver(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        // Each folder is the parent of its own files, so sorting the file lists keeps the pairs.
        ArrayList<ArrayList<String>> lists = new ArrayList<>(ImageScanTask.filesByFolder.values());
        Collections.sort(lists, new ImageListSizeComparator(this));
        // The static lists are cleared first, or a second visit would append to the last scan's
        // folders.
        folders.clear();
        folderFiles.clear();
        for (ArrayList<String> files : lists) {
            // Empty lists are skipped since the parent comes from the first file; e.g. lists of 2,
            // 0 and 5 files give two folders, the 5-file one first.
            if (files.isEmpty()) {
                continue;
            }
            folders.add(new File(files.get(0)).getParent());
            folderFiles.add(files);
        }
        this.items.addAll(folders);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        // One column, so the grid reads as a list.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        this.folderAdapter = new FolderAdapter(this);
        recyclerView.setAdapter(this.folderAdapter);
        findViewById(R.id.back).setOnClickListener(new BackClickListener(this));
        findViewById(R.id.select_all).setOnClickListener(new SelectAllClickListener(this));
        findViewById(R.id.deselect_all).setOnClickListener(new DeselectAllClickListener(this));
        findViewById(R.id.delete_all).setOnClickListener(new ImageDeleteAllClickListener(this));
        findViewById(R.id.restore).setOnClickListener(new ScanTaskClickListener(this));
        // Paired with unregisterReceiver in onDestroy.
        registerReceiver(this.deletedListReceiver, new IntentFilter(DELETED_ACTION));
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(this.deletedListReceiver);
        super.onDestroy();
    }

    /**
     * Drops the paths that White_FolderActivity deleted from that folder's list.
     */
    public void removeDeleted() {
        int index = folders.indexOf(this.folderName);
        // Nothing changes when no list was received or the folder is no longer listed.
        if (this.deletedList == null || index == -1) {
            return;
        }
        folderFiles.get(index).removeAll(this.deletedList);
        // E.g. a folder of 4 files with 2 deleted keeps 2 files; with all 4 deleted it leaves
        // folders, folderFiles and items.
        if (folderFiles.get(index).isEmpty()) {
            folders.remove(index);
            folderFiles.remove(index);
            this.items.remove(this.folderName);
        }
        // The whole list is refreshed, since a row may have gone.
        this.folderAdapter.notifyDataSetChanged();
    }

    /**
     * These accessors return or set the live fields for the listeners in app.backup.ui.
     */
    public static ArrayList<String> getItems(White_ListActivity activity) {
        return activity.items;
    }

    public static FolderAdapter getFolderAdapter(White_ListActivity activity) {
        return activity.folderAdapter;
    }

    public static void setAllSelected(White_ListActivity activity, boolean allSelected) {
        activity.allSelected = allSelected;
    }

    public static void setDeletedList(White_ListActivity activity, ArrayList<String> deletedList) {
        activity.deletedList = deletedList;
    }

    public static void setFolderName(White_ListActivity activity, String folderName) {
        activity.folderName = folderName;
    }

    /**
     * Copies every image found into the restore folder while all folders are selected.
     */
    public class ScanTask extends AsyncTask<Void, Void, Integer> {
        /**
         * The argument is ignored.
         */
        public ScanTask(Void unused) {
        }

        @Override
        public Integer doInBackground(Void... voids) {
            int count = 0;
            // Returns 0 without copying unless every folder is selected.
            if (!White_ListActivity.this.allSelected) {
                return count;
            }
            for (ArrayList<String> files : folderFiles) {
                // Adds each folder's copied count; e.g. folders of 3 and 2 files all copied give
                // 5.
                count += MediaFileUtils.restore(files, White_ImageActivity.restorePath);
            }
            return count;
        }

        @Override
        public void onPostExecute(Integer count) {
            // Runs on the main thread once the copies finish.
            Toast.makeText(White_ListActivity.this, count + " " + getString(R.string.restore_toast), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * One row per folder: a thumbnail, the folder name and its image count.
     */
    public static class FolderAdapter extends RecyclerView.Adapter<FolderAdapter.RowHolder> {
        public final White_ListActivity activity;

        public FolderAdapter(White_ListActivity activity) {
            this.activity = activity;
        }

        @Override
        public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.folder_row, parent, false));
        }

        @Override
        public void onBindViewHolder(RowHolder holder, int position) {
            // folderFiles and folders are indexed by the same position as items, so the three
            // lists must stay the same length.
            ArrayList<String> files = folderFiles.get(position);
            // Relies on every kept list having at least one file, which onCreate and removeDeleted
            // ensure.
            Glide.with(this.activity).load(files.get(0)).into(holder.thumbnail);
            holder.name.setText(new File(folders.get(position)).getName());
            holder.count.setText(String.valueOf(files.size()));
            // Set on every bind, so a change of allSelected shows after a notify.
            holder.check.setVisibility(this.activity.allSelected ? View.VISIBLE : View.GONE);
            // A new listener per bind carries the row's position.
            holder.itemView.setOnClickListener(new FolderClickListener(this, position));
        }

        @Override
        public int getItemCount() {
            return this.activity.items.size();
        }

        public static class RowHolder extends RecyclerView.ViewHolder {
            public ImageView thumbnail;
            public TextView name;
            public TextView count;
            public ImageView check;

            public RowHolder(View itemView) {
                super(itemView);
                this.thumbnail = (ImageView) itemView.findViewById(R.id.thumbnail);
                this.name = (TextView) itemView.findViewById(R.id.folder_name);
                this.count = (TextView) itemView.findViewById(R.id.folder_count);
                this.check = (ImageView) itemView.findViewById(R.id.checked);
            }
        }
    }
}
