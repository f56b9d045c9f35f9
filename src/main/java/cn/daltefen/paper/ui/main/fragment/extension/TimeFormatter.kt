package cn.daltefen.paper.ui.main.fragment.extension

import androidx.lifecycle.LifecycleOwner
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.logger.proxy.AbsProxyLogger

/**
 * The home special channel's feed (HomeSpecialFragment), see [HomeFeedLoader]; its page callback gets
 * (isRefresh, rows, has a next page). [dataSource] is the page's list source (1: the channel).
 */
class TimeFormatter(logger: AbsProxyLogger, node: NodeBody?, val dataSource: Int, owner: LifecycleOwner) :
    HomeFeedLoader(logger, node, owner) {

    fun load(
        isRefresh: Boolean,
        callback: (Boolean, ArrayList<StreamBody>, Boolean) -> Any?,
        error: (ApiException) -> Any?
    ) = load(isRefresh, { refresh, _, hasNext, _, _, _, list -> callback(refresh, list, hasNext) }, { e: ApiException -> error(e) })
}
