/*
 * Holds thirteen text fields for one calendar entry: year, month, day, week, date, lunar date,
 * festival, and day and night colour values. It parcels them as plain strings in declaration order
 * and rebuilds them in the Parcel constructor in the same order. The only mutators are the date
 * and yearMonthDay setters; every other field is filled through package access or unparcelling.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DateInfo implements Parcelable {

    String borderColor;
    String colorType;
    String date;
    String day;
    String festival;
    String festivalColor;
    String lunarDate;
    String month;
    String nightBorderColor;
    String nightFestivalColor;
    String week;
    String year;
    String yearMonthDay;

    public DateInfo() {
    }

    public String getBorderColor() {
        return borderColor;
    }

    public String getColorType() {
        return colorType;
    }

    public String getDate() {
        return date;
    }

    /**
     * One of only two setters in the class; changing date does not update year, month, day or
     * yearMonthDay, which are stored separately.
     */
    public void setDate(String date) {
        this.date = date;
    }

    public String getDay() {
        return day;
    }

    public String getFestival() {
        return festival;
    }

    public String getFestivalColor() {
        return festivalColor;
    }

    public String getLunarDate() {
        return lunarDate;
    }

    public String getMonth() {
        return month;
    }

    public String getNightBorderColor() {
        return nightBorderColor;
    }

    public String getNightFestivalColor() {
        return nightFestivalColor;
    }

    public String getWeek() {
        return week;
    }

    public String getYear() {
        return year;
    }

    public String getYearMonthDay() {
        return yearMonthDay;
    }

    /**
     * Replaces yearMonthDay on its own; no other field is derived from it or kept in step with it.
     */
    public void setYearMonthDay(String yearMonthDay) {
        this.yearMonthDay = yearMonthDay;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString returns null for it, so absent values survive
        // the round trip unchanged.
        dest.writeString(borderColor);
        dest.writeString(colorType);
        dest.writeString(date);
        dest.writeString(day);
        dest.writeString(festival);
        dest.writeString(festivalColor);
        dest.writeString(lunarDate);
        dest.writeString(month);
        dest.writeString(nightBorderColor);
        dest.writeString(nightFestivalColor);
        dest.writeString(week);
        dest.writeString(year);
        dest.writeString(yearMonthDay);
    }

    /**
     * Must read the thirteen strings in the same sequence writeToParcel wrote them; a new field
     * has to be added at the same position in both methods.
     */
    protected DateInfo(Parcel in) {
        borderColor = in.readString();
        colorType = in.readString();
        date = in.readString();
        day = in.readString();
        festival = in.readString();
        festivalColor = in.readString();
        lunarDate = in.readString();
        month = in.readString();
        nightBorderColor = in.readString();
        nightFestivalColor = in.readString();
        week = in.readString();
        year = in.readString();
        yearMonthDay = in.readString();
    }

    /**
     * The framework looks up this static field by the name CREATOR when unparcelling, so it must
     * stay public, static and final under that name.
     */
    public static final Parcelable.Creator<DateInfo> CREATOR = new Parcelable.Creator<DateInfo>() {
        @Override
        public DateInfo createFromParcel(Parcel in) {
            return new DateInfo(in);
        }

        @Override
        public DateInfo[] newArray(int size) {
            return new DateInfo[size];
        }
    };
}
