/*
 * Holds four strings for a video, a cover, two paths and a size, and passes them through an
 * Android Parcel.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoInfo implements Parcelable {

    String cover;
    String hdPath;
    String sdPath;
    /**
     * The size is kept as text and handed back unchanged.
     */
    String size;

    public VideoInfo() {
    }

    public String getCover() {
        return cover;
    }

    public String getHdPath() {
        return hdPath;
    }

    public String getSdPath() {
        return sdPath;
    }

    public String getSize() {
        return size;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cover);
        dest.writeString(hdPath);
        dest.writeString(sdPath);
        dest.writeString(size);
    }

    /**
     * Reads cover, hdPath, sdPath and size in the order writeToParcel writes them; as all four are
     * strings, a swap would not throw but would exchange values.
     */
    protected VideoInfo(Parcel in) {
        cover = in.readString();
        hdPath = in.readString();
        sdPath = in.readString();
        size = in.readString();
    }

    public static final Parcelable.Creator<VideoInfo> CREATOR = new Parcelable.Creator<VideoInfo>() {
        @Override
        public VideoInfo createFromParcel(Parcel in) {
            return new VideoInfo(in);
        }

        @Override
        public VideoInfo[] newArray(int size) {
            return new VideoInfo[size];
        }
    };
}
