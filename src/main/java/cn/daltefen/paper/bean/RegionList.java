/*
 * Response wrapper carrying a default province and a list of RegionInfo entries. The inherited
 * fields go into the Parcel first, then the default province, then the list.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class RegionList extends BaseInfo {

    RegionInfo defaultProvince;
    ArrayList<RegionInfo> regionList;

    public RegionList() {
    }

    public RegionInfo getDefaultProvince() {
        return defaultProvince;
    }

    public ArrayList<RegionInfo> getRegionList() {
        return regionList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(defaultProvince);
        // writeList writes the size and then each RegionInfo through writeValue. A null list is
        // written as -1 and read back as null.
        dest.writeList(regionList);
    }

    protected RegionList(Parcel in) {
        super(in);
        defaultProvince = (RegionInfo) in.readValue(RegionList.class.getClassLoader());
        // Must come after the defaultProvince read to match the write order.
        regionList = in.readArrayList(RegionList.class.getClassLoader());
    }

    public static final Parcelable.Creator<RegionList> CREATOR = new Parcelable.Creator<RegionList>() {
        @Override
        public RegionList createFromParcel(Parcel in) {
            return new RegionList(in);
        }

        @Override
        public RegionList[] newArray(int size) {
            return new RegionList[size];
        }
    };
}
