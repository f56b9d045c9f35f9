/*
 * Adds a TopBarData to BaseInfo and parcels it after BaseInfo's own fields.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TopBarInfo extends BaseInfo {

    TopBarData data;

    public TopBarInfo() {
    }

    public TopBarData getData() {
        return data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeParcelable stores the class name before the object and accepts null. The
        // constructor reads it back with readParcelable and TopBarData's loader, so the two calls
        // must stay paired.
        dest.writeParcelable(data, flags);
    }

    protected TopBarInfo(Parcel in) {
        super(in);
        data = in.readParcelable(TopBarData.class.getClassLoader());
    }

    public static final Parcelable.Creator<TopBarInfo> CREATOR = new Parcelable.Creator<TopBarInfo>() {
        @Override
        public TopBarInfo createFromParcel(Parcel in) {
            return new TopBarInfo(in);
        }

        @Override
        public TopBarInfo[] newArray(int size) {
            return new TopBarInfo[size];
        }
    };
}
