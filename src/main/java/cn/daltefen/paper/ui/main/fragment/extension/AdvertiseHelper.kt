package cn.daltefen.paper.ui.main.fragment.extension

import androidx.lifecycle.LifecycleOwner
import cn.daltefen.network.response.body.AdvertisingBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.logger.CProxyLogger
import cn.daltefen.paper.ui.main.drawer.fragment.NodePresenter

// MediaChildFragment: the pages of one channel node (channelContList.jsp, then the list's next
// pages), reported as a refresh for the first page and as an append for the next ones; past the
// last page a load-more reports no items. The first page's request id goes to the page logger.
class AdvertiseHelper(
    private val logger: CProxyLogger,
    nodeId: String,
    private val posId: Int,
    viewLifecycleOwner: LifecycleOwner,
) {
    private val presenter = NodePresenter(nodeId, viewLifecycleOwner)
    private var loaded = false
    private var hasMore = false

    fun load(
        loadFirstPage: Boolean,
        onLoaded: (Boolean, String?, Boolean, ArrayList<StreamBody>, AdvertisingBody?) -> Unit,
        onError: (Throwable?) -> Unit,
    ) {
        val refresh = loadFirstPage || !loaded
        if (!refresh && !hasMore) {
            onLoaded(false, null, false, ArrayList(), null)
            return
        }
        presenter.request(refresh, { isRefresh, items, _, _, ad, more ->
            loaded = true
            hasMore = more
            onLoaded(isRefresh, ad?.adUrl2, isRefresh, items, null)
        }, onError, logger)
    }
}
