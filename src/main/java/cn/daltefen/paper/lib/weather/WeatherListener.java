/*
 * Callback for weather results; data is null when the fetch failed.
 */
package cn.daltefen.paper.lib.weather;

import cn.daltefen.paper.bean.WeatherData;

public interface WeatherListener {

    void onWeatherLoaded(WeatherData data, boolean isNewRegion);
}
