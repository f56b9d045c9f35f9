/*
 * Describes one followable entry by id, follow type, label, name and user type, plus a selected
 * flag, and moves it through a Parcel. Only the selected flag has a setter, so it is the one piece
 * of state callers change after the object is built.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AttentionGuideInfo implements Parcelable {

    String followId;
    String followType;
    String label;
    String name;
    String userType;
    /**
     * Defaults to false with the no-arg constructor, and it is the one field that survives a
     * parcel with a value callers may have changed.
     */
    boolean selected;

    public AttentionGuideInfo() {
    }

    public String getFollowId() {
        return followId;
    }

    public String getFollowType() {
        return followType;
    }

    public String getLabel() {
        return label;
    }

    public String getName() {
        return name;
    }

    public String getUserType() {
        return userType;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(followId);
        dest.writeString(followType);
        dest.writeString(label);
        dest.writeString(name);
        dest.writeString(userType);
        // The flag is written last as one byte, 1 or 0; it must stay last in both methods so the
        // five strings keep their positions.
        dest.writeByte(selected ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads the five strings in the order written, then the flag, where any nonzero byte means
     * selected.
     */
    protected AttentionGuideInfo(Parcel in) {
        followId = in.readString();
        followType = in.readString();
        label = in.readString();
        name = in.readString();
        userType = in.readString();
        selected = in.readByte() != 0;
    }

    public static final Parcelable.Creator<AttentionGuideInfo> CREATOR = new Parcelable.Creator<AttentionGuideInfo>() {
        @Override
        public AttentionGuideInfo createFromParcel(Parcel in) {
            return new AttentionGuideInfo(in);
        }

        @Override
        public AttentionGuideInfo[] newArray(int size) {
            return new AttentionGuideInfo[size];
        }
    };
}
