// Stand-in for Mobile Vision's frame: its metadata and bitmap.
package d.b.b.c.o;

import android.graphics.Bitmap;

public class b_2 {
    public final a_2 a = new a_2();
    public Bitmap b;

    public b_2(Object unused) {
    }

    public static class a_2 {
        public int a;
        public int b;
    }
}
