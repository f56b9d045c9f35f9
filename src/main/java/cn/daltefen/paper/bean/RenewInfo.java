/*
 * Wraps a RenewData as the payload of a BaseInfo response and parcels it right after the base
 * fields. The only declared constructor takes a Parcel, so outside subclasses, instances come from
 * CREATOR.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RenewInfo extends BaseInfo {
    RenewData data;

    @Override
    public int describeContents() {
        return 0;
    }

    public RenewData getData() {
        return data;
    }

    public void setData(RenewData data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The nested RenewData is written with its class name, which matches the readParcelable
        // call using RenewData's class loader.
        dest.writeParcelable(this.data, flags);
    }

    protected RenewInfo(Parcel in) {
        super(in);
        this.data = in.readParcelable(RenewData.class.getClassLoader());
    }

    public static final Parcelable.Creator<RenewInfo> CREATOR = new Parcelable.Creator<RenewInfo>() {
        @Override
        public RenewInfo createFromParcel(Parcel source) {
            return new RenewInfo(source);
        }

        @Override
        public RenewInfo[] newArray(int size) {
            return new RenewInfo[size];
        }
    };
}
