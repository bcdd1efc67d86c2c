// Stand-in for AppCompat's obfuscated alert dialog and its builder: hands on to the served AlertDialog.
package c.b.c;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class g_2 {

    public static class a_2 {
        public final Params a = new Params();
        private final Context context;

        public a_2(Context context) {
            this.context = context;
        }

        public void j() {
            new AlertDialog.Builder(this.context).setMessage(this.a.f).show();
        }
    }

    public static class Params {
        public CharSequence f;
    }
}
