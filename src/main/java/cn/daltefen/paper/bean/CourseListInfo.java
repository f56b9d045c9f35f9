/*
 * Holds one page of courses along with its paging and share data. It moves the three parts through
 * a Parcel in the order list, pageInfo, shareInfo, and the Parcel constructor reads them back in
 * that same order.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class CourseListInfo implements Parcelable {

    ArrayList<CourseInfo> list;
    PageInfo pageInfo;
    ShareInfo shareInfo;

    public CourseListInfo() {
    }

    public ArrayList<CourseInfo> getList() {
        return list;
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public ShareInfo getShareInfo() {
        return shareInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(list);
        dest.writeValue(pageInfo);
        dest.writeValue(shareInfo);
    }

    protected CourseListInfo(Parcel in) {
        // readArrayList returns null if a null list was written, so getList can return null. The
        // elements are rebuilt with this class's loader and are not type-checked until a caller
        // uses them.
        list = in.readArrayList(CourseListInfo.class.getClassLoader());
        pageInfo = (PageInfo) in.readValue(CourseListInfo.class.getClassLoader());
        shareInfo = (ShareInfo) in.readValue(CourseListInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<CourseListInfo> CREATOR = new Parcelable.Creator<CourseListInfo>() {
        @Override
        public CourseListInfo createFromParcel(Parcel in) {
            return new CourseListInfo(in);
        }

        @Override
        public CourseListInfo[] newArray(int size) {
            return new CourseListInfo[size];
        }
    };
}
