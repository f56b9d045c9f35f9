/*
 * Carries no fields, so writing it adds nothing to the Parcel, and reading it back gives an object
 * equal to a newly constructed one.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class IndFloatInfo implements Parcelable {

    public IndFloatInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, and the Parcel constructor reads nothing; any field added later needs a
     * matching write here and a read there in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected IndFloatInfo(Parcel in) {
    }

    public static final Parcelable.Creator<IndFloatInfo> CREATOR = new Parcelable.Creator<IndFloatInfo>() {
        @Override
        public IndFloatInfo createFromParcel(Parcel in) {
            return new IndFloatInfo(in);
        }

        @Override
        public IndFloatInfo[] newArray(int size) {
            return new IndFloatInfo[size];
        }
    };
}
