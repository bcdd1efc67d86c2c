/*
 * Click handler that starts HMainActivity with an explicit intent from whichever activity it was
 * given; DictionaryListener inherits it unchanged, so both buttons open the same screen.
 */
package app.translator.ui.support;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alvalix.hindicamera.translator.HMainActivity;

/** Opens the translator screen. */
public class StartListener implements View.OnClickListener {
    public final Activity activity;

    public StartListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.startActivity(new Intent(this.activity, HMainActivity.class));
    }
}
