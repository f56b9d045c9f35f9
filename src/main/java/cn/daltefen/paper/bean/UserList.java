/*
 * Wraps a single picture string and carries it through an Android Parcel.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UserList implements Parcelable {

    String pic;

    public UserList() {
    }

    public String getPic() {
        return pic;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString keeps null, so an unset pic comes back as null rather than an empty string.
        dest.writeString(pic);
    }

    protected UserList(Parcel in) {
        pic = in.readString();
    }

    /**
     * Parcel and Bundle use this creator to rebuild instances and arrays of them.
     */
    public static final Parcelable.Creator<UserList> CREATOR = new Parcelable.Creator<UserList>() {
        @Override
        public UserList createFromParcel(Parcel in) {
            return new UserList(in);
        }

        @Override
        public UserList[] newArray(int size) {
            return new UserList[size];
        }
    };
}
