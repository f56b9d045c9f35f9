/*
 * Holds one forecast entry as three strings: a day temperature, a night temperature and a picture
 * value. It moves them through a Parcel in the fixed order dayTemp, nightTemp, pic.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WeatherForecast implements Parcelable {

    /**
     * Temperatures are kept as strings, so no unit or range is enforced here.
     */
    String dayTemp;
    String nightTemp;
    String pic;

    public WeatherForecast() {
    }

    public String getDayTemp() {
        return dayTemp;
    }

    public String getNightTemp() {
        return nightTemp;
    }

    public String getPic() {
        return pic;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The read constructor below pulls the strings back in this same order. A new field must
        // be added at the same spot on both sides.
        dest.writeString(dayTemp);
        dest.writeString(nightTemp);
        dest.writeString(pic);
    }

    protected WeatherForecast(Parcel in) {
        dayTemp = in.readString();
        nightTemp = in.readString();
        pic = in.readString();
    }

    public static final Parcelable.Creator<WeatherForecast> CREATOR = new Parcelable.Creator<WeatherForecast>() {
        @Override
        public WeatherForecast createFromParcel(Parcel in) {
            return new WeatherForecast(in);
        }

        @Override
        public WeatherForecast[] newArray(int size) {
            return new WeatherForecast[size];
        }
    };
}
