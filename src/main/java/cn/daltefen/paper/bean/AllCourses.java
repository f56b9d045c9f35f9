/*
 * Course list response that holds an AllCoursesData payload in data and a nested AllCourses in
 * courseRec, on top of BaseInfo. The Parcel form holds BaseInfo's fields followed by data.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AllCourses extends BaseInfo implements Parcelable {
    AllCoursesData data;
    AllCourses courseRec;

    public AllCoursesData getData() {
        return data;
    }

    public void setData(AllCoursesData data) {
        this.data = data;
    }

    public AllCourses getCourseRec() {
        return courseRec;
    }

    public void setCourseRec(AllCourses courseRec) {
        this.courseRec = courseRec;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.data, flags);
    }

    public AllCourses() {
    }

    /**
     * Reads BaseInfo's fields first through super(in), then data, in the order writeToParcel uses.
     */
    protected AllCourses(Parcel in) {
        super(in);
        this.data = in.readParcelable(AllCoursesData.class.getClassLoader());
    }

    /**
     * Used by the platform to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<AllCourses> CREATOR = new Creator<AllCourses>() {

        @Override
        public AllCourses createFromParcel(Parcel source) {
            return new AllCourses(source);
        }

        @Override
        public AllCourses[] newArray(int size) {
            return new AllCourses[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
