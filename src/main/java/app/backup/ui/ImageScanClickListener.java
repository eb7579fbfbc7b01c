/*
 * Click handler that resets White_ImageActivity's scan screen and starts an ImageScanTask. It
 * hides the scan button and main image and shows the counter at zero and the loading GIF. It then
 * hands those views to the task, which updates them as the scan runs.
 */
package app.backup.ui;

import android.annotation.SuppressLint;
import android.view.View;

import white.lemon.recover.delete.studio.R;
import white.lemon.recover.delete.studio.White_ImageActivity;

public class ImageScanClickListener implements View.OnClickListener {
    public final White_ImageActivity activity;

    public ImageScanClickListener(White_ImageActivity imageActivity) {
        this.activity = imageActivity;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onClick(View view) {
        // Disabling the scan button stops a second tap from starting a parallel scan. INVISIBLE
        // keeps the button's layout space.
        White_ImageActivity.getShowButton(this.activity).setEnabled(false);
        White_ImageActivity.getShowButton(this.activity).setVisibility(View.INVISIBLE);
        // GONE, unlike the button's INVISIBLE, frees the image's space.
        White_ImageActivity.getMainImage(this.activity).setVisibility(View.GONE);
        White_ImageActivity.getNumberText(this.activity).setVisibility(View.VISIBLE);
        // Matches ImageScanTask's progress text with count 0 and 0 B, shown until the first
        // update.
        White_ImageActivity.getNumberText(this.activity).setText(
                this.activity.getResources().getString(R.string.number_text) + " 0 " + this.activity.getResources().getString(R.string.image) + " (0 B)"
        );
        this.activity.gifImage.setVisibility(View.VISIBLE);
        // The counter text becomes the task's summary text and the show button its result layout;
        // the argument order must match the ImageScanTask constructor.
        new ImageScanTask(
                this.activity,
                White_ImageActivity.getNumberText(this.activity),
                White_ImageActivity.getShowButton(this.activity),
                this.activity.gifImage,
                White_ImageActivity.getScanIcon(this.activity)
        ).execute(new Void[0]);
    }
}
