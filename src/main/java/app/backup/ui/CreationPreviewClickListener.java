/*
 * Click handler for a creation row's title; it passes the position captured at bind time to the
 * adapter's CreationActionListener.preview.
 */
package app.backup.ui;

import android.view.View;

public class CreationPreviewClickListener implements View.OnClickListener {
    public final int position;
    public final CreationsAdapter adapter;
    public CreationPreviewClickListener(CreationsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
        this.adapter.listener.preview(this.position);
    }
}
