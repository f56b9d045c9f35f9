/*
 * Adds one string, integralDoc, to BaseInfo and parcels it right after BaseInfo's own fields.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SnackInfo extends BaseInfo {

    String integralDoc;

    public SnackInfo() {
    }

    public String getIntegralDoc() {
        return integralDoc;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(integralDoc);
    }

    /**
     * super(in) must run first, because writeToParcel emitted BaseInfo's fields ahead of
     * integralDoc. Reading integralDoc first would take a base value instead.
     */
    protected SnackInfo(Parcel in) {
        super(in);
        integralDoc = in.readString();
    }

    public static final Parcelable.Creator<SnackInfo> CREATOR = new Parcelable.Creator<SnackInfo>() {
        @Override
        public SnackInfo createFromParcel(Parcel in) {
            return new SnackInfo(in);
        }

        @Override
        public SnackInfo[] newArray(int size) {
            return new SnackInfo[size];
        }
    };
}
