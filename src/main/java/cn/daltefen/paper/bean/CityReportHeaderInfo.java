/*
 * Holds two picture strings for a city report header and moves them through an Android Parcel.
 * writeToParcel writes headerPic and then membershipInterestsPic. Both the Parcel constructor used
 * by CREATOR and readFromParcel read them back in that same order, so all three must change
 * together.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CityReportHeaderInfo implements Parcelable {
    private String headerPic;
    private String membershipInterestsPic;

    public String getHeaderPic() {
        return headerPic;
    }

    public String getMembershipInterestsPic() {
        return membershipInterestsPic;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Refills an existing instance from a Parcel positioned at this object's data. It repeats the
     * constructor's reads and must keep the same order.
     */
    public void readFromParcel(Parcel source) {
        this.headerPic = source.readString();
        this.membershipInterestsPic = source.readString();
    }

    public void setHeaderPic(String headerPic) {
        this.headerPic = headerPic;
    }

    public void setMembershipInterestsPic(String membershipInterestsPic) {
        this.membershipInterestsPic = membershipInterestsPic;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null picture string is written as null and comes back as null.
        dest.writeString(this.headerPic);
        dest.writeString(this.membershipInterestsPic);
    }

    public CityReportHeaderInfo() {
    }

    protected CityReportHeaderInfo(Parcel in) {
        this.headerPic = in.readString();
        this.membershipInterestsPic = in.readString();
    }

    public static final Creator<CityReportHeaderInfo> CREATOR = new Creator<CityReportHeaderInfo>() {
        @Override
        public CityReportHeaderInfo createFromParcel(Parcel source) {
            return new CityReportHeaderInfo(source);
        }

        @Override
        public CityReportHeaderInfo[] newArray(int size) {
            return new CityReportHeaderInfo[size];
        }
    };
}
