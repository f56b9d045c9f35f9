/*
 * Read-only holder of five strings that are copied into and out of a Parcel in a fixed order.
 * Within this class, only the parcel constructor assigns the fields, and the getters expose them.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ObjInfoMine implements Parcelable {

    String forwordType;
    String link;
    String name;
    String shareUrl;
    String userId;

    public ObjInfoMine() {
    }

    public String getForwordType() {
        return forwordType;
    }

    public String getLink() {
        return link;
    }

    public String getName() {
        return name;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Zero, because none of the fields holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The strings are written in the same order the parcel constructor reads them. Reordering
        // only one side would shift every value into the wrong field. A null field round-trips as
        // null.
        dest.writeString(forwordType);
        dest.writeString(link);
        dest.writeString(name);
        dest.writeString(shareUrl);
        dest.writeString(userId);
    }

    protected ObjInfoMine(Parcel in) {
        forwordType = in.readString();
        link = in.readString();
        name = in.readString();
        shareUrl = in.readString();
        userId = in.readString();
    }

    /**
     * The Parcelable machinery looks up this public static field by name to rebuild instances, so
     * it must keep this name and modifiers.
     */
    public static final Parcelable.Creator<ObjInfoMine> CREATOR = new Parcelable.Creator<ObjInfoMine>() {
        @Override
        public ObjInfoMine createFromParcel(Parcel in) {
            return new ObjInfoMine(in);
        }

        @Override
        public ObjInfoMine[] newArray(int size) {
            return new ObjInfoMine[size];
        }
    };
}
