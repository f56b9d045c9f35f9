/*
 * BaseInfo result carrying two strings, attendCount and isOrder, kept as text rather than as a
 * number and a boolean. It parcels the base state followed by the two fields.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderResult extends BaseInfo {

    String attendCount;
    String isOrder;

    public OrderResult() {
    }

    public String getAttendCount() {
        return attendCount;
    }

    public String getIsOrder() {
        return isOrder;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here (base, attendCount, isOrder) must match the reads in the constructor
        // below.
        super.writeToParcel(dest, flags);
        dest.writeString(attendCount);
        dest.writeString(isOrder);
    }

    protected OrderResult(Parcel in) {
        super(in);
        attendCount = in.readString();
        isOrder = in.readString();
    }

    public static final Parcelable.Creator<OrderResult> CREATOR = new Parcelable.Creator<OrderResult>() {
        @Override
        public OrderResult createFromParcel(Parcel in) {
            return new OrderResult(in);
        }

        @Override
        public OrderResult[] newArray(int size) {
            return new OrderResult[size];
        }
    };
}
