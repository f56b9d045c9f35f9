/*
 * Wraps a single title string, given at construction or left null by the empty constructor, and
 * carries it through a Parcel as one string.
 */
package cn.daltefen.paper.bean.sign;

import android.os.Parcel;
import android.os.Parcelable;

public class LineSignObject implements Parcelable {

    String title;

    public LineSignObject() {
    }

    public LineSignObject(String title) {
        this.title = title;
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
        // Matches the one readString in the Parcel constructor. A null title survives the round
        // trip as null.
        dest.writeString(title);
    }

    protected LineSignObject(Parcel in) {
        title = in.readString();
    }

    public static final Parcelable.Creator<LineSignObject> CREATOR = new Parcelable.Creator<LineSignObject>() {
        @Override
        public LineSignObject createFromParcel(Parcel in) {
            return new LineSignObject(in);
        }

        @Override
        public LineSignObject[] newArray(int size) {
            return new LineSignObject[size];
        }
    };
}
