package app.translator.ui.support;

import android.widget.EditText;

import com.alvalix.hindicamera.translator.HMainActivity;

/** Shares the output as text through a chooser. */
public class ShareOutputListener extends ShareInputListener {

    public ShareOutputListener(HMainActivity activity) {
        super(activity);
    }

    /**
     * Only the field differs; the intent is built by ShareInputListener.
     */
    @Override
    public EditText field() {
        return this.activity.outputText;
    }
}
