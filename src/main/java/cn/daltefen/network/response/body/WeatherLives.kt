/*
 * Holds current weather for a city and province, and every property has a private setter, so
 * outside code can read the values but not assign them.
 */
package cn.daltefen.network.response.body

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
@Keep
class WeatherLives {
    var city: String? = null
        private set
    var province: String? = null
        private set
    var pic: String? = null
        private set
    var temperature: String? = null
        private set
    var weather: String? = null
        private set

    /**
     * Without a use-site target, Kotlin places this Java annotation on the backing field, so Gson
     * reads the JSON key nighttemp into it, as it does for daytemp below.
     */
    @SerializedName(value = "nighttemp")
    var nightTemp: String? = null
        private set

    @SerializedName(value = "daytemp")
    var dayTemp: String? = null
        private set
}
