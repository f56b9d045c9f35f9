package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoObject implements Parcelable {

    String coverPic;
    String desc;
    String duration;
    String height;
    String hideVideoFlag;
    ImageObject imageObj;
    String name;
    String pic;
    String title;
    String url;
    String videoPic;
    String videoSize;
    String width;
    boolean hasShowed;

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

    public ImageObject getImageObj() {
        return imageObj;
    }

    public void setImageObj(ImageObject imageObj) {
        this.imageObj = imageObj;
    }

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVideoPic() {
        return videoPic;
    }

    public void setVideoPic(String videoPic) {
        this.videoPic = videoPic;
    }

    public String getVideoSize() {
        return videoSize;
    }

    public void setVideoSize(String videoSize) {
        this.videoSize = videoSize;
    }

    public String getWidth() {
        return width;
    }

    public boolean isHasShowed() {
        return hasShowed;
    }

    public void setHasShowed(boolean hasShowed) {
        this.hasShowed = hasShowed;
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
        dest.writeValue(imageObj);
        dest.writeString(name);
        dest.writeString(pic);
        dest.writeString(title);
        dest.writeString(url);
        dest.writeString(videoPic);
        dest.writeString(videoSize);
        dest.writeString(width);
        dest.writeByte(hasShowed ? (byte) 1 : (byte) 0);
    }

    protected VideoObject(Parcel in) {
        coverPic = in.readString();
        desc = in.readString();
        duration = in.readString();
        height = in.readString();
        hideVideoFlag = in.readString();
        imageObj = (ImageObject) in.readValue(VideoObject.class.getClassLoader());
        name = in.readString();
        pic = in.readString();
        title = in.readString();
        url = in.readString();
        videoPic = in.readString();
        videoSize = in.readString();
        width = in.readString();
        hasShowed = in.readByte() != 0;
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
