/*
 * Holds one pair of strings, lable and value, and sends it through a Parcel in that order.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TradeRecordDetail implements Parcelable {

    String lable;
    String value;

    public TradeRecordDetail() {
    }

    public String getLable() {
        return lable;
    }

    public String getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The format is two strings, lable then value; the Parcel constructor reads them in the
        // same sequence.
        dest.writeString(lable);
        dest.writeString(value);
    }

    /**
     * A null string written above comes back as null from readString.
     */
    protected TradeRecordDetail(Parcel in) {
        lable = in.readString();
        value = in.readString();
    }

    public static final Parcelable.Creator<TradeRecordDetail> CREATOR = new Parcelable.Creator<TradeRecordDetail>() {
        @Override
        public TradeRecordDetail createFromParcel(Parcel in) {
            return new TradeRecordDetail(in);
        }

        @Override
        public TradeRecordDetail[] newArray(int size) {
            return new TradeRecordDetail[size];
        }
    };
}
