/*
 * Click handler that reads one field aloud in one locale; subclasses change the field and the
 * locale, and all of them share the TextToSpeech stored on HMainActivity.
 */
package app.translator.ui.support;

import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.EditText;

import com.alvalix.hindicamera.translator.HMainActivity;

import java.util.Locale;

/** Speaks the input in English with the activity's TextToSpeech, made on first use. */
public class SpeakInputListener implements View.OnClickListener {
    public final HMainActivity activity;

    public SpeakInputListener(HMainActivity activity) {
        this.activity = activity;
    }

    public EditText field() {
        return this.activity.inputText;
    }

    public Locale locale() {
        return Locale.ENGLISH;
    }

    @Override
    public void onClick(View v) {
        final String text = field().getText().toString();
        final Locale locale = locale();
        // The engine is built lazily and kept on the activity; because its start-up is
        // asynchronous, the first click speaks from onInit, using the text and locale captured
        // before the engine was made.
        if (this.activity.textToSpeech == null) {
            this.activity.textToSpeech = new TextToSpeech(this.activity, new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                    // When start-up fails, nothing is spoken for this click.
                    if (status == TextToSpeech.SUCCESS) {
                        speak(text, locale);
                    }
                }
            });
        } else {
            speak(text, locale);
        }
    }

    void speak(String text, Locale locale) {
        this.activity.textToSpeech.setLanguage(locale);
        // QUEUE_FLUSH cuts off anything still being spoken, so a second click starts over instead
        // of queuing.
        this.activity.textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, null);
    }
}
