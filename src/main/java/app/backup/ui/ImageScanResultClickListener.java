/*
 * Click handler attached to the image scan's result layout once images were found. It opens
 * White_ListActivity with the task's count as the "size" extra and hides the task's summary text.
 * It calls c() on White_ImageActivity.interstitialAd.a_5 only when interstitialAd.a() returns
 * true.
 */
package app.backup.ui;

import android.content.Intent;
import android.view.View;

import white.lemon.recover.delete.studio.White_ImageActivity;
import white.lemon.recover.delete.studio.White_ListActivity;

public class ImageScanResultClickListener implements View.OnClickListener {
    public final ImageScanTask task;

    public ImageScanResultClickListener(ImageScanTask imageScanTask) {
        this.task = imageScanTask;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(
                ImageScanTask.getActivity(this.task),
                White_ListActivity.class
        );
        // The task has finished by the time this listener exists, so count is the final total.
        intent.putExtra("size", this.task.count);
        ImageScanTask.getActivity(this.task).startActivity(intent);
        // INVISIBLE hides the summary but keeps its space in the layout.
        ImageScanTask.getSummaryText(this.task).setVisibility(View.INVISIBLE);
        if (White_ImageActivity.interstitialAd.a()) {
            White_ImageActivity.interstitialAd.a_5.c();
        }
    }
}
