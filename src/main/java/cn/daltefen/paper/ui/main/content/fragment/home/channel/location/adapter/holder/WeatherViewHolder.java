/*
 * Fills the weather header row: the current temperature and today's range and icon from the lives
 * data, and tomorrow's range and icon from the first forecast entry. Views are looked up once in
 * initViews. bindData leaves a section unchanged when its data is missing, hides an icon whose
 * picture URL is empty, and dims icons in dark mode.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.location.adapter.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.app.App;
import cn.daltefen.paper.app.AppSettings;
import cn.daltefen.paper.bean.WeatherData;
import cn.daltefen.paper.bean.WeatherForecast;
import cn.daltefen.paper.bean.WeatherLives;

import com.calnolor.paper.R;

import cn.daltefen.paper.lib.image.ImageLoader;

import java.util.List;

/**
 * 栏目主页和频道主页 定位头对应的ViewHolder 天气数据
 */
public class WeatherViewHolder extends RecyclerView.ViewHolder {

    public TextView temperatureNow;
    public TextView temperatureRange;
    public ImageView weatherIcon;
    public TextView temperatureRangeTomorrow;
    public ImageView weatherIconTomorrow;

    public WeatherViewHolder(@NonNull View itemView) {
        super(itemView);
        initViews(itemView);
    }

    public void initViews(View itemView) {
        temperatureNow = (TextView) itemView.findViewById(R.id.temperature_now);
        temperatureRange = (TextView) itemView.findViewById(R.id.temperature_range);
        weatherIcon = (ImageView) itemView.findViewById(R.id.icon_weather);
        temperatureRangeTomorrow = (TextView) itemView.findViewById(R.id.temperature_range_tomorrow);
        weatherIconTomorrow = (ImageView) itemView.findViewById(R.id.icon_weather_tomorrow);
    }

    public void bindData(WeatherData data) {
        // Null data leaves whatever the recycled view showed before.
        if (data == null) {
            return;
        }
        // 今日天气
        WeatherLives lives = data.getLives();
        if (lives != null) {
            // The raw temperature string gets a degree sign appended.
            temperatureNow.setText(lives.getTemperature() + "°");
            temperatureRange.setText(formatTemperatureRange(lives.getNightTemp(), lives.getDayTemp()));
            boolean picEmpty = TextUtils.isEmpty(lives.getPic());
            if (!picEmpty) {
                ImageLoader.getInstance().load(lives.getPic(), weatherIcon);
                // Icons are drawn at 0.8 alpha in dark mode and fully opaque otherwise.
                weatherIcon.setAlpha(AppSettings.isDarkMode() ? 0.8f : 1);
            }
            // Visibility is set on every bind, so a recycled view hides an icon it showed for
            // earlier data when the new URL is empty.
            weatherIcon.setVisibility(picEmpty ? View.GONE : View.VISIBLE);
        }
        // 明日天气
        List<WeatherForecast> forecasts = data.getForecast();
        if (forecasts != null && forecasts.size() > 0) {
            WeatherForecast forecast = forecasts.get(0); // 第一条为明天
            // The same night-then-day formatting as today's range.
            temperatureRangeTomorrow.setText(formatTemperatureRange(forecast.getNightTemp(), forecast.getDayTemp()));
            boolean picEmpty = TextUtils.isEmpty(forecast.getPic());
            if (!picEmpty) {
                ImageLoader.getInstance().load(forecast.getPic(), weatherIconTomorrow);
                weatherIconTomorrow.setAlpha(AppSettings.isDarkMode() ? 0.8f : 1);
            }
            weatherIconTomorrow.setVisibility(picEmpty ? View.GONE : View.VISIBLE);
        }
    }

    @NonNull
    private String formatTemperatureRange(String nightTemp, String dayTemp) {
        // Uses the temp_range string resource with the night temperature as the first format
        // argument and the day temperature as the second.
        return App.get().getString(R.string.temp_range, nightTemp, dayTemp);
    }
}
