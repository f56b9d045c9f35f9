/*
 * One page of course results: a list of CourseInfo and the PageInfo for that page, parceled in
 * that order.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class AllCoursesData implements Parcelable {
    ArrayList<CourseInfo> list;
    PageInfo pageInfo;

    public ArrayList<CourseInfo> getList() {
        return list;
    }

    public void setList(ArrayList<CourseInfo> list) {
        this.list = list;
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes the size and then each item without its class name, so the reader
        // must supply CourseInfo.CREATOR; a null list is written as a null marker and read back as
        // null.
        dest.writeTypedList(this.list);
        dest.writeParcelable(this.pageInfo, flags);
    }

    public AllCoursesData() {
    }

    protected AllCoursesData(Parcel in) {
        // createTypedArrayList builds a new ArrayList of the stored size with CourseInfo.CREATOR,
        // and pageInfo is then read from where it was written.
        this.list = in.createTypedArrayList(CourseInfo.CREATOR);
        this.pageInfo = in.readParcelable(PageInfo.class.getClassLoader());
    }

    public static final Creator<AllCoursesData> CREATOR = new Creator<AllCoursesData>() {

        @Override
        public AllCoursesData createFromParcel(Parcel source) {
            return new AllCoursesData(source);
        }

        @Override
        public AllCoursesData[] newArray(int size) {
            return new AllCoursesData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
