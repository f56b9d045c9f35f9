/*
 * Links a title and a type to an id and a list item, and carries all four through an Android
 * Parcel.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WdRelation implements Parcelable {

    String linkid;
    ListContObject listContObject;
    String title;
    String type;

    public WdRelation() {
    }

    public String getLinkid() {
        return linkid;
    }

    public ListContObject getListContObject() {
        return listContObject;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    /**
     * type is the only field that can be changed after construction.
     */
    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(linkid);
        // writeValue stores the list item's class with its data and keeps null, so the constructor
        // can rebuild it with readValue and the cast to ListContObject; it sits second in the
        // order.
        dest.writeValue(listContObject);
        dest.writeString(title);
        dest.writeString(type);
    }

    protected WdRelation(Parcel in) {
        linkid = in.readString();
        listContObject = (ListContObject) in.readValue(WdRelation.class.getClassLoader());
        title = in.readString();
        type = in.readString();
    }

    public static final Parcelable.Creator<WdRelation> CREATOR = new Parcelable.Creator<WdRelation>() {
        @Override
        public WdRelation createFromParcel(Parcel in) {
            return new WdRelation(in);
        }

        @Override
        public WdRelation[] newArray(int size) {
            return new WdRelation[size];
        }
    };
}
