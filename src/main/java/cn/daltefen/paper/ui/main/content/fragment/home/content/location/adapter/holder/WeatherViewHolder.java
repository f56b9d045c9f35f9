/*
 * Fills the weather row from a WeatherData: the current temperature, a range and an icon from the
 * live data, and a second range and icon from the first forecast entry. Each part is skipped when
 * its source is null or empty. Icons load through ImageLoader and are dimmed in the dark theme.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.location.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.WeatherData;
import cn.daltefen.paper.bean.WeatherForecast;
import cn.daltefen.paper.bean.WeatherLives;
import cn.daltefen.paper.lib.image.ImageLoader;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

public class WeatherViewHolder extends RecyclerView.ViewHolder {

    public TextView temperatureNow;
    public TextView temperatureRange;
    public ImageView weatherIcon;
    public TextView temperatureRangeTomorrow;
    public ImageView weatherIconTomorrow;

    public WeatherViewHolder(View convertView) {
        super(convertView);
        bindViews(convertView);
    }

    public void bindData(WeatherData weatherData) {
        // With no data the views keep whatever they showed before.
        if (weatherData == null) {
            return;
        }
        WeatherLives weatherLives = weatherData.getLives();
        if (weatherLives != null) {
            // String concatenation turns whatever getTemperature returns into text.
            String weatherNowString = weatherLives.getTemperature() + "";
            temperatureNow.setText(weatherNowString);
            String tempRange = formatTempRange(weatherLives.getNightTemp(), weatherLives.getDayTemp());
            temperatureRange.setText(tempRange);
            boolean picEmpty = StringUtils.isEmpty(weatherLives.getPic());
            if (!picEmpty) {
                ImageLoader.getInstance().loadUrlDefault(weatherLives.getPic(), weatherIcon);
                // The dark theme draws the icon at 0.8 alpha; otherwise it is fully opaque.
                weatherIcon.setAlpha(PaperApp.getThemeDark() ? 0.8f : 1f);
            }
            // Visibility is set on every bind, so a recycled holder hides an icon left from
            // earlier data when the new pic is empty.
            weatherIcon.setVisibility(picEmpty ? View.GONE : View.VISIBLE);
        }
        List<WeatherForecast> weatherForecastList = weatherData.getForecast();
        if (weatherForecastList != null && weatherForecastList.size() > 0) {
            // Only the first forecast entry is used; further entries are ignored.
            WeatherForecast forecast = weatherForecastList.get(0);
            String tempRangeTomorrow = formatTempRange(forecast.getNightTemp(), forecast.getDayTemp());
            temperatureRangeTomorrow.setText(tempRangeTomorrow);
            boolean picEmpty = StringUtils.isEmpty(forecast.getPic());
            if (!picEmpty) {
                ImageLoader.getInstance().loadUrlDefault(forecast.getPic(), weatherIconTomorrow);
                weatherIconTomorrow.setAlpha(PaperApp.getThemeDark() ? 0.8f : 1f);
            }
            weatherIconTomorrow.setVisibility(picEmpty ? View.GONE : View.VISIBLE);
        }
    }

    private String formatTempRange(String nightTemp, String dayTemp) {
        // Night temperature is the first format argument and day the second, so night "12" and day
        // "20" fill the temp_range placeholders in that order.
        return PaperApp.appContext.getString(R.string.temp_range, nightTemp, dayTemp);
    }

    public void bindViews(View convertView) {
        temperatureNow = convertView.findViewById(R.id.temperature_now);
        temperatureRange = convertView.findViewById(R.id.temperature_range);
        weatherIcon = convertView.findViewById(R.id.icon_weather);
        temperatureRangeTomorrow = convertView.findViewById(R.id.temperature_range_tomorrow);
        weatherIconTomorrow = convertView.findViewById(R.id.icon_weather_tomorrow);
    }
}
