// Stand-in for a Play Core helper (Play Core is not served): sets a component's enabled state.
package d.b.b.d;

import android.content.ComponentName;
import android.content.pm.PackageManager;

public class a_2 {
    public static void t(PackageManager packageManager, ComponentName component, int state) {
        packageManager.setComponentEnabledSetting(component, state, PackageManager.DONT_KILL_APP);
    }
}
