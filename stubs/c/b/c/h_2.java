// Stand-in for AppCompat's obfuscated compat activity: hands on to the served AppCompatActivity.
package c.b.c;

import androidx.appcompat.app.AppCompatActivity;

public class h_2 extends AppCompatActivity {
}
