/*
 * RecyclerView adapter that shows backup items as rows with a thumbnail, a title, and share and
 * delete controls. Each bind loads the thumbnail with Glide from the .images folder under
 * BaseBackupActivity.backupDir and sets the apkName as the title. It also attaches fresh preview,
 * share and delete click handlers that carry the bound index. Those handlers call back into the
 * CreationActionListener given to the constructor, passing that index.
 */
package app.backup.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import com.bumptech.glide.Glide;

import app.recovery.backup.core.ui.model.BackupItem;
import white.lemon.recover.delete.studio.R;

public class CreationsAdapter extends RecyclerView.Adapter {

    public Context context;
    public CreationActionListener listener;
    public ArrayList<BackupItem> items;

    public CreationsAdapter(Context context, CreationActionListener listener, ArrayList<BackupItem> items) {
        this.context = context;
        this.listener = listener;
        // Keeps the caller's list itself rather than a copy; getItemCount reads its size on each
        // call.
        this.items = items;
        // Runs once per adapter, before any row is bound; rows build their image paths from
        // BaseBackupActivity.backupDir.
        BaseBackupActivity.initPaths(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.mycreation_items, viewGroup, false);
        CreationViewHolder viewHolder = new CreationViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CreationViewHolder holder = (CreationViewHolder)viewHolder;
        Log.e("Tag","po"+i);

        // Load the thumbnail into the image view
        Glide.with(this.context)
                .load(BaseBackupActivity.backupDir +"/.images/"+this.items.get(i).imageName)
                .into(holder.thumbnail);
        Log.e("Tag","img"+BaseBackupActivity.backupDir+"/images/"+this.items.get(i).imageName);

        holder.titleView.setText(this.items.get(i).apkName);
        // All three listeners are set again on every bind, so a recycled holder reports the index
        // it was last bound to. For example, a holder rebound from row 0 to row 7 then reports 7.
        holder.titleView.setOnClickListener(new CreationPreviewClickListener(this, i));
        holder.shareButton.setOnClickListener(new CreationShareClickListener(this, i));
        holder.deleteButton.setOnClickListener(new CreationDeleteClickListener(this, i));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Looks up the four row views once per created holder, so later binds reuse them.
     */
    public class CreationViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public LinearLayout deleteButton,shareButton;
        public ImageView thumbnail;

        public CreationViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.iv_creationimage);
            shareButton = itemView.findViewById(R.id.ll_share);
            deleteButton = itemView.findViewById(R.id.ll_delete);
            thumbnail = itemView.findViewById(R.id.image1);

        }
    }

    /**
     * Each callback receives the adapter index of the clicked row, as captured by
     * onBindViewHolder.
     */
    public interface CreationActionListener {
        void preview(int position);

        void share(int position);

        void delete(int position);
    }
}
