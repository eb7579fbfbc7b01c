/*
 * Opens the search dialog for UserAppsActivity on each click. It builds a title-less, transparent
 * dialog from search_dialog and hands its edit field and back view to the activity's public
 * fields. It wires a SearchTextWatcher to the text and a SearchDismissClickListener to the back
 * view. Finally it shows the dialog at the top of the screen with the keyboard forced open.
 */
package app.backup.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import white.lemon.recover.delete.studio.R;
import white.lemon.recover.delete.studio.UserAppsActivity;

public class SearchOpenClickListener implements View.OnClickListener {
    public final UserAppsActivity activity;

    public SearchOpenClickListener(UserAppsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        InputMethodManager imm = (InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        Dialog dialog = new Dialog(this.activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // ADJUST_NOTHING stops the dialog window from resizing or panning when the keyboard
        // appears.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        dialog.setContentView(R.layout.search_dialog);
        // These activity fields are overwritten on every click, so they refer to the views of the
        // newest dialog.
        this.activity.searchEditText = (EditText) dialog.findViewById(R.id.editsearch);
        this.activity.placeholderView = (ImageView) dialog.findViewById(R.id.dialogBack);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.TOP);
        this.activity.searchEditText.addTextChangedListener(new SearchTextWatcher(this));
        this.activity.placeholderView.setOnClickListener(new SearchDismissClickListener(this, imm, dialog));
        dialog.show();
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        // The dialog is not cancelable, so the back key and outside touches do not close it;
        // clicking the back view dismisses it and hides the keyboard.
        dialog.setCancelable(false);
    }
}
