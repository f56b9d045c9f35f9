/*
 * Wraps a course-catalog response: the fields handled by BaseInfo plus one CourseCatalogList
 * payload, parceled with the base part first.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CourseCatalogInfo extends BaseInfo {

    CourseCatalogList data;

    public CourseCatalogInfo() {
    }

    public CourseCatalogList getData() {
        return data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class writes its fields first, and the Parcel constructor calls super(in) first
        // for the same reason, which keeps the two orders aligned.
        super.writeToParcel(dest, flags);
        dest.writeValue(data);
    }

    protected CourseCatalogInfo(Parcel in) {
        super(in);
        data = (CourseCatalogList) in.readValue(CourseCatalogInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<CourseCatalogInfo> CREATOR = new Parcelable.Creator<CourseCatalogInfo>() {
        @Override
        public CourseCatalogInfo createFromParcel(Parcel in) {
            return new CourseCatalogInfo(in);
        }

        @Override
        public CourseCatalogInfo[] newArray(int size) {
            return new CourseCatalogInfo[size];
        }
    };
}
