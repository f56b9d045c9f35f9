/*
 * Collects several lists (DynamicData, LiveNodeInfo, ListContObject and UserTopicList entries),
 * one UserInfo and a hasMoreSparkerCont value kept as a string, on top of BaseInfo's fields, and
 * moves them through a Parcel. The lists use writeList and readArrayList, the single object uses
 * writeValue and readValue, and the string is written as is.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class MyDynamicList extends BaseInfo {

    ArrayList<DynamicData> dynamicData;
    String hasMoreSparkerCont;
    UserInfo userInfo;
    ArrayList<LiveNodeInfo> userLiveNodeList;
    ArrayList<ListContObject> userParkerContList;
    ArrayList<UserTopicList> userTopicList;

    public MyDynamicList() {
    }

    public ArrayList<DynamicData> getDynamicData() {
        return dynamicData;
    }

    public String getHasMoreSparkerCont() {
        return hasMoreSparkerCont;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public ArrayList<LiveNodeInfo> getUserLiveNodeList() {
        return userLiveNodeList;
    }

    public ArrayList<ListContObject> getUserParkerContList() {
        return userParkerContList;
    }

    public ArrayList<UserTopicList> getUserTopicList() {
        return userTopicList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class writes its fields first and the constructor calls super(in) first, so
        // both sides are at the same parcel position before the six values below.
        super.writeToParcel(dest, flags);
        dest.writeList(dynamicData);
        dest.writeString(hasMoreSparkerCont);
        dest.writeValue(userInfo);
        dest.writeList(userLiveNodeList);
        dest.writeList(userParkerContList);
        dest.writeList(userTopicList);
    }

    protected MyDynamicList(Parcel in) {
        super(in);
        // Every list read uses this class's loader so the parcelled class names of the elements
        // can be resolved. A list that was written as null reads back as null.
        dynamicData = in.readArrayList(MyDynamicList.class.getClassLoader());
        hasMoreSparkerCont = in.readString();
        userInfo = (UserInfo) in.readValue(MyDynamicList.class.getClassLoader());
        userLiveNodeList = in.readArrayList(MyDynamicList.class.getClassLoader());
        userParkerContList = in.readArrayList(MyDynamicList.class.getClassLoader());
        userTopicList = in.readArrayList(MyDynamicList.class.getClassLoader());
    }

    public static final Parcelable.Creator<MyDynamicList> CREATOR = new Parcelable.Creator<MyDynamicList>() {
        @Override
        public MyDynamicList createFromParcel(Parcel in) {
            return new MyDynamicList(in);
        }

        @Override
        public MyDynamicList[] newArray(int size) {
            return new MyDynamicList[size];
        }
    };
}
