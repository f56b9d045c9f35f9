/*
 * Parcelable holder of two strings, an introduction and a title, with value equality over both.
 * The Parcel form writes and reads them in the same order, introduction then title, and the two
 * sides must stay matched if a field is added.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AboutInfo implements Parcelable {

    private String introduction;
    private String title;

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AboutInfo aboutInfo = (AboutInfo) o;

        // A null field matches only a null field, so two instances with both fields null are
        // equal.
        if (introduction != null ? !introduction.equals(aboutInfo.introduction) : aboutInfo.introduction != null)
            return false;
        return title != null ? title.equals(aboutInfo.title) : aboutInfo.title == null;
    }

    @Override
    public int hashCode() {
        // Combines both fields with the 31 multiplier, counting null as 0, so equal instances
        // always share a hash.
        int result = introduction != null ? introduction.hashCode() : 0;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.introduction);
        dest.writeString(this.title);
    }

    public AboutInfo() {
    }

    /**
     * Reads in the exact order writeToParcel wrote; swapping the two reads would put the title
     * into introduction.
     */
    protected AboutInfo(Parcel in) {
        this.introduction = in.readString();
        this.title = in.readString();
    }

    /**
     * The platform uses this creator to rebuild single instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<AboutInfo> CREATOR = new Parcelable.Creator<AboutInfo>() {

        @Override
        public AboutInfo createFromParcel(Parcel source) {
            return new AboutInfo(source);
        }

        @Override
        public AboutInfo[] newArray(int size) {
            return new AboutInfo[size];
        }
    };
}
