/*
 * Holds four string fields and copies them to and from a Parcel as four consecutive strings,
 * reading them back in the same order they were written.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MountInfo implements Parcelable {

    String contId;
    String forwordType;
    String name;
    String prefixName;

    public MountInfo() {
    }

    public String getContId() {
        return contId;
    }

    public String getForwordType() {
        return forwordType;
    }

    public String getName() {
        return name;
    }

    public String getPrefixName() {
        return prefixName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the format in the parcel: contId, forwordType, name, prefixName. The
        // parcel constructor reads the same sequence, so a change on one side needs the same
        // change on the other.
        dest.writeString(contId);
        dest.writeString(forwordType);
        dest.writeString(name);
        dest.writeString(prefixName);
    }

    protected MountInfo(Parcel in) {
        contId = in.readString();
        forwordType = in.readString();
        name = in.readString();
        prefixName = in.readString();
    }

    public static final Parcelable.Creator<MountInfo> CREATOR = new Parcelable.Creator<MountInfo>() {
        @Override
        public MountInfo createFromParcel(Parcel in) {
            return new MountInfo(in);
        }

        @Override
        public MountInfo[] newArray(int size) {
            return new MountInfo[size];
        }
    };
}
