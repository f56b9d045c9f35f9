/*
 * Holds a region entry (first pinyin, province short name, id and short name). It is also a
 * MultiItemEntity, so a multi-type list adapter can read itemType to choose a row layout for each
 * entry. A copy constructor duplicates an entry, and Parcel support lets entries be passed between
 * components.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class RegionInfo implements Parcelable, MultiItemEntity {

    String firstPinyin;
    /**
     * Returned by getItemType for the adapter. Unlike the id fields it has a setter, so the same
     * data can be shown with a different row type.
     */
    int itemType;
    String provinceSname;
    String regionId;
    String sname;

    public RegionInfo() {
    }

    /**
     * Copies every field reference. Strings are immutable, so the copy shares no mutable state
     * with the original. A null argument throws NullPointerException at the first field read.
     */
    public RegionInfo(RegionInfo other) {
        this.firstPinyin = other.firstPinyin;
        this.itemType = other.itemType;
        this.provinceSname = other.provinceSname;
        this.regionId = other.regionId;
        this.sname = other.sname;
    }

    public String getFirstPinyin() {
        return firstPinyin;
    }

    public void setFirstPinyin(String firstPinyin) {
        this.firstPinyin = firstPinyin;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getProvinceSname() {
        return provinceSname;
    }

    public String getRegionId() {
        return regionId;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(firstPinyin);
        dest.writeInt(itemType);
        dest.writeString(provinceSname);
        dest.writeString(regionId);
        dest.writeString(sname);
    }

    protected RegionInfo(Parcel in) {
        firstPinyin = in.readString();
        itemType = in.readInt();
        provinceSname = in.readString();
        regionId = in.readString();
        sname = in.readString();
    }

    public static final Parcelable.Creator<RegionInfo> CREATOR = new Parcelable.Creator<RegionInfo>() {
        @Override
        public RegionInfo createFromParcel(Parcel in) {
            return new RegionInfo(in);
        }

        @Override
        public RegionInfo[] newArray(int size) {
            return new RegionInfo[size];
        }
    };
}
