/*
 * Fills a weather card from WeatherManager's current data, not from the bound StreamBody. The live
 * block sets the current temperature, a night-to-day range and an icon. The first forecast entry
 * sets a second range and icon. Icons are drawn at 0.8 alpha in dark mode, and each is hidden when
 * its picture URL is empty.
 */
package cn.daltefen.paper.ui.main.adapter.holder

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.app.App
import cn.daltefen.paper.ui.base.VBWrapperVH
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemCardNeg1003Binding
import cn.daltefen.paper.lib.weather.WeatherManager
import cn.daltefen.paper.app.AppSettings

class CardNeg1003VH(@LayoutRes layoutId: Int, parent: ViewGroup) :
    VBWrapperVH<ItemCardNeg1003Binding, StreamBody>(layoutId, parent) {

    //温度
    private fun formatTemp(night: String?, day: String?): String {
        // The night value is the first format argument and the day value the second. The live
        // block passes them as they are; the forecast block replaces nulls with empty strings.
        return App.get().getString(R.string.rc, night, day)
    }

    override fun bindData(item: StreamBody?) {
        super.bindData(item)
        // With no weather data, the views keep whatever they showed before, including on a
        // recycled holder.
        val weather = WeatherManager.getInstance().getWeatherData() ?: return
        binding?.apply {
            //实况
            weather.lives?.apply {
                textView.text = "${temperature}°"
                textView2.text = formatTemp(nightTemp, dayTemp)
                val weatherImgEmpty = TextUtils.isEmpty(pic)
                if (!weatherImgEmpty) {
                    ImageLoader.getInstance().loadWithUrl(pic, imageView)
                    imageView.alpha = if (AppSettings.isDarkMode()) 0.8f else 1.0f
                }
                // Visibility is set in both cases, so a recycled icon never stays visible when it
                // has no picture.
                imageView.visibility = if (weatherImgEmpty) View.GONE else View.VISIBLE
            }
            //预测
            weather.forecast?.takeIf { it.isNotEmpty() }?.get(0)?.apply {
                textView3.text = formatTemp(nightTemp.orEmpty(), dayTemp.orEmpty())
                //天气图
                val weatherImgEmpty = TextUtils.isEmpty(pic)
                if (!weatherImgEmpty) {
                    ImageLoader.getInstance().loadWithUrl(pic, imageView2)
                    imageView2.alpha = if (AppSettings.isDarkMode()) 0.8f else 1.0f
                }
                imageView2.visibility = if (weatherImgEmpty) View.GONE else View.VISIBLE
            }
        }
    }

    override fun getBindingClass(): Class<ItemCardNeg1003Binding> = ItemCardNeg1003Binding::class.java
}
