/*
 * Holds the current weather as five strings: day and night temperature, a picture value, province
 * and temperature. It passes them through a Parcel. The five are written and read in one fixed
 * order, and because a Parcel keeps no names, the two methods must change together.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WeatherLives implements Parcelable {

    /**
     * Three of these share names with WeatherForecast's fields, but the two classes are separate
     * types and are parcelled separately.
     */
    String dayTemp;
    String nightTemp;
    String pic;
    String province;
    String temperature;

    public WeatherLives() {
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

    public String getProvince() {
        return province;
    }

    public String getTemperature() {
        return temperature;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // All five go through writeString, which also encodes null, so a missing value comes back
        // as null rather than as an empty string.
        dest.writeString(dayTemp);
        dest.writeString(nightTemp);
        dest.writeString(pic);
        dest.writeString(province);
        dest.writeString(temperature);
    }

    protected WeatherLives(Parcel in) {
        dayTemp = in.readString();
        nightTemp = in.readString();
        pic = in.readString();
        province = in.readString();
        temperature = in.readString();
    }

    public static final Parcelable.Creator<WeatherLives> CREATOR = new Parcelable.Creator<WeatherLives>() {
        @Override
        public WeatherLives createFromParcel(Parcel in) {
            return new WeatherLives(in);
        }

        @Override
        public WeatherLives[] newArray(int size) {
            return new WeatherLives[size];
        }
    };
}
