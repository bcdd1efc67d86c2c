/*
 * Robolectric tests that drive the translator screen mostly as a user does: each opens
 * HMainActivity through the start screen, clicks its buttons and checks the output, the started
 * intents, toasts, files or the TextToSpeech shadow. Translation answers arrive later, so the
 * tests poll the output while idling the main looper. The OCR tests draw English text into JPEG
 * files, pass them through the camera or gallery request and then through the real cropper, and
 * read the text back from the input.
 */
package com.alvalix.hindicamera.translator;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;

import androidx.appcompat.app.AlertDialog;

import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import app.translator.ui.support.LanguageSettings;

@RunWith(RobolectricTestRunner.class)
public class HMainActivityTest {
    final Context app = RuntimeEnvironment.getApplication();

    /** Opens the translator as the app does, through the start screen's Start. */
    static HMainActivity open() {
        // Reaching the translator through the start screen's Start click means HMainActivity is
        // built from the exact intent the app sends.
        HStartActivity start = Robolectric.buildActivity(HStartActivity.class).setup().get();
        start.findViewById(R.id.btnStart).performClick();
        return Robolectric.buildActivity(HMainActivity.class, shadowOf(start).getNextStartedActivity()).setup().get();
    }

    /**
     * Types the English into the input, clicks the given button id and waits for the answer.
     */
    static String translate(HMainActivity activity, int button, String english) throws Exception {
        activity.inputText.setText(english);
        activity.findViewById(button).performClick();
        return output(activity);
    }

    /** Waits for the translation tasks to show their answer. */
    static String output(HMainActivity activity) throws Exception {
        // Polls at most 200 times 50 ms, about ten seconds, idling the main looper each time so
        // posted results reach the output; an answer still missing after that returns an empty
        // string and fails the caller's assertion.
        for (int i = 0; i < 200 && activity.outputText.length() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity.outputText.getText().toString();
    }

    @Test
    public void translatesSentence() throws Exception {
        // Only words change: the comma, the spaces and the final full stop come back as they were
        // sent.
        assertEquals("अच्छा पानी, बड़ा पुस्तक.", translate(open(), R.id.btnTranslate, "good water, big book."));
    }

    @Test
    public void iconTranslatesWordWithDictionaryTerms() throws Exception {
        // btn_translate is the icon; a single word comes back as its translation, a blank line,
        // then one dictionary term per line, each ending with a newline.
        assertEquals("पुस्तक\n\nपुस्तक\nबुक करना\n", translate(open(), R.id.btn_translate, "book"));
    }

    @Test
    public void myMemoryTaskTranslates() throws Exception {
        HMainActivity activity = open();
        activity.inputText.setText("big water");
        // Runs the second task directly, with no button, on the same input field.
        activity.new MyMemoryTranslateTask().execute();
        assertEquals("बड़ा पानी", output(activity));
    }

    @Test
    public void emptyAnswerShowsLanguageNot() throws Exception {
        // A single space gives an empty answer, which the activity replaces with the language_not
        // string.
        assertEquals(app.getString(R.string.language_not), translate(open(), R.id.btnTranslate, " "));
    }

    @Test
    public void savedLanguageLabelSetsLocale() {
        String key = app.getString(R.string.sp_key_selectlanguage);
        // A label with a code in parentheses, here Hindi (hi), yields the code hi both in
        // LanguageSettings and in the resources locale; commit writes it before open reads it.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString(key, "Hindi (hi)").commit();
        open();
        assertEquals("hi", LanguageSettings.languageCode);
        assertEquals("hi", app.getResources().getConfiguration().locale.getLanguage());

        // The locale is reset to English first, so the check below proves that a label without
        // parentheses leaves it alone while the screen still opens.
        app.getResources().getConfiguration().locale = Locale.ENGLISH;
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString(key, "Hindi").commit();
        assertNotNull(open().inputText);
        assertEquals("en", app.getResources().getConfiguration().locale.getLanguage());
    }

    @Test
    public void voiceInputFillsInput() {
        HMainActivity activity = open();
        activity.voiceButton.performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(100, request.requestCode);
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.intent.getAction());
        // Two recognizer candidates are returned; only the first, big book, must land in the
        // input.
        Intent result = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                new ArrayList<>(Arrays.asList("big book", "bag book")));
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, result);
        assertEquals("big book", activity.inputText.getText().toString());
    }

    @Test
    public void speaksInputInEnglishAndOutputInHindi() {
        HMainActivity activity = open();
        activity.inputText.setText("good water");
        activity.outputText.setText("अच्छा पानी");
        activity.speakerInputButton.performClick();
        ShadowTextToSpeech speech = shadowOf(activity.textToSpeech);
        // The test fires onInit itself with SUCCESS; that callback is what speaks the first text.
        speech.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("good water", speech.getLastSpokenText());
        assertEquals(Locale.ENGLISH, speech.getCurrentLanguage());
        // The second click reuses the already started engine, so it speaks at once and switches
        // the language.
        activity.speakerOutputButton.performClick();
        assertEquals("अच्छा पानी", speech.getLastSpokenText());
        assertEquals("hi", speech.getCurrentLanguage().getLanguage());
    }

    @Test
    public void sharesInputAndOutputAsText() {
        HMainActivity activity = open();
        activity.inputText.setText("good water");
        activity.outputText.setText("अच्छा पानी");
        for (String text : new String[]{"good water", "अच्छा पानी"}) {
            (text.equals("good water") ? activity.shareInputButton : activity.shareOutputButton).performClick();
            // The started activity is the chooser; the send intent itself is its EXTRA_INTENT.
            Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("text/plain", send.getType());
            assertEquals(text, send.getStringExtra(Intent.EXTRA_TEXT));
        }
    }

    @Test
    public void pastesClipboardText() {
        HMainActivity activity = open();
        // Clicked first with an empty clipboard, so only the toast appears.
        activity.pasteButton.performClick();
        assertEquals("Clipboard is empty", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", "big book"));
        activity.pasteButton.performClick();
        assertEquals("big book", activity.inputText.getText().toString());
    }

    @Test
    public void savesOutputToFile() throws Exception {
        HMainActivity activity = open();
        activity.outputText.setText("अच्छा पानी");
        activity.saveButton.performClick();
        File saved = new File(Environment.getExternalStorageDirectory(), "translation.txt");
        assertEquals("अच्छा पानी", new String(Files.readAllBytes(saved.toPath()), "UTF-8"));
        assertEquals("Saved to " + saved.getPath(), ShadowToast.getTextOfLatestToast());
    }

    /** Writes a picture of the given paragraphs of English to a file. */
    static File picture(File file, String... paragraphs) throws Exception {
        // A 700-pixel-wide white image, 150 pixels taller per paragraph: two paragraphs give 700
        // by 450 with baselines at y 150 and 300, and no paragraphs give a blank 700 by 150
        // picture.
        Bitmap bitmap = Bitmap.createBitmap(700, 150 + 150 * paragraphs.length, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint();
        // Text size 48 in the default paint colour, black, on the white background.
        paint.setTextSize(48);
        for (int i = 0; i < paragraphs.length; i++) {
            canvas.drawText(paragraphs[i], 50, 150 + 150 * i, paint);
        }
        FileOutputStream out = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        out.close();
        return file;
    }

    /** Clicks the OCR button and picks Camera (0) or Gallery (1), with that permission granted or not. */
    static HMainActivity scan(int choice, boolean granted) {
        if (granted) {
            // Granting both permissions lets either choice go straight to the camera or the
            // gallery; without them the listener requests a permission instead.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                    Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        }
        HMainActivity activity = open();
        // Clicking OCR opens the chooser dialog, whose row at position choice is then tapped, as
        // the user picks Camera or Gallery.
        activity.ocrButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, choice, choice);
        return activity;
    }

    /** Answers the request with the picture, then runs the cropper that the app starts. */
    static String answer(HMainActivity activity, int requestCode, Intent data) {
        // The first request, 10 for the camera or 11 for the gallery, is answered with the given
        // data.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(requestCode, request.requestCode);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, data);
        // The app then starts the cropper with request code 203; the real CropImageActivity is
        // created from that intent and its result handed back, after which the scanned text is in
        // the input.
        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(203, crop.requestCode);
        Activity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).create().get();
        shadowOf(activity).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        return activity.inputText.getText().toString();
    }

    static Intent gallery(File file) {
        return new Intent().setData(Uri.fromFile(file));
    }

    @Test
    public void cameraPhotoToText() throws Exception {
        HMainActivity activity = scan(0, true);
        // The camera answer carries no data, so the photo is written here, before the result is
        // delivered, to picture.jpg in external storage.
        picture(new File(Environment.getExternalStorageDirectory(), "picture.jpg"), "good water", "big book");
        // The two drawn paragraphs come back as two lines joined by a newline.
        assertEquals("good water\nbig book", answer(activity, 10, null));
    }

    @Test
    public void galleryPhotoToText() throws Exception {
        File file = picture(new File(RuntimeEnvironment.getApplication().getCacheDir(), "p.jpg"), "good water", "big book");
        assertEquals("good water\nbig book", answer(scan(1, true), 11, gallery(file)));
    }

    @Test
    public void photoErrors() throws Exception {
        // A picture with no paragraphs is blank, which must give the nothing-to-scan toast.
        File blank = picture(new File(app.getCacheDir(), "blank.jpg"));
        answer(scan(1, true), 11, gallery(blank));
        assertEquals("Scan Failed: Found nothing to scan", ShadowToast.getTextOfLatestToast());

        // A text file passed as the picture must give the load-error toast.
        File notAnImage = new File(app.getCacheDir(), "note.txt");
        Files.write(notAnImage.toPath(), "good water".getBytes());
        answer(scan(1, true), 11, gallery(notAnImage));
        assertEquals("Image cannot be loaded", ShadowToast.getTextOfLatestToast());

        // Clearing the toasts makes the next assertion prove that a 203 result with no data shows
        // the load error by itself.
        ShadowToast.reset();
        open().onActivityResult(203, Activity.RESULT_OK, null);
        assertEquals("Image cannot be loaded", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusedPermissionStartsNothing() {
        HMainActivity activity = scan(0, false);
        // Without the grant, Camera asks for permission with request code 21 instead of starting
        // the camera.
        assertEquals(21, shadowOf(activity).getLastRequestedPermission().requestCode);
        // Earlier starts are cleared, so the null check concerns only what the denial triggers.
        shadowOf(activity).clearNextStartedActivities();
        activity.onRequestPermissionsResult(21, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
