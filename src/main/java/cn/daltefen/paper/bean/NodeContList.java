/*
 * Holds a nextUrl string, a list of NodeObject entries, a searchList of ListContObject entries and
 * one SpecialInfo on top of BaseInfo's fields, and makes them parcelable. Each NodeObject in
 * nodeList is written through its own writeToParcel, so a whole tree of nodes is copied into this
 * single parcel.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class NodeContList extends BaseInfo {

    String nextUrl;
    ArrayList<NodeObject> nodeList;
    ArrayList<ListContObject> searchList;
    SpecialInfo specialInfo;

    public NodeContList() {
    }

    public String getNextUrl() {
        return nextUrl;
    }

    public ArrayList<NodeObject> getNodeList() {
        return nodeList;
    }

    public ArrayList<ListContObject> getSearchList() {
        return searchList;
    }

    public SpecialInfo getSpecialInfo() {
        return specialInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(nextUrl);
        // The two lists are written back to back and must be read back in the same order, because
        // nothing in the stream marks which list is which.
        dest.writeList(nodeList);
        dest.writeList(searchList);
        dest.writeValue(specialInfo);
    }

    protected NodeContList(Parcel in) {
        super(in);
        nextUrl = in.readString();
        nodeList = in.readArrayList(NodeContList.class.getClassLoader());
        searchList = in.readArrayList(NodeContList.class.getClassLoader());
        specialInfo = (SpecialInfo) in.readValue(NodeContList.class.getClassLoader());
    }

    public static final Parcelable.Creator<NodeContList> CREATOR = new Parcelable.Creator<NodeContList>() {
        @Override
        public NodeContList createFromParcel(Parcel in) {
            return new NodeContList(in);
        }

        @Override
        public NodeContList[] newArray(int size) {
            return new NodeContList[size];
        }
    };
}
