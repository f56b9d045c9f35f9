/*
 * Holds one position string and parcels it as a single writeString, read back by the Parcel
 * constructor.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class EventTracking implements Parcelable {

    String position;

    public EventTracking() {
    }

    public String getPosition() {
        return position;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null position is written as null and readString gives null back, so the field keeps
        // its absent state.
        dest.writeString(position);
    }

    protected EventTracking(Parcel in) {
        position = in.readString();
    }

    public static final Parcelable.Creator<EventTracking> CREATOR = new Parcelable.Creator<EventTracking>() {
        @Override
        public EventTracking createFromParcel(Parcel in) {
            return new EventTracking(in);
        }

        @Override
        public EventTracking[] newArray(int size) {
            return new EventTracking[size];
        }
    };
}
