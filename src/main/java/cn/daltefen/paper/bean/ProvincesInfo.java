package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable holding only a shortName string, used as the element type of ProvinceList's list. Its
 * parcel layout is that single string.
 */
public class ProvincesInfo implements Parcelable {

    String shortName;

    public ProvincesInfo() {
    }

    public String getShortName() {
        return shortName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(shortName);
    }

    protected ProvincesInfo(Parcel in) {
        // Must stay in step with writeToParcel: any added field has to be written and read at the
        // same position.
        shortName = in.readString();
    }

    public static final Parcelable.Creator<ProvincesInfo> CREATOR = new Parcelable.Creator<ProvincesInfo>() {
        @Override
        public ProvincesInfo createFromParcel(Parcel in) {
            return new ProvincesInfo(in);
        }

        @Override
        public ProvincesInfo[] newArray(int size) {
            return new ProvincesInfo[size];
        }
    };
}
