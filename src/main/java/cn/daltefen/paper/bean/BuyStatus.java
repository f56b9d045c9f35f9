/*
 * Wraps a BuyStatusData payload on top of the inherited status fields, parcelling the parent
 * fields first and then the payload.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 是否购买
 */

public class BuyStatus extends BaseInfo {
    /**
     * Not part of equals or hashCode, which come from BaseInfo and compare only the status fields.
     */
    private BuyStatusData data;

    public BuyStatusData getData() {
        return data;
    }

    public void setData(BuyStatusData data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeParcelable records the class name before the data, so a null payload reads back as
        // null in the constructor below.
        dest.writeParcelable(this.data, flags);
    }

    public BuyStatus() {
    }

    protected BuyStatus(Parcel in) {
        super(in);
        this.data = in.readParcelable(BuyStatusData.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<BuyStatus> CREATOR = new Parcelable.Creator<BuyStatus>() {
        @Override
        public BuyStatus createFromParcel(Parcel source) {
            return new BuyStatus(source);
        }

        @Override
        public BuyStatus[] newArray(int size) {
            return new BuyStatus[size];
        }
    };
}
