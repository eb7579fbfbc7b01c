/*
 * Click handler for a creation row's delete control; it passes the position captured at bind time
 * to the adapter's CreationActionListener.delete.
 */
package app.backup.ui;

import android.view.View;

public class CreationDeleteClickListener implements View.OnClickListener {
    public final int position;
    public final CreationsAdapter adapter;
    public CreationDeleteClickListener(CreationsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
        this.adapter.listener.delete(this.position);
    }
}
