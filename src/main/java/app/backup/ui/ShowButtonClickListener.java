/*
 * Starts a video scan from the video screen: it swaps the start button and main image for a count
 * line and an animation, resets the count text, and hands those views to a new VideoScanTask.
 */
package app.backup.ui;

import android.annotation.SuppressLint;
import android.view.View;

import white.lemon.recover.delete.studio.R;
import white.lemon.recover.delete.studio.White_VideoActivity;

/**
 * Video counterpart of ImageScanClickListener.
 */
public class ShowButtonClickListener implements View.OnClickListener {
    public final White_VideoActivity activity;

    public ShowButtonClickListener(White_VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onClick(View view) {
        // Disabled and INVISIBLE so a second tap cannot start a parallel scan.
        White_VideoActivity.getShowButton(this.activity).setEnabled(false);
        White_VideoActivity.getShowButton(this.activity).setVisibility(View.INVISIBLE);
        // GONE, not INVISIBLE, so the main image gives up its space in the layout.
        White_VideoActivity.getMainImage(this.activity).setVisibility(View.GONE);
        White_VideoActivity.getNumberText(this.activity).setVisibility(View.VISIBLE);
        // Starts at zero, e.g. "<number_video> 0 <video> (0 B)", before any file has been counted.
        White_VideoActivity.getNumberText(this.activity).setText(
                this.activity.getResources().getString(R.string.number_video) + " 0 " + this.activity.getResources().getString(R.string.video) + " (0 B)"
        );
        White_VideoActivity.getGifImage(this.activity).setVisibility(View.VISIBLE);
        // The task is given the count text, button, animation and scan icon of this screen along
        // with the activity.
        new VideoScanTask(
                this.activity,
                White_VideoActivity.getNumberText(this.activity),
                White_VideoActivity.getShowButton(this.activity),
                White_VideoActivity.getGifImage(this.activity),
                White_VideoActivity.getScanIcon(this.activity)
        ).execute(new Void[0]);
    }
}
