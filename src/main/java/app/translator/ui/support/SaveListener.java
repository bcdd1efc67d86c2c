/*
 * Click handler that saves the translation as UTF-8 text in one fixed file and reports the outcome
 * in a toast.
 */
package app.translator.ui.support;

import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.alvalix.hindicamera.translator.HMainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Writes the output text to a file in the external storage directory and shows its path. */
public class SaveListener implements View.OnClickListener {
    public final HMainActivity activity;

    public SaveListener(HMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The name never changes, so each save overwrites the previous translation.txt.
        File file = new File(Environment.getExternalStorageDirectory(), "translation.txt");
        try {
            FileOutputStream out = new FileOutputStream(file);
            // Encoding as UTF-8 keeps Devanagari characters intact whatever the platform's default
            // charset is.
            out.write(this.activity.outputText.getText().toString().getBytes("UTF-8"));
            out.close();
            Toast.makeText(this.activity, "Saved to " + file.getPath(), Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Toast.makeText(this.activity, "Could not save: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
