/*
 * Read-only record of four strings (operation type, tag, type and value) that is written to and
 * read from a Parcel in field order.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RecTag implements Parcelable {

    /**
     * The fields are package-private and have no setters, so only the Parcel constructor or code
     * in this package fills them.
     */
    String operType;
    String tag;
    String type;
    String value;

    public RecTag() {
    }

    public String getOperType() {
        return operType;
    }

    public String getTag() {
        return tag;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(operType);
        dest.writeString(tag);
        dest.writeString(type);
        dest.writeString(value);
    }

    /**
     * Reads in the same order writeToParcel writes: operType, tag, type, value. Because all four
     * are strings, swapping two reads would silently swap their contents.
     */
    protected RecTag(Parcel in) {
        operType = in.readString();
        tag = in.readString();
        type = in.readString();
        value = in.readString();
    }

    public static final Parcelable.Creator<RecTag> CREATOR = new Parcelable.Creator<RecTag>() {
        @Override
        public RecTag createFromParcel(Parcel in) {
            return new RecTag(in);
        }

        @Override
        public RecTag[] newArray(int size) {
            return new RecTag[size];
        }
    };
}
