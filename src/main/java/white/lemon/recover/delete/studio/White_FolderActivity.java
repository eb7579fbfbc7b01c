/*
 * Shows the images of one scanned folder as a three-column grid, picked by the "position" extra
 * from White_ListActivity's static folders and folderFiles. Each path becomes a FolderItem whose
 * selected flag the grid and the listeners change; deletions are collected in deletedPaths and
 * reported to the folder list by broadcast when the user goes back. FolderScanTask copies
 * selectedPaths into White_ImageActivity.restorePath off the main thread. The static accessors
 * give the listeners in app.backup.ui access to this state.
 */
package white.lemon.recover.delete.studio;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import app.backup.ui.FolderBackClickListener;
import app.backup.ui.FolderDeleteClickListener;
import app.backup.ui.FolderDeselectAllClickListener;
import app.backup.ui.FolderItemClickListener;
import app.backup.ui.FolderScanClickListener;
import app.backup.ui.FolderSelectAllClickListener;
import app.backup.ui.MediaFileUtils;
import app.backup.ui.model.FolderItem;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * One folder's images in a grid, to select, delete and restore.
 */
public class White_FolderActivity extends AppCompatActivity {
    public String folderName;
    public ArrayList<String> paths;
    public ArrayList<FolderItem> folderItems = new ArrayList<>();
    /**
     * Paths the user selected, which FolderScanTask restores.
     */
    public ArrayList<String> selectedPaths = new ArrayList<>();
    public ArrayList<Integer> selectedPositions = new ArrayList<>();
    /**
     * Paths removed here, sent back in the broadcast on back.
     */
    public ArrayList<String> deletedPaths = new ArrayList<>();
    public boolean selectMode = false;
    public FolderHolder folderHolder;
    public View selectBar;
    public View progressView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_folder);
        // Defaults to 0 when the extra is missing, which is the largest folder since
        // White_ListActivity sorts largest first.
        int position = getIntent().getIntExtra("position", 0);
        this.folderName = White_ListActivity.folders.get(position);
        // A copy, so the folder list drops deleted paths only when told on back.
        this.paths = new ArrayList<>(White_ListActivity.folderFiles.get(position));
        // Same order as paths, so a grid position indexes both lists.
        for (String path : this.paths) {
            this.folderItems.add(new FolderItem(path));
        }
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter keeps this same folderItems list, so changes made through getFolderItems
        // show after a notify.
        this.folderHolder = new FolderHolder(this);
        recyclerView.setAdapter(this.folderHolder);
        this.selectBar = findViewById(R.id.select_bar);
        this.progressView = findViewById(R.id.progress);
        findViewById(R.id.back).setOnClickListener(new FolderBackClickListener(this));
        findViewById(R.id.select_all).setOnClickListener(new FolderSelectAllClickListener(this));
        findViewById(R.id.deselect_all).setOnClickListener(new FolderDeselectAllClickListener(this));
        findViewById(R.id.delete).setOnClickListener(new FolderDeleteClickListener(this));
        findViewById(R.id.restore).setOnClickListener(new FolderScanClickListener(this));
    }

    @Override
    public void onBackPressed() {
        // The folder list drops what was deleted here.
        Intent intent = new Intent(White_ListActivity.DELETED_ACTION);
        // These extra keys are the contract with White_ListActivity's receiver, which is
        // registered for this action.
        intent.putStringArrayListExtra("Deleted List", this.deletedPaths);
        intent.putExtra("folder_name", this.folderName);
        // Sent before super.onBackPressed, so the broadcast goes out before this screen finishes.
        sendBroadcast(intent);
        super.onBackPressed();
    }

    /**
     * Returns the live list, not a copy, so callers change this activity's state directly.
     */
    public static ArrayList getSelectedPaths(White_FolderActivity activity) {
        return activity.selectedPaths;
    }

    public static ArrayList getSelectedPositions(White_FolderActivity activity) {
        return activity.selectedPositions;
    }

    public static ArrayList<String> getPaths(White_FolderActivity activity) {
        return activity.paths;
    }

    public static ArrayList getFolderItems(White_FolderActivity activity) {
        return activity.folderItems;
    }

    public static ArrayList<String> getDeletedPaths(White_FolderActivity activity) {
        return activity.deletedPaths;
    }

    public static void setSelectMode(White_FolderActivity activity, boolean selectMode) {
        activity.selectMode = selectMode;
    }

    public static FolderHolder getFolderHolder(White_FolderActivity activity) {
        return activity.folderHolder;
    }

    public static View getSelectBar(White_FolderActivity activity) {
        return activity.selectBar;
    }

    public static View getProgressView(White_FolderActivity activity) {
        return activity.progressView;
    }

    /**
     * Copies the selected images into the restore folder.
     */
    public class FolderScanTask extends AsyncTask<Void, Void, Integer> {
        /**
         * Runs on a worker thread and reads selectedPaths as it stands, so the selection should
         * not change until onPostExecute.
         */
        @Override
        public Integer doInBackground(Void... voids) {
            return MediaFileUtils.restore(selectedPaths, White_ImageActivity.restorePath);
        }

        @Override
        public void onPostExecute(Integer count) {
            // Always hides the progress view; the toast counts only files copied, e.g. 3 selected
            // with 1 failure gives "2 <restore_toast>".
            progressView.setVisibility(View.GONE);
            Toast.makeText(White_FolderActivity.this, count + " " + getString(R.string.restore_toast), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The grid of the folder's images; a selected one is tinted and checked.
     */
    public static class FolderHolder extends RecyclerView.Adapter<FolderHolder.ItemHolder> {
        public final White_FolderActivity outer;
        /**
         * The same list object as the activity's folderItems.
         */
        public final ArrayList<FolderItem> items;

        public FolderHolder(White_FolderActivity outer) {
            this.outer = outer;
            this.items = outer.folderItems;
        }

        @Override
        public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.folder_item, parent, false));
        }

        @Override
        public void onBindViewHolder(ItemHolder holder, int position) {
            FolderItem item = this.items.get(position);
            // Glide loads the thumbnail from the file path asynchronously.
            Glide.with(this.outer).load(item.path).into(holder.thumbnail);
            // Both the tick and the tint are set on every bind, because cells are recycled and
            // would otherwise keep a previous item's look.
            holder.checkedView.setVisibility(item.selected ? View.VISIBLE : View.GONE);
            // Alpha 65 of 255 gives a light overlay; 0 leaves no visible tint.
            holder.thumbnail.setColorFilter(item.selected ? android.graphics.Color.argb(65, 64, 66, 1) : 0);
            // A new listener on each bind carries this bind's position and holder.
            holder.itemView.setOnClickListener(new FolderItemClickListener(this, position, holder));
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        public static class ItemHolder extends RecyclerView.ViewHolder {
            public ImageView thumbnail;
            public ImageView checkedView;

            public ItemHolder(View itemView) {
                super(itemView);
                this.thumbnail = (ImageView) itemView.findViewById(R.id.thumbnail);
                this.checkedView = (ImageView) itemView.findViewById(R.id.checked);
            }
        }
    }
}
