/*
 * Binds a WeatherViewHolder's five views, covering today's temperature, range and icon plus
 * tomorrow's range and icon, from its item view, and nulls them on unbind. It registers no click
 * handlers, so unbind only clears fields.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.location.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class WeatherViewHolder_ViewBinding implements Unbinder {
    private WeatherViewHolder target;

    public WeatherViewHolder_ViewBinding(WeatherViewHolder target, View source) {
        this.target = target;

        // All five ids must exist in the item layout with matching view types; the first missing
        // or mistyped one stops the constructor with an exception.
        target.tempNow = Utils.findRequiredViewAsType(source, R.id.temperature_now, "field 'tempNow'", TextView.class);
        target.tempRange = Utils.findRequiredViewAsType(source, R.id.temperature_range, "field 'tempRange'", TextView.class);
        target.iconWeather = Utils.findRequiredViewAsType(source, R.id.icon_weather, "field 'iconWeather'", ImageView.class);
        target.tempRangeTomorrow = Utils.findRequiredViewAsType(source, R.id.temperature_range_tomorrow, "field 'tempRangeTomorrow'", TextView.class);
        target.iconWeatherTomorrow = Utils.findRequiredViewAsType(source, R.id.icon_weather_tomorrow, "field 'iconWeatherTomorrow'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Copying to a local first lets the field be nulled at once, so a repeated unbind throws
        // instead of clearing twice.
        WeatherViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tempNow = null;
        target.tempRange = null;
        target.iconWeather = null;
        target.tempRangeTomorrow = null;
        target.iconWeatherTomorrow = null;
    }
}
