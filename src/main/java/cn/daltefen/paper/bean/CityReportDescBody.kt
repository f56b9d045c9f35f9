package cn.daltefen.paper.bean

import androidx.annotation.Keep
import cn.daltefen.network.response.body.UserBody
import com.google.gson.annotations.SerializedName
/**
 * @Description 城市战报描述
 */
@Keep
data class CityReportDescBody(
    @SerializedName("andriodRenewStatement")
    val androidRenewStatement: String? = null,
    val redeemCodeStatement: String? = null,
    val redeemCodeHaveBuyMsg: String? = null,
    val headerPic: String? = null,
    val renewAgreement: String? = null,
    val buyAgreement: String? = null,
    val name: String? = null,
    val userInfo: UserBody? = null,
    val subscribeTypeList: ArrayList<SubscribeTypeBody>? = null
)
