/*
 * Holds one forecast entry, with Gson mapping the lowercase JSON keys daytemp, dayweather,
 * nighttemp and nightweather onto the camel-case properties.
 */
package cn.daltefen.network.response.body

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
@Keep
data class WeatherForecastBody(
    var date: String? = null,
    @field:SerializedName(value = "daytemp")
    var dayTemp: String? = null,
    @field:SerializedName(value = "dayweather")
    var dayWeather: String? = null,
    @field:SerializedName(value = "nighttemp")
    var nightTemp: String? = null,
    @field:SerializedName(value = "nightweather")
    var nightWeather: String? = null,
    var pic: String? = null,
)
