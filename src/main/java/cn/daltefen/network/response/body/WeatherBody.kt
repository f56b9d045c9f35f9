/*
 * Groups a forecast list, current conditions and a region id under one response Body.
 */
package cn.daltefen.network.response.body

import androidx.annotation.Keep

@Keep
data class WeatherBody(
    var forecast: ArrayList<WeatherForecastBody>? = null,
    var lives: WeatherLives? = null,
    var regionId: String? = null,
) : Body()
