/*
 * Holds four strings for a watermark, a large picture value, a type, a value and a video size, and
 * moves them through an Android Parcel.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WaterMark implements Parcelable {

    String bigPicValue;
    String type;
    String value;
    String videoSize;

    public WaterMark() {
    }

    public String getBigPicValue() {
        return bigPicValue;
    }

    public String getType() {
        return type;
    }

    /**
     * type, value and videoSize can be changed after construction; bigPicValue has only a getter.
     */
    public void setType(String type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getVideoSize() {
        return videoSize;
    }

    public void setVideoSize(String videoSize) {
        this.videoSize = videoSize;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order bigPicValue, type, value, videoSize is the order the Parcel constructor
        // reads; a new field must go at the same place in both.
        dest.writeString(bigPicValue);
        dest.writeString(type);
        dest.writeString(value);
        dest.writeString(videoSize);
    }

    protected WaterMark(Parcel in) {
        bigPicValue = in.readString();
        type = in.readString();
        value = in.readString();
        videoSize = in.readString();
    }

    /**
     * Parcel looks up this field by name to rebuild instances.
     */
    public static final Parcelable.Creator<WaterMark> CREATOR = new Parcelable.Creator<WaterMark>() {
        @Override
        public WaterMark createFromParcel(Parcel in) {
            return new WaterMark(in);
        }

        @Override
        public WaterMark[] newArray(int size) {
            return new WaterMark[size];
        }
    };
}
