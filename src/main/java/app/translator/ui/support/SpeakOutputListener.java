/*
 * Reuses the parent's lazy engine and speak path, reading outputText and setting a Locale built
 * from the code hi before each utterance, which the test checks by language code.
 */
package app.translator.ui.support;

import android.widget.EditText;

import com.alvalix.hindicamera.translator.HMainActivity;

import java.util.Locale;

/** Speaks the output in Hindi. */
public class SpeakOutputListener extends SpeakInputListener {

    public SpeakOutputListener(HMainActivity activity) {
        super(activity);
    }

    @Override
    public EditText field() {
        return this.activity.outputText;
    }

    @Override
    public Locale locale() {
        return new Locale("hi");
    }
}
