/*
 * Carries two count strings, todaySeashells and totalSeashells, through a Parcel. Both are kept as
 * text, and writeToParcel and the Parcel constructor use the same order, today before total.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SeashellInfo implements Parcelable {

    String todaySeashells;
    String totalSeashells;

    public SeashellInfo() {
    }

    public String getTodaySeashells() {
        return todaySeashells;
    }

    public String getTotalSeashells() {
        return totalSeashells;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(todaySeashells);
        dest.writeString(totalSeashells);
    }

    /**
     * Reads in exactly the order writeToParcel wrote. Swapping the two lines would silently
     * exchange today's value and the total, since both are strings.
     */
    protected SeashellInfo(Parcel in) {
        todaySeashells = in.readString();
        totalSeashells = in.readString();
    }

    public static final Parcelable.Creator<SeashellInfo> CREATOR = new Parcelable.Creator<SeashellInfo>() {
        @Override
        public SeashellInfo createFromParcel(Parcel in) {
            return new SeashellInfo(in);
        }

        @Override
        public SeashellInfo[] newArray(int size) {
            return new SeashellInfo[size];
        }
    };
}
