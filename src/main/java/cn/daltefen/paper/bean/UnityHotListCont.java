/*
 * Holds a title and a list of UserInfo entries after the BaseInfo fields, and sends all of them
 * through a Parcel in one fixed order.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class UnityHotListCont extends BaseInfo {

    String title;
    ArrayList<UserInfo> userList;

    public UnityHotListCont() {
    }

    public String getTitle() {
        return title;
    }

    public ArrayList<UserInfo> getUserList() {
        return userList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass fields come first, then title, then the list. The constructor reads them
        // back in exactly this sequence.
        super.writeToParcel(dest, flags);
        dest.writeString(title);
        dest.writeList(userList);
    }

    protected UnityHotListCont(Parcel in) {
        super(in);
        title = in.readString();
        // readArrayList resolves element classes with this loader and does not check that they are
        // UserInfo. A null list stays null.
        userList = in.readArrayList(UnityHotListCont.class.getClassLoader());
    }

    public static final Parcelable.Creator<UnityHotListCont> CREATOR = new Parcelable.Creator<UnityHotListCont>() {
        @Override
        public UnityHotListCont createFromParcel(Parcel in) {
            return new UnityHotListCont(in);
        }

        @Override
        public UnityHotListCont[] newArray(int size) {
            return new UnityHotListCont[size];
        }
    };
}
