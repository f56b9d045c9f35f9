/*
 * Parcelable record of a buy type code and an expiry date string. The parcel holds the int and
 * then the string. The Parcel constructor and readFromParcel both read in that order, so all three
 * methods must change together.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SubInfoModel implements Parcelable, Cloneable {
    /**
     * A new instance holds 0 here, which is neither of the listed codes.
     */
    private int buyType; //1:个人 2：机构
    private String expireDate;

    public int getBuyType() {
        return buyType;
    }

    public void setBuyType(int buyType) {
        this.buyType = buyType;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.buyType);
        dest.writeString(this.expireDate);
    }

    public SubInfoModel() {
    }

    protected SubInfoModel(Parcel in) {
        this.buyType = in.readInt();
        this.expireDate = in.readString();
    }

    public static final Parcelable.Creator<SubInfoModel> CREATOR = new Parcelable.Creator<SubInfoModel>() {
        @Override
        public SubInfoModel createFromParcel(Parcel source) {
            return new SubInfoModel(source);
        }

        @Override
        public SubInfoModel[] newArray(int size) {
            return new SubInfoModel[size];
        }
    };

    /**
     * Refills an existing instance in place, reading in the same order that writeToParcel wrote.
     */
    public void readFromParcel(Parcel in) {
        this.buyType = in.readInt();
        this.expireDate = in.readString();
    }

}
