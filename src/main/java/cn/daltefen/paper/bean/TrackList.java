/*
 * Wraps a list of TrackerInfo items after the BaseInfo fields and carries both through a Parcel.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class TrackList extends BaseInfo {

    ArrayList<TrackerInfo> trackerList;

    public TrackList() {
    }

    public ArrayList<TrackerInfo> getTrackerList() {
        return trackerList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass writes first, and the constructor mirrors that with super(in) before
        // reading the list.
        super.writeToParcel(dest, flags);
        dest.writeList(trackerList);
    }

    protected TrackList(Parcel in) {
        super(in);
        // readArrayList resolves element classes with this loader and does not check that they are
        // TrackerInfo. A null list stays null.
        trackerList = in.readArrayList(TrackList.class.getClassLoader());
    }

    public static final Parcelable.Creator<TrackList> CREATOR = new Parcelable.Creator<TrackList>() {
        @Override
        public TrackList createFromParcel(Parcel in) {
            return new TrackList(in);
        }

        @Override
        public TrackList[] newArray(int size) {
            return new TrackList[size];
        }
    };
}
