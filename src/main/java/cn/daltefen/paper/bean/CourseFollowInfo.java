/*
 * Wraps a follow response whose payload is a UserInfo, parceled after the BaseInfo fields and read
 * back in the same order.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CourseFollowInfo extends BaseInfo {

    UserInfo data;

    public CourseFollowInfo() {
    }

    public UserInfo getData() {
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

    protected CourseFollowInfo(Parcel in) {
        super(in);
        // readValue returns null when a null payload was written, so getData can return null.
        data = (UserInfo) in.readValue(CourseFollowInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<CourseFollowInfo> CREATOR = new Parcelable.Creator<CourseFollowInfo>() {
        @Override
        public CourseFollowInfo createFromParcel(Parcel in) {
            return new CourseFollowInfo(in);
        }

        @Override
        public CourseFollowInfo[] newArray(int size) {
            return new CourseFollowInfo[size];
        }
    };
}
