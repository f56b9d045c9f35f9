/*
 * Receives a JSON object through Gson. @SerializedName binds three server keys to shorter property
 * names, and any absent key leaves its property null.
 */
package cn.daltefen.paper.bean

import com.google.gson.annotations.SerializedName
data class MineConfigBody(
    //推广中心
    @SerializedName("pengpaiSelectPopularizeList")
    val popularizeList: ArrayList<MinePopularizeBody>? = null,
    //电商配置
    @SerializedName("pengpaiShoppingConfig")
    val shoppingConfig: MineShopBody? = null,
    //电商列表
    @SerializedName("pengpaiShoppingPopularizeList")
    val shoppingPopularizeList: ArrayList<MineShopBody>? = null
)
