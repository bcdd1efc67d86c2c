// Stand-in for Mobile Vision's native recognizer handle: the recognizer can run where Debian's tesseract is installed.
package d.b.b.c.h.j;

import android.content.Context;

import java.io.File;

public class n {

    public n(Context context, m options) {
    }

    public Object b() {
        return new File("/usr/bin/tesseract").canExecute() ? this : null;
    }
}
