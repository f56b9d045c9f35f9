package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * BaseInfo result with a single string flag, isOpen, held as text. Parceling appends it after the
 * base-class fields.
 */
public class OrderUpdateResult extends BaseInfo {

    String isOpen;

    public OrderUpdateResult() {
    }

    public String getIsOpen() {
        return isOpen;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(isOpen);
    }

    protected OrderUpdateResult(Parcel in) {
        super(in);
        // Read after super(in) because writeToParcel writes it after the base fields.
        isOpen = in.readString();
    }

    public static final Parcelable.Creator<OrderUpdateResult> CREATOR = new Parcelable.Creator<OrderUpdateResult>() {
        @Override
        public OrderUpdateResult createFromParcel(Parcel in) {
            return new OrderUpdateResult(in);
        }

        @Override
        public OrderUpdateResult[] newArray(int size) {
            return new OrderUpdateResult[size];
        }
    };
}
