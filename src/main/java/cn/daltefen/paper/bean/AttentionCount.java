/*
 * Pairs a name with a count, both strings, and lets the pair travel in a Parcel.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AttentionCount implements Parcelable {

    /**
     * The count is text; nothing here converts it to a number, so a null or non-numeric value
     * passes through as is.
     */
    String count;
    String name;

    public AttentionCount() {
    }

    public String getCount() {
        return count;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Count goes first, then name, and the Parcel constructor reads in that order; since both
        // are strings, swapping one side would swap the values without any error.
        dest.writeString(count);
        dest.writeString(name);
    }

    protected AttentionCount(Parcel in) {
        count = in.readString();
        name = in.readString();
    }

    public static final Parcelable.Creator<AttentionCount> CREATOR = new Parcelable.Creator<AttentionCount>() {
        @Override
        public AttentionCount createFromParcel(Parcel in) {
            return new AttentionCount(in);
        }

        @Override
        public AttentionCount[] newArray(int size) {
            return new AttentionCount[size];
        }
    };
}
