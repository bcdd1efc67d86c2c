/*
 * Click handler that copies the system clipboard's text into HMainActivity's input field, or shows
 * a toast when there is nothing to paste.
 */
package app.translator.ui.support;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.alvalix.hindicamera.translator.HMainActivity;

/** Puts the clipboard's text in the input. */
public class PasteListener implements View.OnClickListener {
    public final HMainActivity activity;

    public PasteListener(HMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ClipboardManager clipboard = (ClipboardManager) this.activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboard.getPrimaryClip();
        // Only the first item of the primary clip is used; coerceToText turns a non-text item,
        // such as a URI, into text.
        CharSequence text = clip == null ? null : clip.getItemAt(0).coerceToText(this.activity);
        // A missing clip and an empty text both leave the input unchanged.
        if (text == null || text.length() == 0) {
            Toast.makeText(this.activity, "Clipboard is empty", Toast.LENGTH_SHORT).show();
        } else {
            this.activity.inputText.setText(text);
        }
    }
}
