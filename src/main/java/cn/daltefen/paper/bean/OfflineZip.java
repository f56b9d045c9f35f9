/*
 * Extends BaseInfo with five string fields, exposed through getters only. Parceling writes the
 * base-class state first and then these fields, and reading mirrors that order.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class OfflineZip extends BaseInfo {

    String createTime;
    String recordTotal;
    String size;
    String zip;
    String zipId;

    public OfflineZip() {
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getRecordTotal() {
        return recordTotal;
    }

    public String getSize() {
        return size;
    }

    public String getZip() {
        return zip;
    }

    public String getZipId() {
        return zipId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base state must go first because the parcel constructor calls super(in) before it
        // reads the local fields.
        super.writeToParcel(dest, flags);
        dest.writeString(createTime);
        dest.writeString(recordTotal);
        dest.writeString(size);
        dest.writeString(zip);
        dest.writeString(zipId);
    }

    /**
     * Mirrors writeToParcel: super(in) consumes the base fields, then createTime through zipId are
     * read in the order they were written.
     */
    protected OfflineZip(Parcel in) {
        super(in);
        createTime = in.readString();
        recordTotal = in.readString();
        size = in.readString();
        zip = in.readString();
        zipId = in.readString();
    }

    public static final Parcelable.Creator<OfflineZip> CREATOR = new Parcelable.Creator<OfflineZip>() {
        @Override
        public OfflineZip createFromParcel(Parcel in) {
            return new OfflineZip(in);
        }

        @Override
        public OfflineZip[] newArray(int size) {
            return new OfflineZip[size];
        }
    };
}
