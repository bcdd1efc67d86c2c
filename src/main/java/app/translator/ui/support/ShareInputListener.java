/*
 * Click handler that sends the text of one field as a plain-text ACTION_SEND through the system
 * chooser.
 */
package app.translator.ui.support;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.alvalix.hindicamera.translator.HMainActivity;

/** Shares the input as text through a chooser. */
public class ShareInputListener implements View.OnClickListener {
    public final HMainActivity activity;

    public ShareInputListener(HMainActivity activity) {
        this.activity = activity;
    }

    /**
     * The field to share; ShareOutputListener overrides it to share the output, and onClick reads
     * only through it.
     */
    public EditText field() {
        return this.activity.inputText;
    }

    @Override
    public void onClick(View v) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, field().getText().toString());
        // createChooser wraps the send intent, which then travels as the chooser's EXTRA_INTENT,
        // where the test reads it.
        this.activity.startActivity(Intent.createChooser(send, "Share via"));
    }
}
