/*
 * Each click builds a fresh GoogleTranslateTask as an inner object bound to this activity and runs
 * it; TranslateIconListener shares this handler.
 */
package app.translator.ui.support;

import android.view.View;

import com.alvalix.hindicamera.translator.HMainActivity;

/** Hides the keyboard and translates the input. */
public class TranslateListener implements View.OnClickListener {
    public final HMainActivity activity;

    public TranslateListener(HMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.hideKeyboard();
        this.activity.new GoogleTranslateTask().execute();
    }
}
