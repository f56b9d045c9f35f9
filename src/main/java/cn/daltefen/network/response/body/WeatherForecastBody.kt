package cn.daltefen.network.response.body

import androidx.annotation.Keep

import ru.c_2

@Keep
data class WeatherForecastBody(
    var date: String? = null,
    @field: c_2(value = "daytemp")
    var dayTemp: String? = null,
    @field: c_2(value = "dayweather")
    var dayWeather: String? = null,
    @field: c_2(value = "nighttemp")
    var nightTemp: String? = null,
    @field: c_2(value = "nightweather")
    var nightWeather: String? = null,
    var pic: String? = null,
)
