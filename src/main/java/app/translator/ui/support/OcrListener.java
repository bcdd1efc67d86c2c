/*
 * Click handler for the OCR button that asks for a photo source, then either calls HMainActivity's
 * capture or pick method directly or leaves the rest to the activity's permission callback, which
 * must use the same request codes.
 */
package app.translator.ui.support;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alvalix.hindicamera.translator.HMainActivity;

/**
 * Offers Camera or Gallery. Each goes on at once with its permission granted, else asks for it
 * (request 21 for the camera, 20 for reading images) and onRequestPermissionsResult goes on.
 */
public class OcrListener implements View.OnClickListener {
    public final HMainActivity activity;

    public OcrListener(HMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        new AlertDialog.Builder(this.activity).setItems(new String[]{"Camera", "Gallery"},
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the tapped row's index: 0 is Camera, and every other index,
                        // here only 1, takes the Gallery branch.
                        if (which == 0) {
                            if (granted(Manifest.permission.CAMERA)) {
                                activity.capturePhoto();
                            } else {
                                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 21);
                            }
                        } else {
                            // From Android 13 (TIRAMISU) on, reading pictures needs
                            // READ_MEDIA_IMAGES instead of READ_EXTERNAL_STORAGE, so the one
                            // chosen here is used for both the check and the request.
                            String read = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES
                                    : Manifest.permission.READ_EXTERNAL_STORAGE;
                            if (granted(read)) {
                                activity.pickImage();
                            } else {
                                ActivityCompat.requestPermissions(activity, new String[]{read}, 20);
                            }
                        }
                    }
                }).show();
    }

    /**
     * Checked on every choice rather than once, so a permission revoked since the last click is
     * requested again.
     */
    boolean granted(String permission) {
        return ContextCompat.checkSelfPermission(this.activity, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
