package cn.daltefen.paper.appwidget

import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.data.api2.ApiClient
import cn.daltefen.paper.lib.json.JsonUtil
import java.util.concurrent.Future

/**
 * The server side of the home-screen widgets: the hot list and a node's contents, as the feed's
 * StreamBody items. The calls run on the thread that waits on the returned Future (the widgets'
 * RemoteViewsFactory calls it from a binder thread), so no result is posted to the main thread.
 */
class ChannelRepository private constructor() {

    private val api = ApiClient.getInstance()

    /** The first hot node's list (thepaperHotNodes.msp, then thepaperHotList.msp). */
    fun getHotList(): Future<ArrayList<StreamBody>> =
        api.getThepaperHotNodes()
            .map { nodes -> nodes.data?.firstOrNull()?.nodeId.orEmpty() }
            .flatMap { nodeId -> api.getThepaperHotList(nodeId) }
            .map { info -> toStreams(info.data?.list) }
            .toFuture()

    /** The contents of one node (nodeContList.jsp). */
    fun getNodeContents(nodeId: String): Future<ArrayList<StreamBody>> =
        api.getNodeContList(nodeId)
            .map { list -> toStreams(list.contList) }
            .toFuture()

    /** The old beans and StreamBody read the same server fields, so the items carry over by JSON. */
    private fun toStreams(list: List<Any>?): ArrayList<StreamBody> =
        if (list.isNullOrEmpty()) ArrayList()
        else ArrayList(JsonUtil.fromJsonArray(JsonUtil.toJson(list), StreamBody::class.java).orEmpty())

    companion object {
        private val repository by lazy { ChannelRepository() }

        @JvmStatic
        fun getInstance(): ChannelRepository = repository
    }
}
