/*
 * Groups a list of TimelineEvent items with an occurrenceDay string and parcels them. The event
 * list goes first and the day string after, an order the Parcel constructor mirrors.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class TimelineData implements Parcelable {

    ArrayList<TimelineEvent> eventList;
    String occurrenceDay;

    public TimelineData() {
    }

    public ArrayList<TimelineEvent> getEventList() {
        return eventList;
    }

    public String getOccurrenceDay() {
        return occurrenceDay;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList writes the size and then each TimelineEvent with its type, so readArrayList
        // can rebuild them with this class's loader. A null list comes back as null.
        dest.writeList(eventList);
        dest.writeString(occurrenceDay);
    }

    protected TimelineData(Parcel in) {
        eventList = in.readArrayList(TimelineData.class.getClassLoader());
        occurrenceDay = in.readString();
    }

    public static final Parcelable.Creator<TimelineData> CREATOR = new Parcelable.Creator<TimelineData>() {
        @Override
        public TimelineData createFromParcel(Parcel in) {
            return new TimelineData(in);
        }

        @Override
        public TimelineData[] newArray(int size) {
            return new TimelineData[size];
        }
    };
}
