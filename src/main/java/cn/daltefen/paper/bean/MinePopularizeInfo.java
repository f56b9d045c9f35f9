/*
 * Holds six text fields for one promotion entry and copies them to and from a Parcel as plain
 * strings. The fields have no setters, so outside the parcel constructor only code in this
 * package, or reflection, can fill them.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MinePopularizeInfo implements Parcelable {

    String courseId;
    String forwordType;
    String pic;
    String popularizeTitle;
    String summary;
    String title;

    public MinePopularizeInfo() {
    }

    public String getCourseId() {
        return courseId;
    }

    public String getForwordType() {
        return forwordType;
    }

    public String getPic() {
        return pic;
    }

    public String getPopularizeTitle() {
        return popularizeTitle;
    }

    public String getSummary() {
        return summary;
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
        // The strings are written by position, with no names or tags. The parcel constructor must
        // read them in this same six-step order, or the values shift into the wrong fields.
        dest.writeString(courseId);
        dest.writeString(forwordType);
        dest.writeString(pic);
        dest.writeString(popularizeTitle);
        dest.writeString(summary);
        dest.writeString(title);
    }

    protected MinePopularizeInfo(Parcel in) {
        // readString returns null wherever writeString was given null, so fields that were never
        // set stay null after a round trip.
        courseId = in.readString();
        forwordType = in.readString();
        pic = in.readString();
        popularizeTitle = in.readString();
        summary = in.readString();
        title = in.readString();
    }

    public static final Parcelable.Creator<MinePopularizeInfo> CREATOR = new Parcelable.Creator<MinePopularizeInfo>() {
        @Override
        public MinePopularizeInfo createFromParcel(Parcel in) {
            return new MinePopularizeInfo(in);
        }

        @Override
        public MinePopularizeInfo[] newArray(int size) {
            return new MinePopularizeInfo[size];
        }
    };
}
