package cn.daltefen.paper.bean

import androidx.annotation.Keep
import cn.daltefen.network.response.PageBody
import cn.daltefen.network.response.body.AdvertiseUrlBody
import cn.daltefen.network.response.body.Body
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import com.google.gson.annotations.SerializedName
/**
 * @Description 栏目数据
 */
@Keep
data class ColumnStreamBody(
    val pageInfo: PageBody<ArrayList<StreamBody>>? = null,
    @SerializedName("nodeInfo")
    val nodeBody: NodeBody? = null,
    val nodeList: ArrayList<NodeBody>? = null,
    val adInfo: AdvertiseUrlBody? = null
) : Body()
