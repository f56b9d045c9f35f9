/*
 * Extends BaseInfo with a next-page URL, a title and a list of UserInfo entries, and parcels these
 * after BaseInfo's data. setUserList lets a caller replace the list reference, and writeToParcel
 * then sends whichever list is set. The Parcel constructor rebuilds all three fields in the order
 * they were written.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class FollowFansDetail extends BaseInfo {

    String nextUrl;
    String title;
    ArrayList<UserInfo> userList;

    public FollowFansDetail() {
    }

    public String getNextUrl() {
        return nextUrl;
    }

    public String getTitle() {
        return title;
    }

    public ArrayList<UserInfo> getUserList() {
        return userList;
    }

    /**
     * Stores the given reference itself, so the caller and this object share one list, and later
     * changes to it show up in what is parcelled.
     */
    public void setUserList(ArrayList<UserInfo> userList) {
        this.userList = userList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(nextUrl);
        dest.writeString(title);
        // writeList writes each UserInfo through writeValue, tagging its class so readArrayList
        // can rebuild it.
        dest.writeList(userList);
    }

    protected FollowFansDetail(Parcel in) {
        super(in);
        nextUrl = in.readString();
        title = in.readString();
        // readArrayList needs a class loader that can find UserInfo; a null list written earlier
        // is read back as null.
        userList = in.readArrayList(FollowFansDetail.class.getClassLoader());
    }

    public static final Parcelable.Creator<FollowFansDetail> CREATOR = new Parcelable.Creator<FollowFansDetail>() {
        @Override
        public FollowFansDetail createFromParcel(Parcel in) {
            return new FollowFansDetail(in);
        }

        @Override
        public FollowFansDetail[] newArray(int size) {
            return new FollowFansDetail[size];
        }
    };
}
