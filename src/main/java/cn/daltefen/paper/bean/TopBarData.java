/*
 * Wraps one ListContObject, adData, so it can be parcelled as the data of TopBarInfo. The object
 * is written as a tagged value and may be null.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TopBarData implements Parcelable {

    ListContObject adData;

    public TopBarData() {
    }

    public ListContObject getAdData() {
        return adData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(adData);
    }

    protected TopBarData(Parcel in) {
        // The cast relies on writeToParcel having written a ListContObject or null. readValue
        // resolves the type from the tag that was written.
        adData = (ListContObject) in.readValue(TopBarData.class.getClassLoader());
    }

    public static final Parcelable.Creator<TopBarData> CREATOR = new Parcelable.Creator<TopBarData>() {
        @Override
        public TopBarData createFromParcel(Parcel in) {
            return new TopBarData(in);
        }

        @Override
        public TopBarData[] newArray(int size) {
            return new TopBarData[size];
        }
    };
}
