package app.translator.ui.support;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/** Opens this app's store page. */
public class RateUsListener implements View.OnClickListener {
    public final Activity activity;

    public RateUsListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The link is built from the running package name, so it follows whatever id this build is
        // installed under.
        this.activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + this.activity.getPackageName())));
    }
}
