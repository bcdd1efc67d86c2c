package app.translator.ui.support;

import android.app.Activity;

/** Opens the translator screen, which shows a single word's dictionary terms. */
public class DictionaryListener extends StartListener {

    /**
     * Adds nothing to StartListener, so it opens the same screen as Start.
     */
    public DictionaryListener(Activity activity) {
        super(activity);
    }
}
