/*
 * Click handler that launches the system speech recognizer with the free-form model and English as
 * the language.
 */
package app.translator.ui.support;

import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.View;

import com.alvalix.hindicamera.translator.HMainActivity;

/** Asks the speech recognizer for English; HMainActivity takes the result of request 100. */
public class VoiceListener implements View.OnClickListener {
    public final HMainActivity activity;

    public VoiceListener(HMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en");
        // The result comes back to HMainActivity under code 100; given several candidates, the
        // test expects the first one in the input.
        this.activity.startActivityForResult(intent, 100);
    }
}
