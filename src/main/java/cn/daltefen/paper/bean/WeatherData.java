/*
 * Bundles a list of WeatherForecast entries, one WeatherLives and a region id, and carries them
 * through a Parcel. Only regionId has a setter; the other two are read through getters. Fields are
 * written and read back in the fixed order forecast, lives, regionId.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class WeatherData implements Parcelable {

    ArrayList<WeatherForecast> forecast;
    WeatherLives lives;
    String regionId;

    public WeatherData() {
    }

    public ArrayList<WeatherForecast> getForecast() {
        return forecast;
    }

    public WeatherLives getLives() {
        return lives;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList tags each element with its type, so readArrayList can rebuild the
        // WeatherForecast items. A null list comes back as null.
        dest.writeList(forecast);
        dest.writeValue(lives);
        dest.writeString(regionId);
    }

    protected WeatherData(Parcel in) {
        // readArrayList returns a raw list. Its elements are whatever types were written, and they
        // are only checked when a caller reads them as WeatherForecast.
        forecast = in.readArrayList(WeatherData.class.getClassLoader());
        lives = (WeatherLives) in.readValue(WeatherData.class.getClassLoader());
        regionId = in.readString();
    }

    public static final Parcelable.Creator<WeatherData> CREATOR = new Parcelable.Creator<WeatherData>() {
        @Override
        public WeatherData createFromParcel(Parcel in) {
            return new WeatherData(in);
        }

        @Override
        public WeatherData[] newArray(int size) {
            return new WeatherData[size];
        }
    };
}
