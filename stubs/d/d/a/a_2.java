// Stand-in for an unknown library called after setContentView, whose work the code does not show: it does nothing.
package d.d.a;

import android.app.Activity;

public class a_2 {
    public static void u(Activity activity) {
    }
}
