package cn.daltefen.paper.ui.main.pph

import androidx.lifecycle.LifecycleOwner
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.logger.proxy.AbsProxyLogger

// PaiKeChildFragment: one paike node's contents, paged like PPHChildPresenter. The callback gets
// (refresh, request id, has next page, next page url, server message, result code, items, the
// page's child nodes).
class PaiKeChildLoader(nodeBody: NodeBody?, logger: AbsProxyLogger?, owner: LifecycleOwner) {
    private val pages = PPHChildPresenter(nodeBody, logger, owner)

    fun load(
        isRefresh: Boolean,
        onResult: (Boolean, String, Boolean, String, String, Int, ArrayList<StreamBody>, ArrayList<*>) -> Unit,
        onError: (ApiException?) -> Unit,
    ) {
        pages.loadPage(isRefresh, { page, items ->
            onResult(
                isRefresh,
                page.req_id.orEmpty(),
                pages.hasNext(),
                page.nextUrl.orEmpty(),
                page.resultMsg.orEmpty(),
                page.resultCode?.toIntOrNull() ?: ApiException.UNKNOWN_ERROR,
                items,
                pages.nodesOf(page),
            )
        }, onError)
    }
}
