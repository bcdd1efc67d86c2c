// Stand-in for the image cropper's screen: the whole picture is the crop, written to the cache directory.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Shows no crop screen, unlike the library: it returns the whole decoded picture as a PNG in the
 * cache directory, or result code 204 on any failure.
 */
public class CropImageActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getBundleExtra("CROP_IMAGE_EXTRA_BUNDLE");
        bundle.setClassLoader(getClassLoader());
        Uri source = bundle.getParcelable("CROP_IMAGE_EXTRA_SOURCE");
        d.g.a.a.f_2 options = bundle.getParcelable("CROP_IMAGE_EXTRA_OPTIONS");
        options.a();
        try {
            Bitmap bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(source));
            File crop = new File(getCacheDir(), "cropped.png");
            FileOutputStream out = new FileOutputStream(crop);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            d.g.a.a.d_2 result = new d.g.a.a.d_2();
            result.c = Uri.fromFile(crop);
            setResult(RESULT_OK, new Intent().putExtra("CROP_IMAGE_EXTRA_RESULT", result));
        } catch (Exception e) {
            setResult(204);
        }
        finish();
    }
}
