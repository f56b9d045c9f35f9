package cn.daltefen.network.response.body.home

import cn.daltefen.paper.bean.BaseInfo

/**
 * A page of channelContList.jsp with its rows read as StreamBody, as the Kotlin home pages draw them (the old
 * ListContObject of ChannelContList holds no liveInfo, pubTimeNew and other card fields).
 */
class ChannelStreamList : BaseInfo() {
    var nextUrl: String? = null
    var winAdUrl: String? = null
    var contList: ArrayList<StreamBody>? = null
}
