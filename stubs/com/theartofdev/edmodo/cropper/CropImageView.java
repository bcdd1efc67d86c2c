// Stand-in for the image cropper's view (the cropper is not served): only its guidelines setting.
package com.theartofdev.edmodo.cropper;

public class CropImageView {

    /**
     * Only ON is defined here, unlike the cropper's guidelines, which also offer OFF and ON_TOUCH.
     */
    public enum d_2 {
        ON
    }
}
