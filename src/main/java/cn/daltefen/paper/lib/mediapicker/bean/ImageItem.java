/*
 * Holds one picked image's metadata and carries it between screens as a Parcelable.
 * ImagePickerActivity fills in the name, path, size, dimensions, type and time added from the
 * content provider. writeToParcel and the Parcel constructor move the fields in one fixed order,
 * and CREATOR lets the platform rebuild items and allocate arrays of them. Because identity rests
 * on path alone, a contains check on a list finds an image already chosen even when its other
 * fields differ.
 */
package cn.daltefen.paper.lib.mediapicker.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * One image from the media store: file, size, type and time added. Two items are the same image when
 * their paths are equal.
 */
public class ImageItem implements Parcelable {

    public String name;
    /**
     * ImagePickerActivity first sets this to the content uri's string and replaces it with the
     * provider's file path only when that column is non-null.
     */
    public String path;
    public android.net.Uri uri;
    public long size;
    public int width;
    public int height;
    public String mimeType;
    public long addTime;
    public int orientation;
    public boolean selected;

    public ImageItem() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one side alone
     * shifts every later read onto the wrong bytes.
     */
    protected ImageItem(Parcel in) {
        name = in.readString();
        path = in.readString();
        size = in.readLong();
        width = in.readInt();
        height = in.readInt();
        mimeType = in.readString();
        addTime = in.readLong();
        orientation = in.readInt();
        // The flag travels as a byte, 1 for true and 0 for false, and any non-zero byte reads back
        // as true.
        selected = in.readByte() != 0;
    }

    public static final Creator<ImageItem> CREATOR = new Creator<ImageItem>() {
        @Override
        public ImageItem createFromParcel(Parcel in) {
            return new ImageItem(in);
        }

        @Override
        public ImageItem[] newArray(int size) {
            return new ImageItem[size];
        }
    };

    /** An image taken at 90 or 270 degrees: its stored width and height are swapped on screen. */
    public boolean isRotated() {
        // An orientation of 180 is not counted, so it leaves the stored width and height in place.
        return orientation == 90 || orientation == 270;
    }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public String getPath() { return path; }

    public void setPath(String path) { this.path = path; }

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

    public int getOrientation() { return orientation; }

    public void setOrientation(int orientation) { this.orientation = orientation; }

    public boolean isSelected() { return selected; }

    public void setSelected(boolean selected) { this.selected = selected; }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ImageItem)) return false;
        // A null path equals only another null path; hashCode hashes the same field so equal items
        // land in the same bucket.
        return Objects.equals(path, ((ImageItem) o).path);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(path);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(path);
        dest.writeLong(size);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeString(mimeType);
        dest.writeLong(addTime);
        dest.writeInt(orientation);
        dest.writeByte((byte) (selected ? 1 : 0));
    }
}
