/*
 * Gson-mapped payload pairing device and user ids with a recommend switch, fixed components and a
 * waterfall object read from either JSON key.
 */
package cn.daltefen.paper.bean

import androidx.annotation.Keep
import cn.daltefen.paper.bean.newlog.BaseData
import com.google.gson.annotations.SerializedName
@Keep
data class YaoWenManagerObject(
    val deviceId: String? = null,
    val userId: String? = null,
    var homePageRecommendSwitch: Boolean? = false,
    val fixedComponents: ArrayList<ComponentsObject>? = null,
    @SerializedName(value = "waterfallComponents", alternate = ["waterfallObject"]) var waterfallObject: WaterfallObject? = null
) : BaseData()
