/*
 * Pairs a course id with a purchase flag and parcels both as strings, in the same order on write
 * and read.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * equals and hashCode are not overridden, so two instances with the same values compare by
 * identity.
 */
public class BuyStatusData implements Parcelable {
    private String courseId;
    /**
     * Kept as a String, not a boolean; no value is checked or converted here.
     */
    private String isBuy;

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getIsBuy() {
        return isBuy;
    }

    public void setIsBuy(String isBuy) {
        this.isBuy = isBuy;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // courseId first, then isBuy; the Parcel constructor reads them in that order.
        dest.writeString(this.courseId);
        dest.writeString(this.isBuy);
    }

    public BuyStatusData() {
    }

    protected BuyStatusData(Parcel in) {
        this.courseId = in.readString();
        this.isBuy = in.readString();
    }

    public static final Creator<BuyStatusData> CREATOR = new Creator<BuyStatusData>() {
        @Override
        public BuyStatusData createFromParcel(Parcel source) {
            return new BuyStatusData(source);
        }

        @Override
        public BuyStatusData[] newArray(int size) {
            return new BuyStatusData[size];
        }
    };
}
