/*
 * Bean for a promotion entry with eight fields: course id, forward type, object info, two
 * pictures, titles and summary, each reached through a getter and setter. Equality and hashing use
 * the same eight fields, so equal objects always hash alike.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

import cn.daltefen.paper.bean.log.ObjectInfo;
import cn.daltefen.paper.bean.newlog.BaseData;

public class MinePopularizeBody extends BaseData implements Parcelable {
    private String courseId;
    private String forwordType;
    private ObjectInfo objectInfo;
    private String pic;
    private String popularizeTitle;
    private String smallPic;
    private String summary;
    private String title;

    public MinePopularizeBody() {
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof, so an instance of a subclass is never equal to an
        // instance of this class.
        if (o == null || getClass() != o.getClass()) return false;

        MinePopularizeBody that = (MinePopularizeBody) o;

        // Each field is compared null-safely: two nulls match, and a null against a value fails.
        if (courseId != null ? !courseId.equals(that.courseId) : that.courseId != null)
            return false;
        if (forwordType != null ? !forwordType.equals(that.forwordType) : that.forwordType != null)
            return false;
        if (pic != null ? !pic.equals(that.pic) : that.pic != null) return false;
        if (popularizeTitle != null ? !popularizeTitle.equals(that.popularizeTitle) : that.popularizeTitle != null)
            return false;
        if (smallPic != null ? !smallPic.equals(that.smallPic) : that.smallPic != null)
            return false;
        if (summary != null ? !summary.equals(that.summary) : that.summary != null) return false;
        if (objectInfo != null ? !objectInfo.equals(that.objectInfo) : that.objectInfo != null)
            return false;
        return title != null ? title.equals(that.title) : that.title == null;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getForwordType() {
        return forwordType;
    }

    public ObjectInfo getObjectInfo() {
        return objectInfo;
    }

    public String getPic() {
        return pic;
    }

    public String getPopularizeTitle() {
        return popularizeTitle;
    }

    public String getSmallPic() {
        return smallPic;
    }

    public String getSummary() {
        return summary;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Folds the fields in a fixed order with multiplier 31. An object whose fields are all null
     * hashes to 0, because each step adds 0 to 31 times 0.
     */
    @Override
    public int hashCode() {
        int result = courseId != null ? courseId.hashCode() : 0;
        result = 31 * result + (forwordType != null ? forwordType.hashCode() : 0);
        result = 31 * result + (pic != null ? pic.hashCode() : 0);
        result = 31 * result + (popularizeTitle != null ? popularizeTitle.hashCode() : 0);
        result = 31 * result + (smallPic != null ? smallPic.hashCode() : 0);
        result = 31 * result + (summary != null ? summary.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (objectInfo != null ? objectInfo.hashCode() : 0);
        return result;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setForwordType(String forwordType) {
        this.forwordType = forwordType;
    }

    public void setObjectInfo(ObjectInfo objectInfo) {
        this.objectInfo = objectInfo;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setPopularizeTitle(String popularizeTitle) {
        this.popularizeTitle = popularizeTitle;
    }

    public void setSmallPic(String smallPic) {
        this.smallPic = smallPic;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The label inside the returned string is fixed text and does not follow the class name.
     */
    @Override
    public String toString() {
        return "MinePopularizeInfo{" +
                "courseId='" + courseId + '\'' +
                ", forwordType='" + forwordType + '\'' +
                ", pic='" + pic + '\'' +
                ", popularizeTitle='" + popularizeTitle + '\'' +
                ", smallPic='" + smallPic + '\'' +
                ", summary='" + summary + '\'' +
                ", title='" + title + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public static final Parcelable.Creator<MinePopularizeBody> CREATOR = new Creator<MinePopularizeBody>() {
        @Override
        public MinePopularizeBody createFromParcel(Parcel source) {
            return new MinePopularizeBody();
        }

        @Override
        public MinePopularizeBody[] newArray(int size) {
            return new MinePopularizeBody[size];
        }
    };
}
