package app.translator.ui.support;

import com.alvalix.hindicamera.translator.HMainActivity;

/** The translate icon does what the Translate button does. */
public class TranslateIconListener extends TranslateListener {

    /**
     * Adds nothing, so the icon and the button run the same translation.
     */
    public TranslateIconListener(HMainActivity activity) {
        super(activity);
    }
}
