/*
 * Holds one name string and lets it travel in a Parcel; it has no other state.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CommentComplaintType implements Parcelable {

    String name;

    public CommentComplaintType() {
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
        // With a single string there is no order to keep yet; any added field must be written and
        // read at the same position.
        dest.writeString(name);
    }

    protected CommentComplaintType(Parcel in) {
        // A null name written by writeToParcel comes back as null here.
        name = in.readString();
    }

    public static final Parcelable.Creator<CommentComplaintType> CREATOR = new Parcelable.Creator<CommentComplaintType>() {
        @Override
        public CommentComplaintType createFromParcel(Parcel in) {
            return new CommentComplaintType(in);
        }

        @Override
        public CommentComplaintType[] newArray(int size) {
            return new CommentComplaintType[size];
        }
    };
}
