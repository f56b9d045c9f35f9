/*
 * Pairs a total, stored as a string, with a list of UserList entries, and writes the total to the
 * Parcel before the list.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class RewardObject implements Parcelable {

    String total;
    ArrayList<UserList> userList;

    public RewardObject() {
    }

    public String getTotal() {
        return total;
    }

    public ArrayList<UserList> getUserList() {
        return userList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(total);
        // writeList writes a null list as -1, which readArrayList turns back into null; an empty
        // list is read back as an empty list.
        dest.writeList(userList);
    }

    protected RewardObject(Parcel in) {
        total = in.readString();
        // Elements are rebuilt one at a time through readValue with this class loader.
        userList = in.readArrayList(RewardObject.class.getClassLoader());
    }

    public static final Parcelable.Creator<RewardObject> CREATOR = new Parcelable.Creator<RewardObject>() {
        @Override
        public RewardObject createFromParcel(Parcel in) {
            return new RewardObject(in);
        }

        @Override
        public RewardObject[] newArray(int size) {
            return new RewardObject[size];
        }
    };
}
