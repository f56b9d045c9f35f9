/*
 * Wraps a single TradeRecordData object after the BaseInfo fields and carries both through a
 * Parcel.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TradeRecord extends BaseInfo {

    TradeRecordData data;

    public TradeRecord() {
    }

    public TradeRecordData getData() {
        return data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeValue tags the nested object, so a null data field is written and read back as
        // null.
        dest.writeValue(data);
    }

    protected TradeRecord(Parcel in) {
        super(in);
        // Follows super(in), so the superclass fields are consumed before the nested
        // TradeRecordData is read.
        data = (TradeRecordData) in.readValue(TradeRecord.class.getClassLoader());
    }

    public static final Parcelable.Creator<TradeRecord> CREATOR = new Parcelable.Creator<TradeRecord>() {
        @Override
        public TradeRecord createFromParcel(Parcel in) {
            return new TradeRecord(in);
        }

        @Override
        public TradeRecord[] newArray(int size) {
            return new TradeRecord[size];
        }
    };
}
