// Stand-in for Play Core's review manager: there is no Play Store here, so no review screen is shown.
package d.b.b.e.a.f;

import android.app.Activity;
import android.util.Log;

public class c_2 {
    public final h_2 a;

    public c_2(h_2 service) {
        this.a = service;
    }

    public void b(Activity activity, Object reviewInfo) {
        h_2.a.b(Log.INFO, "launchReviewFlow (%s): no store screen to show", this.a.c);
    }
}
