/*
 * Holds a response made of a banner list, a course list object, a sales rank list, a further
 * course list and share info, on top of the status fields inherited from BaseInfo. It crosses
 * Android components as a Parcelable: writeToParcel and the Parcel constructor must keep the same
 * field order, and the parent part always goes first. Equality, hashing and toString cover only
 * the banner, course list and sales rank fields, plus the parent fields for equality and hashing.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;

import java.util.ArrayList;

public class AudioCourseListData extends BaseInfo{
    ArrayList<CourseInfo> bannerList;
    CourseListInfo courseList;
    ArrayList<CourseInfo> salesRankList;

    public ArrayList<CourseInfo> getBannerList() {
        return bannerList;
    }

    public void setBannerList(ArrayList<CourseInfo> bannerList) {
        this.bannerList = bannerList;
    }

    public CourseListInfo getCourseList() {
        return courseList;
    }

    public void setCourseList(CourseListInfo courseList) {
        this.courseList = courseList;
    }

    public ArrayList<CourseInfo> getSalesRankList() {
        return salesRankList;
    }

    public void setSalesRankList(ArrayList<CourseInfo> salesRankList) {
        this.salesRankList = salesRankList;
    }

    @Override
    public String toString() {
        return "AudioCourseListData{" +
                "bannerList=" + bannerList +
                ", courseList=" + courseList +
                ", salesRankList=" + salesRankList +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // Adds the parent comparison of the inherited status fields; because of the getClass()
        // check above, only objects of exactly this class reach it.
        if (!super.equals(o)) {
            return false;
        }

        AudioCourseListData that = (AudioCourseListData) o;

        if (bannerList != null ? !bannerList.equals(that.bannerList) : that.bannerList != null) {
            return false;
        }
        if (courseList != null ? !courseList.equals(that.courseList) : that.courseList != null) {
            return false;
        }
        return salesRankList != null ? salesRankList.equals(that.salesRankList) : that.salesRankList == null;
    }

    @Override
    public int hashCode() {
        // Starts from the parent hash and folds in each field with multiplier 31, with a null
        // field adding 0: if all three fields are null and super.hashCode() is 1, the result is 31
        // * 31 * 31 = 29791.
        int result = super.hashCode();
        result = 31 * result + (bannerList != null ? bannerList.hashCode() : 0);
        result = 31 * result + (courseList != null ? courseList.hashCode() : 0);
        result = 31 * result + (salesRankList != null ? salesRankList.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent fields are written first. The Parcel constructor reads them back through
        // super(in) before the fields here, in the same order.
        super.writeToParcel(dest, flags);
        // writeTypedList stores a null list as a -1 count, and createTypedArrayList in the
        // constructor turns that back into null rather than an empty list.
        dest.writeTypedList(this.bannerList);
        dest.writeParcelable(this.courseList, flags);
        dest.writeTypedList(this.salesRankList);
        dest.writeTypedList(this.list);
        // writeValue puts a type tag before the value, so the reading side must use readValue, as
        // the constructor does, not readParcelable.
        dest.writeValue(this.shareInfo);
    }

    public AudioCourseListData() {
    }

    protected AudioCourseListData(Parcel in) {
        super(in);
        // Reads must follow writeToParcel exactly: banner list, course list, sales rank list, list,
        // share info. A mismatch shifts every later field.
        this.bannerList = in.createTypedArrayList(CourseInfo.CREATOR);
        this.courseList = in.readParcelable(ShareInfo.class.getClassLoader());
        this.salesRankList = in.createTypedArrayList(CourseInfo.CREATOR);
        this.list = in.createTypedArrayList(CourseInfo.CREATOR);
        this.shareInfo = (ShareInfo) in.readValue(ShareInfo.class.getClassLoader());
    }

    public static final Creator<AudioCourseListData> CREATOR = new Creator<AudioCourseListData>() {
        @Override
        public AudioCourseListData createFromParcel(Parcel source) {
            return new AudioCourseListData(source);
        }

        @Override
        public AudioCourseListData[] newArray(int size) {
            return new AudioCourseListData[size];
        }
    };

    /**
     * Package-private and without a setter, so only the Parcel constructor or code in this package
     * fills it; it is parcelled but left out of equals, hashCode and toString.
     */
    ArrayList<CourseInfo> list;

    public ArrayList<CourseInfo> getList() {
        return list;
    }

    /**
     * Same as list: set only from this package or from a Parcel, and not compared, hashed or
     * printed.
     */
    ShareInfo shareInfo;

    public ShareInfo getShareInfo() {
        return shareInfo;
    }
}
