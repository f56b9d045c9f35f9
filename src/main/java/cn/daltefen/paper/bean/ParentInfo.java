package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable with no state: writeToParcel writes nothing and the parcel constructor reads nothing.
 * An instance rebuilt through CREATOR is therefore equivalent to one made with the no-argument
 * constructor.
 */
public class ParentInfo implements Parcelable {

    public ParentInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected ParentInfo(Parcel in) {
    }

    public static final Parcelable.Creator<ParentInfo> CREATOR = new Parcelable.Creator<ParentInfo>() {
        @Override
        public ParentInfo createFromParcel(Parcel in) {
            return new ParentInfo(in);
        }

        @Override
        public ParentInfo[] newArray(int size) {
            return new ParentInfo[size];
        }
    };
}
