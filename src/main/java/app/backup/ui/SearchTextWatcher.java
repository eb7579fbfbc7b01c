/*
 * Text watcher that re-filters the app list of its listener's activity on each edit of the search
 * text.
 */
package app.backup.ui;

import android.text.Editable;
import android.text.TextWatcher;

public class SearchTextWatcher implements TextWatcher {
    /**
     * The activity is reached through this listener's activity field.
     */
    public final SearchOpenClickListener listener;

    public SearchTextWatcher(SearchOpenClickListener listener) {
        this.listener = listener;
    }

    /**
     * Left empty; only onTextChanged acts.
     */
    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        // Every change filters the app list again by name or package.
        this.listener.activity.filterApps(text.toString());
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
