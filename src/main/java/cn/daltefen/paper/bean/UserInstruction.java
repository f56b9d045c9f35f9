/*
 * Holds a text entry's content, title and update time as strings, parceled after the BaseInfo
 * part; the constructor reads the three strings back in the order writeToParcel writes them, so a
 * new field must go at the same place in both.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UserInstruction extends BaseInfo {

    String content;
    String title;
    String updateTime;

    public UserInstruction() {
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first because the Parcel constructor calls super(in) before reading its
        // own strings.
        super.writeToParcel(dest, flags);
        dest.writeString(content);
        dest.writeString(title);
        dest.writeString(updateTime);
    }

    protected UserInstruction(Parcel in) {
        super(in);
        content = in.readString();
        title = in.readString();
        updateTime = in.readString();
    }

    public static final Parcelable.Creator<UserInstruction> CREATOR = new Parcelable.Creator<UserInstruction>() {
        @Override
        public UserInstruction createFromParcel(Parcel in) {
            return new UserInstruction(in);
        }

        @Override
        public UserInstruction[] newArray(int size) {
            return new UserInstruction[size];
        }
    };
}
