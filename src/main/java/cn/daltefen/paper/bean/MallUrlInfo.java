/*
 * Adds a single URL string to BaseInfo's data; writeToParcel writes the base fields and then the
 * URL, and the Parcel constructor reads them back in that same order.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MallUrlInfo extends BaseInfo {

    /** The mall address to open. */
    String url;

    public MallUrlInfo() {
    }

    public String getUrl() {
        return url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(url);
    }

    protected MallUrlInfo(Parcel in) {
        super(in);
        // Read after super(in) so it lines up with the write after super.writeToParcel; a null URL
        // comes back as null.
        url = in.readString();
    }

    public static final Parcelable.Creator<MallUrlInfo> CREATOR = new Parcelable.Creator<MallUrlInfo>() {
        @Override
        public MallUrlInfo createFromParcel(Parcel in) {
            return new MallUrlInfo(in);
        }

        @Override
        public MallUrlInfo[] newArray(int size) {
            return new MallUrlInfo[size];
        }
    };
}
