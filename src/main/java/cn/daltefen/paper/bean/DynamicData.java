/*
 * Pairs an object of type QaList with an objectType string and parcels both. The string travels
 * beside the object but is not used here to choose how the object is read; the object is always
 * cast to QaList.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DynamicData implements Parcelable {

    QaList object;
    String objectType;

    public DynamicData() {
    }

    public QaList getObject() {
        return object;
    }

    public String getObjectType() {
        return objectType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags the value with its type so the constructor's readValue can rebuild it,
        // or return null if object was null.
        dest.writeValue(object);
        dest.writeString(objectType);
    }

    protected DynamicData(Parcel in) {
        // The cast accepts null and a QaList; any other class read back here would throw
        // ClassCastException.
        object = (QaList) in.readValue(DynamicData.class.getClassLoader());
        objectType = in.readString();
    }

    public static final Parcelable.Creator<DynamicData> CREATOR = new Parcelable.Creator<DynamicData>() {
        @Override
        public DynamicData createFromParcel(Parcel in) {
            return new DynamicData(in);
        }

        @Override
        public DynamicData[] newArray(int size) {
            return new DynamicData[size];
        }
    };
}
