/*
 * Records the chapter last listened to within a course, by chapter id and title, and parcels those
 * two strings in a fixed order: chapterId, then title.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CourseLastListenedInfo implements Parcelable {

    String chapterId;
    String title;

    public CourseLastListenedInfo() {
    }

    public String getChapterId() {
        return chapterId;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(chapterId);
        dest.writeString(title);
    }

    /**
     * Reads chapterId before title to match writeToParcel; swapping either side would silently
     * swap the two values, since both slots are strings.
     */
    protected CourseLastListenedInfo(Parcel in) {
        chapterId = in.readString();
        title = in.readString();
    }

    public static final Parcelable.Creator<CourseLastListenedInfo> CREATOR = new Parcelable.Creator<CourseLastListenedInfo>() {
        @Override
        public CourseLastListenedInfo createFromParcel(Parcel in) {
            return new CourseLastListenedInfo(in);
        }

        @Override
        public CourseLastListenedInfo[] newArray(int size) {
            return new CourseLastListenedInfo[size];
        }
    };
}
