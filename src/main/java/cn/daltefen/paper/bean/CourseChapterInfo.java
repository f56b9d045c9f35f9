/*
 * Wraps a chapter response: the BaseInfo fields plus a CourseVoiceObject payload, parceled after
 * the base fields.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CourseChapterInfo extends BaseInfo {

    CourseVoiceObject data;

    public CourseChapterInfo() {
    }

    public CourseVoiceObject getData() {
        return data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(data);
    }

    protected CourseChapterInfo(Parcel in) {
        // super(in) must run first because the base fields were written first; data is then read
        // from the next slot and may be null.
        super(in);
        data = (CourseVoiceObject) in.readValue(CourseChapterInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<CourseChapterInfo> CREATOR = new Parcelable.Creator<CourseChapterInfo>() {
        @Override
        public CourseChapterInfo createFromParcel(Parcel in) {
            return new CourseChapterInfo(in);
        }

        @Override
        public CourseChapterInfo[] newArray(int size) {
            return new CourseChapterInfo[size];
        }
    };
}
