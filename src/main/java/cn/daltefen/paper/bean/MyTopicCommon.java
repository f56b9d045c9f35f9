/*
 * Holds a list of TopicInfo entries and a nextUrl string on top of BaseInfo's fields and makes
 * them parcelable, writing nextUrl before the list.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class MyTopicCommon extends BaseInfo {

    String nextUrl;
    ArrayList<TopicInfo> topicList;

    public MyTopicCommon() {
    }

    public String getNextUrl() {
        return nextUrl;
    }

    public ArrayList<TopicInfo> getTopicList() {
        return topicList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Unlike MyCollect, this class writes the string before the list. Each class's constructor
        // must match its own writer, not a shared layout.
        dest.writeString(nextUrl);
        dest.writeList(topicList);
    }

    protected MyTopicCommon(Parcel in) {
        super(in);
        nextUrl = in.readString();
        // readArrayList returns null when the writer stored a null list.
        topicList = in.readArrayList(MyTopicCommon.class.getClassLoader());
    }

    public static final Parcelable.Creator<MyTopicCommon> CREATOR = new Parcelable.Creator<MyTopicCommon>() {
        @Override
        public MyTopicCommon createFromParcel(Parcel in) {
            return new MyTopicCommon(in);
        }

        @Override
        public MyTopicCommon[] newArray(int size) {
            return new MyTopicCommon[size];
        }
    };
}
