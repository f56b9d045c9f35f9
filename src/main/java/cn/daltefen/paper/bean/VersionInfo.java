/*
 * Holds a version's details, five strings plus a list of description lines, and moves them through
 * an Android Parcel in a fixed order that the Parcel constructor reads back.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class VersionInfo implements Parcelable {

    String address;
    String md5str;
    /**
     * Text lines, one string each, handed out by getUpdateDesc as the same list, not a copy.
     */
    ArrayList<String> updateDesc;
    String updateType;
    String versionCode;
    String versionName;

    public VersionInfo() {
    }

    public String getAddress() {
        return address;
    }

    public String getMd5str() {
        return md5str;
    }

    public ArrayList<String> getUpdateDesc() {
        return updateDesc;
    }

    public String getUpdateType() {
        return updateType;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(address);
        dest.writeString(md5str);
        // writeStringList marks a null list apart from an empty one, and createStringArrayList
        // returns null or a new ArrayList to match.
        dest.writeStringList(updateDesc);
        dest.writeString(updateType);
        dest.writeString(versionCode);
        dest.writeString(versionName);
    }

    /**
     * Reads the same six entries in write order; the list sits third, between md5str and
     * updateType.
     */
    protected VersionInfo(Parcel in) {
        address = in.readString();
        md5str = in.readString();
        updateDesc = in.createStringArrayList();
        updateType = in.readString();
        versionCode = in.readString();
        versionName = in.readString();
    }

    public static final Parcelable.Creator<VersionInfo> CREATOR = new Parcelable.Creator<VersionInfo>() {
        @Override
        public VersionInfo createFromParcel(Parcel in) {
            return new VersionInfo(in);
        }

        @Override
        public VersionInfo[] newArray(int size) {
            return new VersionInfo[size];
        }
    };
}
