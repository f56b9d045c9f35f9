/*
 * Carries a result holding two user lists and two strings, and moves it through an Android Parcel
 * on top of the data written by BaseInfo. writeToParcel and the Parcel constructor must keep the
 * same field order, base part first, or every read after a change lands on the wrong field.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class UserInfoList extends BaseInfo {

    String haveNews;
    String nextUrl;
    ArrayList<UserInfo> searchList;
    ArrayList<UserInfo> userList;

    public UserInfoList() {
    }

    public String getHaveNews() {
        return haveNews;
    }

    public String getNextUrl() {
        return nextUrl;
    }

    public ArrayList<UserInfo> getSearchList() {
        return searchList;
    }

    public ArrayList<UserInfo> getUserList() {
        return userList;
    }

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
        dest.writeString(haveNews);
        dest.writeString(nextUrl);
        // writeList stores each element with writeValue and a null list as a marker, so
        // readArrayList gives back null for null and rebuilds each UserInfo through its own
        // creator.
        dest.writeList(searchList);
        dest.writeList(userList);
    }

    protected UserInfoList(Parcel in) {
        super(in);
        haveNews = in.readString();
        nextUrl = in.readString();
        // The app class loader lets the reader find UserInfo when the lists are read back.
        searchList = in.readArrayList(UserInfoList.class.getClassLoader());
        userList = in.readArrayList(UserInfoList.class.getClassLoader());
    }

    public static final Parcelable.Creator<UserInfoList> CREATOR = new Parcelable.Creator<UserInfoList>() {
        @Override
        public UserInfoList createFromParcel(Parcel in) {
            return new UserInfoList(in);
        }

        @Override
        public UserInfoList[] newArray(int size) {
            return new UserInfoList[size];
        }
    };
}
