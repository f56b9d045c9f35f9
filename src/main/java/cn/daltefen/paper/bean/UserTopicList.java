/*
 * Holds three strings for a topic entry and moves them through an Android Parcel.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UserTopicList implements Parcelable {

    String haveVideo;
    String title;
    String topicId;

    public UserTopicList() {
    }

    /**
     * Getters only: outside this package the fields are filled by rebuilding from a Parcel, or by
     * code with package access.
     */
    public String getHaveVideo() {
        return haveVideo;
    }

    public String getTitle() {
        return title;
    }

    public String getTopicId() {
        return topicId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(haveVideo);
        dest.writeString(title);
        dest.writeString(topicId);
    }

    /**
     * Reads in the order writeToParcel writes; because all three are strings, a swapped line would
     * not fail but would mix the values.
     */
    protected UserTopicList(Parcel in) {
        haveVideo = in.readString();
        title = in.readString();
        topicId = in.readString();
    }

    public static final Parcelable.Creator<UserTopicList> CREATOR = new Parcelable.Creator<UserTopicList>() {
        @Override
        public UserTopicList createFromParcel(Parcel in) {
            return new UserTopicList(in);
        }

        @Override
        public UserTopicList[] newArray(int size) {
            return new UserTopicList[size];
        }
    };
}
