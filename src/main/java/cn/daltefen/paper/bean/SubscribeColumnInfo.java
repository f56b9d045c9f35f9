/*
 * Wraps a SubscribeColumnList as the payload of a BaseInfo response, parcels it after the base
 * fields and defines value equality over both. The Parcel constructor reads in writeToParcel's
 * order, super(in) before data.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SubscribeColumnInfo extends BaseInfo {
    SubscribeColumnList data;

    /**
     * Equal only to an object of exactly this class whose BaseInfo state matches and whose data is
     * equal; two null data fields count as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        if (!super.equals(obj)) return false;
        SubscribeColumnInfo that = (SubscribeColumnInfo) obj;
        return data != null ? data.equals(that.data) : that.data == null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public SubscribeColumnList getData() {
        return data;
    }

    @Override
    public int hashCode() {
        // Matches equals: BaseInfo's hash times 31, plus data's hash or plus 0 when data is null.
        // For a base hash of 2 and null data, this gives 62.
        int result = super.hashCode();
        result = 31 * result + (data != null ? data.hashCode() : 0);
        return result;
    }

    public void setData(SubscribeColumnList data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.data, flags);
    }

    public SubscribeColumnInfo() {
    }

    protected SubscribeColumnInfo(Parcel in) {
        super(in);
        this.data = in.readParcelable(SubscribeColumnList.class.getClassLoader());
    }

    public static final Parcelable.Creator<SubscribeColumnInfo> CREATOR = new Parcelable.Creator<SubscribeColumnInfo>() {
        @Override
        public SubscribeColumnInfo createFromParcel(Parcel source) {
            return new SubscribeColumnInfo(source);
        }

        @Override
        public SubscribeColumnInfo[] newArray(int size) {
            return new SubscribeColumnInfo[size];
        }
    };
}
