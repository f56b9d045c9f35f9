/*
 * Parcelable holder that pairs a type string with a ShieldManageObject payload, on top of the
 * BaseInfo state. The parcel carries the BaseInfo part first, then data, then type. The Parcel
 * constructor reads them back in that same order, so the two methods must change together.
 * Equality and hashing look at the BaseInfo state and data.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ShieldManageInfo extends BaseInfo {
    String type;
    ShieldManageObject data;

    protected ShieldManageInfo(Parcel in) {
        super(in);
        // The ShieldManageObject class loader is passed so the nested object can be rebuilt. A
        // null data written by writeToParcel comes back as null.
        data = in.readParcelable(ShieldManageObject.class.getClassLoader());
        type = in.readString();
    }

    public static final Parcelable.Creator<ShieldManageInfo> CREATOR = new Parcelable.Creator<ShieldManageInfo>() {
        @Override
        public ShieldManageInfo createFromParcel(Parcel source) {
            return new ShieldManageInfo(source);
        }

        @Override
        public ShieldManageInfo[] newArray(int size) {
            return new ShieldManageInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Uses the usual 31-multiplier mix. A null data adds 0, so the result is then just 31
        // times the BaseInfo hash.
        result = 31 * result + (data != null ? data.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means an instance of a subclass never equals a ShieldManageInfo,
        // even when every field matches.
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        ShieldManageInfo that = (ShieldManageInfo) o;

        return data != null ? data.equals(that.data) : that.data == null;

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The BaseInfo part goes first, matching super(in) at the top of the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.data, flags);
        dest.writeString(this.type);
    }

    public ShieldManageObject getData() {
        return data;
    }

    public void setData(ShieldManageObject data) {
        this.data = data;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
