/*
 * Holds one list of unscheduled live series and carries it across a Parcel: writeToParcel writes
 * the list, and the protected constructor, reached through CREATOR, reads it back.
 */
package cn.daltefen.network.response.body;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class HomeLiveUnScheduleMoreBody extends Body implements Parcelable {

    ArrayList<HomeLiveUnScheduleBody> items;

    public HomeLiveUnScheduleMoreBody() {
    }

    public ArrayList<HomeLiveUnScheduleBody> getItems() {
        return items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList writes a length, or -1 for a null list, then each element through writeValue,
        // so an element whose type Parcel cannot marshal makes this throw.
        dest.writeList(items);
    }

    protected HomeLiveUnScheduleMoreBody(Parcel in) {
        // A list written as null comes back as null here.
        items = in.readArrayList(HomeLiveUnScheduleMoreBody.class.getClassLoader());
    }

    public static final Parcelable.Creator<HomeLiveUnScheduleMoreBody> CREATOR = new Parcelable.Creator<HomeLiveUnScheduleMoreBody>() {
        @Override
        public HomeLiveUnScheduleMoreBody createFromParcel(Parcel in) {
            return new HomeLiveUnScheduleMoreBody(in);
        }

        @Override
        public HomeLiveUnScheduleMoreBody[] newArray(int size) {
            return new HomeLiveUnScheduleMoreBody[size];
        }
    };
}
