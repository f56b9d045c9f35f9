/*
 * Holds one video's metadata, including its thumbnail path and duration, and moves it between
 * screens as a Parcelable. The Parcel constructor and writeToParcel share one field order, and
 * CREATOR rebuilds items and allocates arrays for the platform. Equality and hashing both use only
 * path, so lists and hash sets treat items with the same path as one video, whatever their other
 * fields hold.
 */
package cn.daltefen.paper.lib.mediapicker.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * One video from the media store. modifiedTime holds the store's row id (see MediaDataSource), which
 * the thumbnail query matches. Two items are the same video when their paths are equal.
 */
public class VideoItem implements Parcelable {

    public String name;
    public String path;
    public String thumbPath;
    public long size;
    public int width;
    public int height;
    public String mimeType;
    public long addTime;
    public long duration;
    public long modifiedTime;
    public int orientation;

    public VideoItem() {
    }

    /**
     * Eleven fields come back in the order writeToParcel wrote them: three strings, a long, two
     * ints, a string, three longs and an int. A change to either method needs the same change to
     * the other.
     */
    protected VideoItem(Parcel in) {
        name = in.readString();
        path = in.readString();
        thumbPath = in.readString();
        size = in.readLong();
        width = in.readInt();
        height = in.readInt();
        mimeType = in.readString();
        addTime = in.readLong();
        duration = in.readLong();
        modifiedTime = in.readLong();
        orientation = in.readInt();
    }

    public static final Creator<VideoItem> CREATOR = new Creator<VideoItem>() {
        @Override
        public VideoItem createFromParcel(Parcel in) {
            return new VideoItem(in);
        }

        @Override
        public VideoItem[] newArray(int size) {
            return new VideoItem[size];
        }
    };

    /** A video recorded at 90 or 270 degrees: its stored width and height are swapped on screen. */
    public boolean isRotated() {
        // Example: width 1920, height 1080 and orientation 90 give true, so on screen the video is
        // 1080 wide by 1920 high; the method only reports this and leaves both fields as stored.
        return orientation == 90 || orientation == 270;
    }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public String getPath() { return path; }

    public void setPath(String path) { this.path = path; }

    public String getThumbPath() { return thumbPath; }

    public void setThumbPath(String thumbPath) { this.thumbPath = thumbPath; }

    public long getSize() { return size; }

    public void setSize(long size) { this.size = size; }

    public int getWidth() { return width; }

    public void setWidth(int width) { this.width = width; }

    public int getHeight() { return height; }

    public void setHeight(int height) { this.height = height; }

    public String getMimeType() { return mimeType; }

    public void setMimeType(String mimeType) { this.mimeType = mimeType; }

    public long getAddTime() { return addTime; }

    public void setAddTime(long addTime) { this.addTime = addTime; }

    public long getDuration() { return duration; }

    public void setDuration(long duration) { this.duration = duration; }

    public long getModifiedTime() { return modifiedTime; }

    public void setModifiedTime(long modifiedTime) { this.modifiedTime = modifiedTime; }

    public int getOrientation() { return orientation; }

    public void setOrientation(int orientation) { this.orientation = orientation; }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VideoItem)) return false;
        // Two videos with equal paths but different thumbnails or durations still count as equal.
        return Objects.equals(path, ((VideoItem) o).path);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(path);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is not read; each field is written the same way for every kind of parcel.
        dest.writeString(name);
        dest.writeString(path);
        dest.writeString(thumbPath);
        dest.writeLong(size);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeString(mimeType);
        dest.writeLong(addTime);
        dest.writeLong(duration);
        dest.writeLong(modifiedTime);
        dest.writeInt(orientation);
    }
}
