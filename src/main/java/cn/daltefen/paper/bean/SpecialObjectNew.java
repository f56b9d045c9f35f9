/*
 * Parcelable wrapper around a single SpecialObject, with the BaseInfo part parcelled ahead of it.
 * readFromParcel reuses the Parcel constructor to read a whole record and keeps only its data.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SpecialObjectNew extends BaseInfo implements Parcelable, Cloneable {
    SpecialObject data;

    public SpecialObjectNew() {
    }

    protected SpecialObjectNew(Parcel in) {
        super(in);
        data = in.readParcelable(SpecialObject.class.getClassLoader());
    }

    public static final Creator<SpecialObjectNew> CREATOR = new Creator<SpecialObjectNew>() {
        @Override
        public SpecialObjectNew createFromParcel(Parcel in) {
            return new SpecialObjectNew(in);
        }

        @Override
        public SpecialObjectNew[] newArray(int size) {
            return new SpecialObjectNew[size];
        }
    };

    public SpecialObject getData() {
        return data;
    }

    public void setData(SpecialObject data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The BaseInfo part is written first, matching super(in) before readParcelable in the
        // Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.data, flags);
    }

    /**
     * Overwrites data on this instance from the parcel, after the BaseInfo fields written first.
     */
    public void readFromParcel(Parcel in) {
        // The temporary object consumes both the BaseInfo fields and data, so the parcel position
        // moves past the whole record. This instance's own BaseInfo fields stay as they were.
        this.data = new SpecialObjectNew(in).data;
    }

}
