/*
 * Wraps a CityReportList as the payload of a BaseInfo response and parcels it after BaseInfo's own
 * fields. writeToParcel calls super first and the Parcel constructor calls super(in) first, so the
 * list is read from the position right after the base fields.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CityReportInfo extends BaseInfo{

    CityReportList data;

    public CityReportList getData() {
        return data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only data is copied onto this instance; the base-field values read by the temporary object
     * are not assigned here.
     */
    public void readFromParcel(Parcel source) {
        // BaseInfo's fields come first; the constructor consumes them before data.
        this.data = new CityReportInfo(source).data;
    }

    public void setData(CityReportList data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.data, flags);
    }

    public CityReportInfo() {
    }

    protected CityReportInfo(Parcel in) {
        super(in);
        this.data = in.readParcelable(CityReportList.class.getClassLoader());
    }

    public static final Parcelable.Creator<CityReportInfo> CREATOR = new Parcelable.Creator<CityReportInfo>() {
        @Override
        public CityReportInfo createFromParcel(Parcel source) {
            return new CityReportInfo(source);
        }

        @Override
        public CityReportInfo[] newArray(int size) {
            return new CityReportInfo[size];
        }
    };
}
