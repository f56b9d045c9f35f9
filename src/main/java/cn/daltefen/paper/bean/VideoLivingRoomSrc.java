/*
 * Holds an image URL, a name and a video URL as strings and carries them through an Android
 * Parcel.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoLivingRoomSrc implements Parcelable {

    String cltImageUrl;
    String videoName;
    String videoUrl;

    public VideoLivingRoomSrc() {
    }

    public String getCltImageUrl() {
        return cltImageUrl;
    }

    public String getVideoName() {
        return videoName;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here is cltImageUrl, videoName, videoUrl; the Parcel constructor must read the
        // same order because a Parcel stores no field names.
        dest.writeString(cltImageUrl);
        dest.writeString(videoName);
        dest.writeString(videoUrl);
    }

    protected VideoLivingRoomSrc(Parcel in) {
        cltImageUrl = in.readString();
        videoName = in.readString();
        videoUrl = in.readString();
    }

    /**
     * Must be a public static field named CREATOR, which Parcel looks up to rebuild the object and
     * arrays of it.
     */
    public static final Parcelable.Creator<VideoLivingRoomSrc> CREATOR = new Parcelable.Creator<VideoLivingRoomSrc>() {
        @Override
        public VideoLivingRoomSrc createFromParcel(Parcel in) {
            return new VideoLivingRoomSrc(in);
        }

        @Override
        public VideoLivingRoomSrc[] newArray(int size) {
            return new VideoLivingRoomSrc[size];
        }
    };
}
