package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Standalone Parcelable carrying one string, headPic, exposed through a getter. An instance
 * round-trips as a single writeString/readString pair, and null is preserved.
 */
public class PreLoadImg implements Parcelable {

    String headPic;

    public PreLoadImg() {
    }

    public String getHeadPic() {
        return headPic;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(headPic);
    }

    protected PreLoadImg(Parcel in) {
        // Must stay in step with writeToParcel if fields are ever added.
        headPic = in.readString();
    }

    public static final Parcelable.Creator<PreLoadImg> CREATOR = new Parcelable.Creator<PreLoadImg>() {
        @Override
        public PreLoadImg createFromParcel(Parcel in) {
            return new PreLoadImg(in);
        }

        @Override
        public PreLoadImg[] newArray(int size) {
            return new PreLoadImg[size];
        }
    };
}
