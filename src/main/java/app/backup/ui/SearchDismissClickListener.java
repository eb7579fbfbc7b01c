/*
 * Closes the search dialog opened by SearchOpenClickListener. It first toggles the soft keyboard
 * that listener forced open, so the keyboard hides together with the dialog.
 */
package app.backup.ui;

import android.app.Dialog;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class SearchDismissClickListener implements View.OnClickListener {
    public final InputMethodManager inputMethodManager;
    public final Dialog dialog;

    public SearchDismissClickListener(SearchOpenClickListener openListener, InputMethodManager imm, Dialog dialog) {
        this.inputMethodManager = imm;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.inputMethodManager.toggleSoftInput(1, 0);
        this.dialog.dismiss();
    }
}
