/*
 * Holds two strings, txt and type, and passes them through an Android Parcel: writeToParcel writes
 * txt and then type, and the Parcel constructor reads them back in the same order.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class IntegralGuideTip implements Parcelable {

    String txt;
    String type;

    public IntegralGuideTip() {
    }

    public String getTxt() {
        return txt;
    }

    public String getType() {
        return type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(txt);
        dest.writeString(type);
    }

    /**
     * Reads must follow the write order, because the parcel stores no field names; reading type
     * first would swap the two values.
     */
    protected IntegralGuideTip(Parcel in) {
        txt = in.readString();
        type = in.readString();
    }

    /**
     * Android looks up this field by the name CREATOR to rebuild the object; newArray returns an
     * array of the given size with every slot null.
     */
    public static final Parcelable.Creator<IntegralGuideTip> CREATOR = new Parcelable.Creator<IntegralGuideTip>() {
        @Override
        public IntegralGuideTip createFromParcel(Parcel in) {
            return new IntegralGuideTip(in);
        }

        @Override
        public IntegralGuideTip[] newArray(int size) {
            return new IntegralGuideTip[size];
        }
    };
}
