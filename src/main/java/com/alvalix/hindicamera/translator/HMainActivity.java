/*
 * Runs the main screen, which turns typed, spoken or photographed text into the input field and
 * fills the output field with an English-to-Hindi translation. Photos come from the camera
 * (capturePhoto) or a picker (pickImage), and onActivityResult sends either image through
 * CropImageActivity. The crop is then shrunk by decodeSampledBitmap, and the text blocks that
 * textRecognizer finds are written into inputText. GoogleTranslateTask reads inputText on a
 * background thread and builds the translation from the JSON reply; when that reply cannot be
 * parsed it starts MyMemoryTranslateTask, and each task writes to outputText. photoUri is shared
 * state: capturePhoto must set it before the camera result arrives.
 */
package com.alvalix.hindicamera.translator;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.greedygame.core.adview.GGAdview;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageView;

import d.b.b.c.h.j.n;
import app.translator.ui.support.OcrListener;
import app.translator.ui.support.ShareInputListener;
import app.translator.ui.support.ShareOutputListener;
import app.translator.ui.support.SaveListener;
import app.translator.ui.support.PasteListener;
import app.translator.ui.support.TranslateIconListener;
import app.translator.ui.support.TranslateListener;
import app.translator.ui.support.VoiceListener;
import app.translator.ui.support.SpeakInputListener;
import app.translator.ui.support.SpeakOutputListener;
import app.translator.ui.support.LanguageSettings;
import d.g.a.a.d_2;
import d.g.a.a.f_2;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Locale;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HMainActivity extends AppCompatActivity
{
    /**
     * Holds the text to translate. Speech results and OCR output overwrite it, and both
     * translation tasks read it.
     */
    public EditText inputText;
    /**
     * Receives the translation, or the language_not string, from whichever task finishes.
     */
    public EditText outputText;
    /**
     * Built at the end of onCreate. The crop result path uses it only after textRecognizer.a.b()
     * returns non-null.
     */
    public d.b.b.c.o.d.b_2 textRecognizer;
    public ImageView ocrButton;
    public ImageView translateIcon;
    public ImageView voiceButton;
    public ImageView pasteButton;
    public Button translateButton;
    public TextToSpeech textToSpeech;
    public ImageView speakerInputButton;
    public ImageView speakerOutputButton;
    public ImageView shareInputButton;
    public ImageView shareOutputButton;
    public ImageView saveButton;
    /**
     * The file URI that capturePhoto hands to the camera. onActivityResult reads it back for
     * request code 10, because the picture is taken from this URI rather than from the result
     * intent.
     */
    public Uri photoUri;

    public GGAdview adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The locale is applied before the layout is set. A saved value without parentheses throws
        // inside applySavedLocale: LanguageSettings.languageCode is left holding the whole string
        // and the configuration is unchanged, and this empty catch lets the screen load anyway.
        try {
            this.applySavedLocale();
        } catch (Exception e) {}

        setContentView(R.layout.activity_main);
        d.d.a.a_2.u(this);

        adView = findViewById(R.id.ggAdView);
        // All five callbacks are empty, so ad events cause no action here.
        d.c.b.d.i.a_2 iEventListener = new d.c.b.d.i.a_2(){
            @Override
            public  void 	k(){}
            @Override
            public  void 	a(d.c.b.d.j.a_2 greedyGameAd) {}
            @Override
            public  void 	b(){}
            @Override
            public  void 	c(){}
            @Override
            public  void 	d() {}
        };

        adView.k(iEventListener);

        this.translateIcon = this.findViewById(R.id.btn_translate);
        this.translateButton = this.findViewById(R.id.btnTranslate);
        this.ocrButton = this.findViewById(R.id.btn_ocr);
        this.voiceButton = this.findViewById(R.id.btn_voice_recognize);
        this.inputText = this.findViewById(R.id.hint_keyboard);
        this.outputText = this.findViewById(R.id.hint_keyboard1);
        this.speakerInputButton = this.findViewById(R.id.btnSpeaker1);
        this.speakerOutputButton = this.findViewById(R.id.btnSpeaker2);
        this.shareInputButton = this.findViewById(R.id.btnShare1);
        this.shareOutputButton = this.findViewById(R.id.btnShare2);
        this.pasteButton = this.findViewById(R.id.btnPaste);
        this.saveButton = this.findViewById(R.id.btnSave);

        // Each listener receives this activity, so it can reach public members such as inputText,
        // outputText, capturePhoto and pickImage.
        this.speakerInputButton.setOnClickListener(new SpeakInputListener(this));
        this.speakerOutputButton.setOnClickListener(new SpeakOutputListener(this));
        this.shareInputButton.setOnClickListener(new ShareInputListener(this));
        this.shareOutputButton.setOnClickListener(new ShareOutputListener(this));
        this.pasteButton.setOnClickListener(new PasteListener(this));
        this.saveButton.setOnClickListener(new SaveListener(this));

        this.voiceButton.setOnClickListener(new VoiceListener(this));
        this.translateButton.setOnClickListener(new TranslateListener(this));
        this.translateIcon.setOnClickListener(new TranslateIconListener(this));
        this.ocrButton.setOnClickListener(new OcrListener(this));

        Context applicationContext = this.getApplicationContext();
        n recognizerHandle = new n(applicationContext, new d.b.b.c.h.j.m());

        this.textRecognizer = new d.b.b.c.o.d.b_2(recognizerHandle, null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Stays null unless the cropper returns data under request code 203.
        d_2 result = null;
        // Request code 100 carries speech results. Only the first entry of EXTRA_RESULTS, the
        // top-ranked match, replaces the input text.
        if (requestCode == 100 && resultCode == RESULT_OK && null != data) {
            ArrayList<String> res = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            this.inputText.setText(res.get(0));
        }

        // Request code 11 is the picker started by pickImage. The chosen image URI is sent to
        // CropImageActivity, whose answer comes back here as request code 203.
        if(requestCode == 11){
            if(resultCode == RESULT_OK) {
                if (data != null) {

                    Uri imageUri = data.getData();

                    // The same f_2 setup is built for picker and camera images, so both reach the
                    // cropper with identical options.
                    f_2 cropOptions = new f_2();
                    cropOptions.e = CropImageView.d_2.ON;
                    cropOptions.a();
                    cropOptions.a();

                    Intent intent = new Intent();
                    intent.setClass(this, CropImageActivity.class);
                    Bundle bundle = new Bundle();
                    // The cropper reads its source and options from one bundle nested under
                    // CROP_IMAGE_EXTRA_BUNDLE, so these key names must stay as they are.
                    bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", imageUri);
                    bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropOptions);
                    intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);

                    startActivityForResult(intent, 203);
                } else {
                    Toast.makeText(HMainActivity.this, "Image cannot be loaded", Toast.LENGTH_SHORT).show();
                }
            }
        }

        // Request code 10 is the camera started by capturePhoto. The picture is taken from
        // photoUri, so a null photoUri shows the load error instead of cropping.
        if(requestCode == 10){
            if(resultCode == RESULT_OK) {
                if (photoUri != null) {

                    f_2 cropOptions = new f_2();
                    cropOptions.e = CropImageView.d_2.ON;
                    cropOptions.a();
                    cropOptions.a();

                    Intent intent = new Intent();
                    intent.setClass(this, CropImageActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", photoUri);
                    bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropOptions);
                    intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);

                    startActivityForResult(intent, 203);
                } else {
                    Toast.makeText(HMainActivity.this, "Image cannot be loaded", Toast.LENGTH_SHORT).show();
                }
            }
        }


        // Request 203 is the cropper's result. Result code 204 is the cropper's error code.
        if(requestCode == 203){
            if (data != null) {
                // This is read before resultCode is checked. If data is null, result stays null,
                // and result.c below throws into the catch, which shows the load error.
                result = data.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT");
            }
            if (resultCode == RESULT_OK) {
                try {
                    Uri resultUri = result.c;

                    // The crop is decoded at reduced size to keep the bitmap small (see
                    // decodeSampledBitmap).
                    Bitmap bitmap = this.decodeSampledBitmap(this, resultUri);
                    // Both checks must pass before text is recognized; otherwise the else branch
                    // reports the cause.
                    if (this.textRecognizer.a.b() != null && bitmap != null) {
                        // The frame's bitmap and its metadata width and height are filled from the
                        // decoded crop before the frame is passed to textRecognizer.a.
                        d.b.b.c.o.b_2 frame = new d.b.b.c.o.b_2(null);
                        int width = bitmap.getWidth();
                        int height = bitmap.getHeight();
                        frame.b = bitmap;
                        d.b.b.c.o.b_2.a_2 metadata = frame.a;
                        metadata.a = width;
                        metadata.b = height;
                        Bitmap frameBitmap = frame.b;
                        if (frameBitmap != null) {
                            String scannedText = "";
                            SparseArray textBlocks = this.textRecognizer.a(frame);
                            // The text blocks are joined with line breaks, in the order the array
                            // holds them.
                            for(int index = 0; index < textBlocks.size(); ++index) {
                                // For three blocks reading A, B and C, scannedText becomes
                                // "A\nB\nC". A single block gets no line break.
                                scannedText = scannedText + (index > 0 ? "\n" : "") + ((d.b.b.c.o.d.a_2)textBlocks.valueAt(index)).a();
                            }

                            // An empty array leaves inputText untouched and only shows the toast.
                            if (textBlocks.size() == 0) {
                                Toast.makeText(this, "Scan Failed: Found nothing to scan", Toast.LENGTH_SHORT).show();
                            } else {
                                this.inputText.setText(scannedText);
                            }

                            // Returning here skips both the exception below and the low-storage
                            // check.
                            return;
                        }

                        throw new IllegalStateException("Missing image data.  Call either setBitmap or setImageData to specify the image");
                    } else {
                        // The dialog appears only when textRecognizer.a.b() is null. A null bitmap
                        // on its own skips the dialog and goes straight to the storage check.
                        if (this.textRecognizer.a.b() == null) {
                            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                            dialog.setMessage("Text recognizer could not be set up on your device :(");
                            dialog.show();
                        }

                        // registerReceiver with a null receiver only returns the current sticky
                        // DEVICE_STORAGE_LOW broadcast, so a non-null intent means storage is low
                        // right now.
                        IntentFilter lowStorageFilter = new IntentFilter("android.intent.action.DEVICE_STORAGE_LOW");
                        Intent lowStorageIntent = this.registerReceiver(null, lowStorageFilter);
                        boolean lowStorage = lowStorageIntent != null;
                        if (lowStorage) {
                            Toast.makeText(this, R.string.low_storage_error, Toast.LENGTH_LONG).show();
                        }

                    }
                } catch (Exception e) {
                    // Every failure in this block shows the same load error, whether it is a null
                    // result, a failed decode or the IllegalStateException above.
                    Toast.makeText(this, "Image cannot be loaded", Toast.LENGTH_SHORT).show();
                }
            } else if (resultCode == 204) {
                Toast.makeText(this, "Image cannot be loaded", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Starts the camera with request code 10 and tells it to write into picture.jpg at the root of
     * external storage. The same path is reused, so each capture replaces the last one.
     */
    public final void capturePhoto() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        File photo = new File(Environment.getExternalStorageDirectory(),"picture.jpg");


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            photoUri = FileProvider.getUriForFile(this,
                    "com.alvalix.hindicamera.translator.provider", photo);
        } else {
            photoUri = Uri.fromFile(photo);
        }

        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        startActivityForResult(cameraIntent, 10);
    }

    /**
     * Request code 21 opens the camera and 20 opens the picker, each only when the first result
     * was granted. A denial does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        // If request is cancelled, the result arrays are empty.

        if (requestCode == 21){

            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                //method call to open the camera

                this.capturePhoto();

            }
        }else if(requestCode == 20){
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                this.pickImage();

            }
        }
    }

    /**
     * Decodes the image at src twice: first only its bounds, then its pixels with a sample size
     * that scales it toward 600 by 600. It throws IOException when a stream cannot be opened.
     */
    public final Bitmap decodeSampledBitmap(Context context, Uri src) throws IOException {

        final BitmapFactory.Options options = new BitmapFactory.Options();

        //First decode with inJustDecodeBounds=true to check dimensions

        options.inJustDecodeBounds = true;

        // With inJustDecodeBounds set, this pass fills outWidth and outHeight without allocating
        // pixels.
        try (InputStream in = context.getContentResolver().openInputStream(src)) {
            BitmapFactory.decodeStream(in, null, options);
        }

        // Calculate inSampleSize

        // Raw height and width of image

        final int height = options.outHeight;

        final int width = options.outWidth;

        int reqWidth = 600, reqHeight = 600;

        // Each side uses integer division, and the smaller ratio is kept so neither side drops far
        // below 600. For 2400 by 1800 this gives min(4, 3) = 3; the decoder rounds a sample size
        // down to a power of two, so the image decodes at 1200 by 900. An image under 600 on
        // either side gives 0, which the decoder treats as 1, meaning full size.
        final int minRatio = Math.min(width / reqWidth, height / reqHeight);

        // Decode bitmap with inSampleSize set

        options.inJustDecodeBounds = false;

        options.inSampleSize = minRatio;

        // A new stream is opened because the first pass consumed the previous one.
        try (InputStream in = context.getContentResolver().openInputStream(src)) {
            return BitmapFactory.decodeStream(in, null, options);
        }

    }

    /**
     * Translates inputText from English to Hindi off the main thread, then shows the result, or
     * the language_not string, in outputText.
     */
    public class GoogleTranslateTask extends AsyncTask {

        @Override
        public void onPreExecute() { }

        @Override
        public Object doInBackground(Object[] params) {
            DefaultHttpClient httpClient = new DefaultHttpClient();
            HttpParams httpParams = httpClient.getParams();

            // The connection gives up after 1 second and a read after 10 seconds. A timeout is an
            // IOException and yields an empty reply.
            httpParams.setParameter("http.connection.timeout", new Integer(1000));
            httpParams.setParameter("http.socket.timeout", new Integer(10000));
            httpParams.setParameter("http.protocol.content-charset", "UTF-8");

            HttpProtocolParams.setUserAgent(httpParams, "AndroidTranslate/2.5.3 2.5.3 (gzip)");
            String resultString;
            JSONObject resultJson = null;

            try {
                // The source and target languages are fixed in the query as en and hi.
                String query = "https://translate.google.com/translate_a/t?client=at&sc=1&v=2.0&sl=en&tl=hi&ie=UTF-8&oe=UTF-8&text="+URLEncoder.encode(HMainActivity.this.inputText.getText().toString().trim(), "UTF-8");
                HttpPost httpPost = new HttpPost(query);

                org.apache.http.HttpResponse response = httpClient.execute(httpPost);
                // Only the first line of the reply is read, so the JSON must arrive on a single
                // line.
                BufferedReader reader = new BufferedReader(new InputStreamReader(response.getEntity().getContent(), StandardCharsets.UTF_8), 8);
                resultString = reader.readLine();
            } catch (IOException err) {
                err.printStackTrace();
                // An empty string makes the JSONObject constructor below throw. That leaves
                // resultJson null, so the loop never runs and the result stays empty.
                resultString = "";
            }
            httpClient.getConnectionManager().shutdown();

            System.out.println(resultString);

            try{
                resultJson = new JSONObject(resultString);
            }catch (JSONException error){
                error.printStackTrace();
            }

            String result = "";
            String translatedText = null;
            String firstTerm = null;
            JSONArray sentences;

            // The loop runs once per top-level key, but only the first two passes do any work.
            // Pass 0 builds the main text and pass 1 adds the terms of the second dict entry; a
            // reply with only one key never reaches pass 1.
            int length = resultJson != null? resultJson.length(): 0;
            for (int i = 0; i<length; i++){
                if(i == 0){
                    // For example, sentences [{trans:"Ab"},{trans:"Cd"}] with dict
                    // [{terms:["t1","t2"]}] gives "AbCd\n\nt1". Without a dict key the result is
                    // just "AbCd".
                    try {
                        sentences = resultJson.getJSONArray("sentences");
                        StringBuilder sentencesText = new StringBuilder();
                        for(int j = 0; j<sentences.length(); j++){
                            sentencesText.append(sentences.getJSONObject(j).getString("trans"));
                        }
                        translatedText = sentencesText.toString();
                        if(resultJson.has("dict")) {
                            JSONArray dictArray = resultJson.getJSONArray("dict");

                            JSONObject dictEntry = dictArray.getJSONObject(0);
                            JSONArray termsArray = dictEntry.getJSONArray("terms");
                            firstTerm = termsArray.getString(0);
                            result = translatedText + "\n\n" + firstTerm;
                        } else {
                            result = translatedText;
                        }
                        System.out.println(translatedText);
                    } catch (Exception e){
                        // On any parsing failure the same steps are retried, this time leaving out
                        // the last sentences entry.
                        try {
                            sentences = resultJson.getJSONArray("sentences");
                            StringBuilder sentencesText = new StringBuilder();
                            for(int j=0; j<sentences.length()-1; j++){
                                sentencesText.append(sentences.getJSONObject(j).getString("trans"));
                            }
                            translatedText = sentencesText.toString();
                            if(resultJson.has("dict")) {
                                JSONArray dictArray = resultJson.getJSONArray("dict");

                                JSONObject dictEntry = dictArray.getJSONObject(0);
                                JSONArray termsArray = dictEntry.getJSONArray("terms");
                                firstTerm = termsArray.getString(0);
                                result = translatedText + "\n\n" + firstTerm;
                            } else {
                                result = translatedText;
                            }
                            System.out.println(translatedText);
                        } catch (Exception e1)
                        {
                            e1.printStackTrace();
                            try {
                                // When the retry also fails, the fallback task is started and
                                // writes to outputText on its own when it finishes. This task
                                // still returns its current result.
                                new MyMemoryTranslateTask().execute(new String[]{HMainActivity.this.inputText.getText().toString()});
                            }catch (Exception f){

                            }
                            firstTerm = "";
                        }
                    }
                }else if(i==1){
                    try{
                        // Reads the second dict entry and appends all of its terms, each followed
                        // by a line break. With terms ["u1","u2"], the example above becomes
                        // "AbCd\n\nt1\nu1\nu2\n". A missing second entry throws and leaves the
                        // pass-0 result.
                        JSONArray dictArray = resultJson.getJSONArray("dict");
                        JSONObject dictEntry = dictArray.getJSONObject(1);
                        JSONArray termsArray = dictEntry.getJSONArray("terms");
                        StringBuilder wordsList = new StringBuilder();
                        for(int i1=0; i1<termsArray.length(); i1++){
                            wordsList.append(termsArray.getString(i1));
                            wordsList.append("\n");
                        }
                        result = translatedText+"\n\n"+firstTerm+"\n"+wordsList.toString();
                    } catch (Exception e)
                    {
                    }
                }
            }
            // The result is not null: it starts as an empty string and is only reassigned from
            // non-null strings.
            return result;
        }

        @Override
        public void onPostExecute(Object result) {
            String strResult = (String) result;
            // An empty result, from a failed request or an unparsed reply, shows the language_not
            // string instead.
            if(!strResult.isEmpty()){
                HMainActivity.this.outputText.setText(strResult);
            } else {
                HMainActivity.this.outputText.setText(HMainActivity.this.getResources().getString(R.string.language_not));
            }
        }
    }

    /**
     * Fallback translator started by GoogleTranslateTask. It sends the untrimmed input with the
     * language pair en|hi as a GET request and shows the returned translatedText.
     */
    public class MyMemoryTranslateTask extends AsyncTask {

        @Override
        public void onPreExecute() { }

        @Override
        public Object doInBackground(Object[] params) {
            String translatedText = null;
            DefaultHttpClient httpClient = new DefaultHttpClient();
            try {
                String text = URLEncoder.encode(HMainActivity.this.inputText.getText().toString(), "UTF-8");

                // The pair is URL-encoded as one value, so the | separator is sent escaped.
                String query = "http://mymemory.translated.net/api/get?q=" + text + "&langpair=" + URLEncoder.encode(("en"+"|" + "hi"), "UTF-8");
                HttpGet httpGet = new HttpGet(query);
                org.apache.http.HttpResponse response = httpClient.execute(httpGet);
                // Any status other than 200 leaves translatedText null, and onPostExecute then
                // shows language_not.
                if (response.getStatusLine().getStatusCode() == 200){
                    String responseBody = EntityUtils.toString(response.getEntity());
                    JSONObject responseJson = new JSONObject(responseBody);
                    JSONObject responseDataJson = responseJson.getJSONObject("responseData");
                    translatedText = responseDataJson.getString("translatedText");
                }
                System.out.println(translatedText);
            } catch (Exception err) {
                // Every Exception, from network to JSON, is caught here, so the connection manager
                // below is shut down on both success and failure.
                err.printStackTrace();
            }
            httpClient.getConnectionManager().shutdown();

            return translatedText;
        }

        @Override
        public void onPostExecute(Object result) {
            String strResult = (String) result;
            // Null and empty results both fall back to the language_not string.
            if(strResult != null && !strResult.isEmpty()){
                HMainActivity.this.outputText.setText(strResult);
            } else {
                HMainActivity.this.outputText.setText(HMainActivity.this.getResources().getString(R.string.language_not));
            }
        }
    }

    /**
     * Reads the saved language label and cuts out the code between the first "(" and the next ")".
     * The code is stored in the static LanguageSettings.languageCode and applied as the locale of
     * the application resources; the default "English (en)" yields "en".
     */
    public final void applySavedLocale() {

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext());
        String language = sharedPreferences.getString(this.getString(R.string.sp_key_selectlanguage), "English (en)");
        LanguageSettings.languageCode = language.substring(language.indexOf("(") + 1);
        LanguageSettings.languageCode = LanguageSettings.languageCode.substring(0, LanguageSettings.languageCode.indexOf(")"));
        System.out.println(LanguageSettings.languageCode);

        Resources resources = this.getApplicationContext().getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = new Locale(LanguageSettings.languageCode);
        resources.updateConfiguration(configuration, displayMetrics);

    }

    /**
     * Lets the user pick any image through a chooser. The pick comes back to onActivityResult as
     * request code 11.
     */
    public final void pickImage(){
        Intent pickIntent = new Intent();
        pickIntent.setType("image/*");
        pickIntent.setAction(Intent.ACTION_GET_CONTENT);

        Intent chooserIntent = Intent.createChooser(pickIntent, "Select Picture");
        startActivityForResult(chooserIntent, 11);
    }

    /**
     * Hides the soft keyboard of the focused view and does nothing when no view has focus.
     * HIDE_NOT_ALWAYS leaves a keyboard that the user showed explicitly.
     */
    public void hideKeyboard() {
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }

    }
}
