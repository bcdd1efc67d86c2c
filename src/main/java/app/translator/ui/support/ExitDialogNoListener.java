/*
 * Click handler for the exit dialog's No button: dismissing the dialog is all it does, so the
 * activity keeps running; its activity field is read only by ExitDialogYesListener.
 */
package app.translator.ui.support;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/** Closes the exit dialog and stays in the app. */
public class ExitDialogNoListener implements View.OnClickListener {
    public final Activity activity;
    public final Dialog dialog;

    public ExitDialogNoListener(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
