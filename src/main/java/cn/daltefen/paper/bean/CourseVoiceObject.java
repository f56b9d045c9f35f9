/*
 * Carries a course item's chapter and course ids, payment status, picture, title, URL and nested
 * share and video objects, and moves them between Android components as a Parcelable. A Parcel
 * stores values by position, not by name, so writeToParcel and the Parcel constructor must handle
 * the eight fields in the same order. CREATOR is the entry point the framework calls to rebuild an
 * instance from a Parcel.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CourseVoiceObject implements Parcelable {

    String chapterId;
    String courseId;
    String paymentStatus;
    String pic;
    ShareInfo shareInfo;
    String title;
    String url;
    VideoInfo videoInfo;

    public CourseVoiceObject() {
    }

    public String getChapterId() {
        return chapterId;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public String getPic() {
        return pic;
    }

    public ShareInfo getShareInfo() {
        return shareInfo;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public VideoInfo getVideoInfo() {
        return videoInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(chapterId);
        dest.writeString(courseId);
        dest.writeString(paymentStatus);
        dest.writeString(pic);
        // writeValue puts a type tag before the value, so a null shareInfo comes back as null and
        // a non-null one is rebuilt by readValue in the constructor.
        dest.writeValue(shareInfo);
        dest.writeString(title);
        dest.writeString(url);
        dest.writeValue(videoInfo);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; swapping two readString
     * calls would silently move one field's text into another.
     */
    protected CourseVoiceObject(Parcel in) {
        chapterId = in.readString();
        courseId = in.readString();
        paymentStatus = in.readString();
        pic = in.readString();
        // The class's own loader is passed so readValue can resolve the nested object's class
        // while rebuilding it.
        shareInfo = (ShareInfo) in.readValue(CourseVoiceObject.class.getClassLoader());
        title = in.readString();
        url = in.readString();
        videoInfo = (VideoInfo) in.readValue(CourseVoiceObject.class.getClassLoader());
    }

    public static final Parcelable.Creator<CourseVoiceObject> CREATOR = new Parcelable.Creator<CourseVoiceObject>() {
        @Override
        public CourseVoiceObject createFromParcel(Parcel in) {
            return new CourseVoiceObject(in);
        }

        @Override
        public CourseVoiceObject[] newArray(int size) {
            return new CourseVoiceObject[size];
        }
    };
}
