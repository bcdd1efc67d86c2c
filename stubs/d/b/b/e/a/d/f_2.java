// Stand-in for Play Core's logger: writes the formatted line to android.util.Log at the given level.
package d.b.b.e.a.d;

import android.util.Log;

public class f_2 {
    private final String tag;

    public f_2(String tag) {
        this.tag = tag;
    }

    public void b(int level, String format, Object... args) {
        Log.println(level, "PlayCore", this.tag + " : " + String.format(format, args));
    }
}
