/*
 * Pairs a title with a list of ListContObject entries and parcels both, the title first and then
 * the list.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class SparkerTopic implements Parcelable {

    String title;
    ArrayList<ListContObject> topicList;

    public SparkerTopic() {
    }

    public String getTitle() {
        return title;
    }

    public ArrayList<ListContObject> getTopicList() {
        return topicList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        // Each entry goes through writeValue with its type recorded, so ListContObject has to be a
        // type Parcel can write. readArrayList rebuilds the entries with this class's loader and
        // returns null for a null list.
        dest.writeList(topicList);
    }

    protected SparkerTopic(Parcel in) {
        title = in.readString();
        topicList = in.readArrayList(SparkerTopic.class.getClassLoader());
    }

    public static final Parcelable.Creator<SparkerTopic> CREATOR = new Parcelable.Creator<SparkerTopic>() {
        @Override
        public SparkerTopic createFromParcel(Parcel in) {
            return new SparkerTopic(in);
        }

        @Override
        public SparkerTopic[] newArray(int size) {
            return new SparkerTopic[size];
        }
    };
}
