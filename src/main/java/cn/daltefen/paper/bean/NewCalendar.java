/*
 * Pairs a list of NewDay entries with one DateInfo on top of BaseInfo's fields and carries both
 * through a Parcel, the list first and then the single object.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class NewCalendar extends BaseInfo {

    ArrayList<NewDay> calendar;
    DateInfo dateInfo;

    public NewCalendar() {
    }

    public ArrayList<NewDay> getCalendar() {
        return calendar;
    }

    public DateInfo getDateInfo() {
        return dateInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Each NewDay in the list goes through writeValue inside writeList, which calls NewDay's
        // own writeToParcel. Every day, together with its own nodeList, is therefore nested inside
        // this one parcel.
        dest.writeList(calendar);
        dest.writeValue(dateInfo);
    }

    protected NewCalendar(Parcel in) {
        super(in);
        calendar = in.readArrayList(NewCalendar.class.getClassLoader());
        dateInfo = (DateInfo) in.readValue(NewCalendar.class.getClassLoader());
    }

    public static final Parcelable.Creator<NewCalendar> CREATOR = new Parcelable.Creator<NewCalendar>() {
        @Override
        public NewCalendar createFromParcel(Parcel in) {
            return new NewCalendar(in);
        }

        @Override
        public NewCalendar[] newArray(int size) {
            return new NewCalendar[size];
        }
    };
}
