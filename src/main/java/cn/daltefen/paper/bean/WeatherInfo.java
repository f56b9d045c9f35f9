/*
 * Adds one WeatherData, held in dataList, to the fields BaseInfo holds and carries both through a
 * Parcel, superclass part first.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WeatherInfo extends BaseInfo {

    /**
     * Holds a single WeatherData object; the forecasts it holds are in that object's own list.
     */
    WeatherData dataList;

    public WeatherInfo() {
    }

    public WeatherData getDataList() {
        return dataList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(dataList);
    }

    protected WeatherInfo(Parcel in) {
        super(in);
        // Read after super(in) has consumed BaseInfo's part, matching the order in writeToParcel.
        dataList = (WeatherData) in.readValue(WeatherInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<WeatherInfo> CREATOR = new Parcelable.Creator<WeatherInfo>() {
        @Override
        public WeatherInfo createFromParcel(Parcel in) {
            return new WeatherInfo(in);
        }

        @Override
        public WeatherInfo[] newArray(int size) {
            return new WeatherInfo[size];
        }
    };
}
