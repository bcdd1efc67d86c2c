// Stand-in for the image cropper's options.
package d.g.a.a;

import android.os.Parcel;
import android.os.Parcelable;

import com.theartofdev.edmodo.cropper.CropImageView;

/**
 * Holds, parcels and checks only the guidelines, whereas the library's options carry and validate
 * many more fields, such as zoom and aspect ratio.
 */
public class f_2 implements Parcelable {
    public CropImageView.d_2 e;

    public void a() {
        if (this.e == null) {
            throw new IllegalArgumentException("Cannot set guidelines to null");
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.e.name());
    }

    public static final Creator<f_2> CREATOR = new Creator<f_2>() {
        @Override
        public f_2 createFromParcel(Parcel source) {
            f_2 options = new f_2();
            options.e = CropImageView.d_2.valueOf(source.readString());
            return options;
        }

        @Override
        public f_2[] newArray(int size) {
            return new f_2[size];
        }
    };
}
