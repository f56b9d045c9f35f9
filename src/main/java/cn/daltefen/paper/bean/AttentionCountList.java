/*
 * Holds a list of AttentionCount entries and a push-times string on top of BaseInfo. It parcels
 * the BaseInfo part first, then the list, then the string, and the Parcel constructor reads them
 * back in that order.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class AttentionCountList extends BaseInfo implements Parcelable {

    public AttentionCountList(){

    }
    private String pushTimes;
    ArrayList<AttentionCount> countList;

    public ArrayList<AttentionCount> getCountList() {
        return countList;
    }

    public void setCountList(ArrayList<AttentionCount> countList) {
        this.countList = countList;
    }

    public String getPushTimes() {
        return pushTimes;
    }

    public void setPushTimes(String pushTimes) {
        this.pushTimes = pushTimes;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AttentionCountList)) return false;
        if (!super.equals(o)) return false;
        AttentionCountList that = (AttentionCountList) o;
        // pushTimes is left out here and in hashCode, so objects that differ only in that field
        // are equal and hash alike.
        return countList != null ? countList.equals(that.countList) : that.countList == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (countList != null ? countList.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.countList);
        dest.writeString(this.pushTimes);
    }

    protected AttentionCountList(Parcel in) {
        super(in);
        // The list is rebuilt through AttentionCount.CREATOR and must be read before pushTimes to
        // match the write order.
        this.countList = in.createTypedArrayList(AttentionCount.CREATOR);
        this.pushTimes = in.readString();
    }

    public static final Parcelable.Creator<AttentionCountList> CREATOR = new Parcelable.Creator<AttentionCountList>() {
        @Override
        public AttentionCountList createFromParcel(Parcel source) {
            return new AttentionCountList(source);
        }

        @Override
        public AttentionCountList[] newArray(int size) {
            return new AttentionCountList[size];
        }
    };
}
