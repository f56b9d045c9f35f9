package cn.daltefen.paper.bean

import androidx.annotation.Keep
import cn.daltefen.network.response.PageBody
import cn.daltefen.network.response.body.ShareBody
import cn.daltefen.network.response.body.UserBody
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody

/**
 * @Description 城市战报 详情
 */
@Keep
data class CityReportBody(
    val extraInfo: CityExtraInfo? = null,
    val pageInfo: PageBody<ArrayList<StreamBody>>? = null,
    val shareInfo: ShareBody? = null,
    val userInfo: UserBody? = null,
    val nodeInfo: NodeBody? = null
)
