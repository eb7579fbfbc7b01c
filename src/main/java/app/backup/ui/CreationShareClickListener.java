/*
 * Click handler for a creation row's share control; it passes the position captured at bind time
 * to the adapter's CreationActionListener.share.
 */
package app.backup.ui;

import android.view.View;

public class CreationShareClickListener implements View.OnClickListener {
    public final int position;
    public final CreationsAdapter adapter;
    public CreationShareClickListener(CreationsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
        this.adapter.listener.share(this.position);
    }
}
