/*
 * Adds one string, data, to the fields of BaseInfo and carries both through an Android Parcel,
 * with the base fields first and data after them, in the same order on write and read.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class InventoryNum extends BaseInfo {

    String data;

    public InventoryNum() {
    }

    public String getData() {
        return data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(data);
    }

    /**
     * super(in) has to run before data is read, because the base fields sit at the front of the
     * parcel.
     */
    protected InventoryNum(Parcel in) {
        super(in);
        data = in.readString();
    }

    public static final Parcelable.Creator<InventoryNum> CREATOR = new Parcelable.Creator<InventoryNum>() {
        @Override
        public InventoryNum createFromParcel(Parcel in) {
            return new InventoryNum(in);
        }

        @Override
        public InventoryNum[] newArray(int size) {
            return new InventoryNum[size];
        }
    };
}
