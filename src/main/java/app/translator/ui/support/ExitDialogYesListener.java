/*
 * Yes button handler: it dismisses the dialog through the parent's onClick, then finishAffinity
 * finishes this activity and those below it in the task with the same affinity.
 */
package app.translator.ui.support;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/** Closes the exit dialog and the app. */
public class ExitDialogYesListener extends ExitDialogNoListener {

    public ExitDialogYesListener(Activity activity, Dialog dialog) {
        super(activity, dialog);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        this.activity.finishAffinity();
    }
}
