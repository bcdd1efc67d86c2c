package app.translator.ui.support;

/** The language code of the saved language label, set by HMainActivity.applySavedLocale. */
public class LanguageSettings {
    /**
     * Stays "en" until a saved label gives another code.
     */
    public static String languageCode = "en";
}
