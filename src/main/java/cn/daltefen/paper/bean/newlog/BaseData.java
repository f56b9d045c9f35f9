/*
 * Parcelable base carrying one NewLogObject. It is written with writeParcelable and read back with
 * the NewLogObject class loader.
 */
package cn.daltefen.paper.bean.newlog;

import android.os.Parcel;
import android.os.Parcelable;

public class BaseData implements Parcelable {
    /**
     * The field is package-visible, so classes in this package can read or set it without the
     * accessors.
     */
    NewLogObject newLogObject;

    public BaseData() {
    }

    protected BaseData(Parcel in) {
        // A null newLogObject round-trips through the parcel as null.
        newLogObject = in.readParcelable(NewLogObject.class.getClassLoader());
    }

    public static final Creator<BaseData> CREATOR = new Creator<BaseData>() {
        @Override
        public BaseData createFromParcel(Parcel source) {
            return new BaseData(source);
        }

        @Override
        public BaseData[] newArray(int size) {
            return new BaseData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(newLogObject, flags);
    }

    public NewLogObject getNewLogObject() {
        return newLogObject;
    }

    public void setNewLogObject(NewLogObject newLogObject) {
        this.newLogObject = newLogObject;
    }
}
