/*
 * Wraps a course-detail response: BaseInfo's fields plus one CourseInfo. writeToParcel appends the
 * course after the base fields, and the Parcel constructor reads it from the same place.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CourseDetailInfo extends BaseInfo {

    CourseInfo course;

    public CourseDetailInfo() {
    }

    public CourseInfo getCourse() {
        return course;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(course);
    }

    protected CourseDetailInfo(Parcel in) {
        super(in);
        course = (CourseInfo) in.readValue(CourseDetailInfo.class.getClassLoader());
    }

    /**
     * Android finds CREATOR on the concrete class, so this subclass needs its own to rebuild a
     * CourseDetailInfo instead of a base object.
     */
    public static final Parcelable.Creator<CourseDetailInfo> CREATOR = new Parcelable.Creator<CourseDetailInfo>() {
        @Override
        public CourseDetailInfo createFromParcel(Parcel in) {
            return new CourseDetailInfo(in);
        }

        @Override
        public CourseDetailInfo[] newArray(int size) {
            return new CourseDetailInfo[size];
        }
    };
}
