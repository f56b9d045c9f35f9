/*
 * Loads the first home channel's feed through HomeFeedLoader with no node, so the node id comes
 * from the logger's page id.
 */
package cn.daltefen.paper.ui.main.fragment.extension

import androidx.lifecycle.LifecycleOwner
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.logger.proxy.AbsProxyLogger

/** The first home channel's feed (HomeChildFirstFragment): the node its logger reads, see [HomeFeedLoader]. */
class HomeChildFeedPresenter(logger: AbsProxyLogger, owner: LifecycleOwner) : HomeFeedLoader(logger, null, owner) {

    /**
     * Forwards to load unchanged: a next page with no nextUrl returns no rows with code 1.
     */
    fun requestList(
        isRefresh: Boolean,
        callback: (Boolean, String, Boolean, String, String, Int, ArrayList<StreamBody>) -> Unit,
        error: (ApiException) -> Unit
    ) = load(isRefresh, callback, error)
}
