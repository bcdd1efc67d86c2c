// Stand-in for Play Core's review service: there is no Play Store here, so the store binding b stays null.
package d.b.b.e.a.f;

import android.content.Context;

public class h_2 {
    public static final d.b.b.e.a.d.f_2 a = new d.b.b.e.a.d.f_2("ReviewService");
    public Binding b;
    public final String c;

    public h_2(Context context) {
        this.c = context.getPackageName();
    }

    public interface Binding {
        void a(f_2 request);
    }
}
