/*
 * Holds a list of content objects together with three strings and sends them through a Parcel. It
 * implements Parcelable directly, so the parcel starts with the list.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class TrackerInfo implements Parcelable {

    ArrayList<ListContObject> contList;
    String newNum;
    String tags;
    String trackerId;

    public TrackerInfo() {
    }

    public ArrayList<ListContObject> getContList() {
        return contList;
    }

    public String getNewNum() {
        return newNum;
    }

    public String getTags() {
        return tags;
    }

    public String getTrackerId() {
        return trackerId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The list comes first in the parcel and the three strings follow, so the constructor
        // reads the list before newNum.
        dest.writeList(contList);
        dest.writeString(newNum);
        dest.writeString(tags);
        dest.writeString(trackerId);
    }

    protected TrackerInfo(Parcel in) {
        // Element classes are resolved with this class loader. A list written as null is read back
        // as null, and the three string reads then follow.
        contList = in.readArrayList(TrackerInfo.class.getClassLoader());
        newNum = in.readString();
        tags = in.readString();
        trackerId = in.readString();
    }

    public static final Parcelable.Creator<TrackerInfo> CREATOR = new Parcelable.Creator<TrackerInfo>() {
        @Override
        public TrackerInfo createFromParcel(Parcel in) {
            return new TrackerInfo(in);
        }

        @Override
        public TrackerInfo[] newArray(int size) {
            return new TrackerInfo[size];
        }
    };
}
