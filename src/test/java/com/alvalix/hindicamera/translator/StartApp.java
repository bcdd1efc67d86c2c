/*
 * Robolectric run of the app's real entry point: the launcher activity is found through the
 * package manager and brought to resumed, then its view tree is walked for text and its window
 * drawn to a PNG.
 */
package com.alvalix.hindicamera.translator;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileOutputStream;

/**
 * The start example, run by the README's start command and not by the tests: starts the launcher
 * activity as a launcher does, prints the texts on its screen and saves its picture as target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Resolves the manifest's launcher activity, so the run follows manifest changes without
        // naming a class.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // The decor view is the whole window, including any title or action bar.
        View screen = Robolectric.buildActivity(launcher, launch).setup().get().getWindow().getDecorView();
        print(screen);
        // Width and height come from the layout Robolectric performed during setup.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // A relative path, resolved against the working directory; the target folder must already
        // exist.
        FileOutputStream out = new FileOutputStream("target/screen.png");
        picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
    }

    /**
     * Depth-first, parent before children, so texts print in view-tree order; buttons extend
     * TextView and print too.
     */
    static void print(View view) {
        if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
