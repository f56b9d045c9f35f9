/*
 * Holds one trade entry, an amount and type string around a list of TradeRecordDetail pairs, and
 * sends it through a Parcel.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class TradeRecordObject implements Parcelable {

    String amount;
    ArrayList<TradeRecordDetail> detail;
    String type;

    public TradeRecordObject() {
    }

    public String getAmount() {
        return amount;
    }

    public ArrayList<TradeRecordDetail> getDetail() {
        return detail;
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
        dest.writeString(amount);
        // The list sits between the two strings in the parcel. The constructor therefore reads
        // amount, then the list, then type, and any reordering would misread type.
        dest.writeList(detail);
        dest.writeString(type);
    }

    protected TradeRecordObject(Parcel in) {
        amount = in.readString();
        // Element classes are resolved with this loader. A null detail list is read back as null
        // rather than as empty.
        detail = in.readArrayList(TradeRecordObject.class.getClassLoader());
        type = in.readString();
    }

    public static final Parcelable.Creator<TradeRecordObject> CREATOR = new Parcelable.Creator<TradeRecordObject>() {
        @Override
        public TradeRecordObject createFromParcel(Parcel in) {
            return new TradeRecordObject(in);
        }

        @Override
        public TradeRecordObject[] newArray(int size) {
            return new TradeRecordObject[size];
        }
    };
}
