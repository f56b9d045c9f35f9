/*
 * Extends the player's video object with six display strings and makes the whole object
 * parcelable. writeToParcel writes the own fields and the inherited ones, read through the
 * superclass getters, in one interleaved order, and the Parcel constructor restores them through
 * the superclass setters in that same order.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetia.player.source.PPVideoObject;

/** A video of a content body; the player plays it as its {@link PPVideoObject}. */
public class VideoObject extends PPVideoObject implements Parcelable {

    String coverPic;
    String desc;
    String duration;
    String height;
    String hideVideoFlag;
    String width;

    public VideoObject() {
    }

    public String getCoverPic() {
        return coverPic;
    }

    public String getDesc() {
        return desc;
    }

    public String getDuration() {
        return duration;
    }

    public String getHeight() {
        return height;
    }

    public String getHideVideoFlag() {
        return hideVideoFlag;
    }

    public String getWidth() {
        return width;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(coverPic);
        dest.writeString(desc);
        dest.writeString(duration);
        dest.writeString(height);
        dest.writeString(hideVideoFlag);
        // writeValue records the image object's class with its data and keeps null, so readValue
        // below can rebuild it with the class loader and the cast to ImageObject holds.
        dest.writeValue(getImageObj());
        dest.writeString(getName());
        dest.writeString(getPic());
        dest.writeString(getTitle());
        dest.writeString(getUrl());
        dest.writeString(getVideoPic());
        dest.writeString(getVideoSize());
        // width is written after the inherited strings, not with the other own fields, and the
        // constructor reads it at the same place.
        dest.writeString(width);
        // The flag travels as one byte, 1 or 0; reading treats any non-zero byte as true.
        dest.writeByte(isHasShowed() ? (byte) 1 : (byte) 0);
    }

    protected VideoObject(Parcel in) {
        coverPic = in.readString();
        desc = in.readString();
        duration = in.readString();
        height = in.readString();
        hideVideoFlag = in.readString();
        setImageObj((ImageObject) in.readValue(VideoObject.class.getClassLoader()));
        setName(in.readString());
        setPic(in.readString());
        setTitle(in.readString());
        setUrl(in.readString());
        setVideoPic(in.readString());
        setVideoSize(in.readString());
        width = in.readString();
        setHasShowed(in.readByte() != 0);
    }

    public static final Parcelable.Creator<VideoObject> CREATOR = new Parcelable.Creator<VideoObject>() {
        @Override
        public VideoObject createFromParcel(Parcel in) {
            return new VideoObject(in);
        }

        @Override
        public VideoObject[] newArray(int size) {
            return new VideoObject[size];
        }
    };
}
