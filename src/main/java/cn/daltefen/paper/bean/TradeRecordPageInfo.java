/*
 * Holds a single nextUrl string and sends it through a Parcel.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TradeRecordPageInfo implements Parcelable {

    String nextUrl;

    public TradeRecordPageInfo() {
    }

    public String getNextUrl() {
        return nextUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The whole parcel format is this one string.
        dest.writeString(nextUrl);
    }

    protected TradeRecordPageInfo(Parcel in) {
        nextUrl = in.readString();
    }

    /**
     * Android looks up this static field to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<TradeRecordPageInfo> CREATOR = new Parcelable.Creator<TradeRecordPageInfo>() {
        @Override
        public TradeRecordPageInfo createFromParcel(Parcel in) {
            return new TradeRecordPageInfo(in);
        }

        @Override
        public TradeRecordPageInfo[] newArray(int size) {
            return new TradeRecordPageInfo[size];
        }
    };
}
