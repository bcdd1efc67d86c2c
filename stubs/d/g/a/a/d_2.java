// Stand-in for the image cropper's result: the cropped image's Uri.
package d.g.a.a;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries only the cropped Uri, whereas the library's result also carries the source Uri, the
 * error and the crop rectangle.
 */
public class d_2 implements Parcelable {
    public Uri c;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.c, flags);
    }

    public static final Creator<d_2> CREATOR = new Creator<d_2>() {
        @Override
        public d_2 createFromParcel(Parcel source) {
            d_2 result = new d_2();
            result.c = source.readParcelable(Uri.class.getClassLoader());
            return result;
        }

        @Override
        public d_2[] newArray(int size) {
            return new d_2[size];
        }
    };
}
