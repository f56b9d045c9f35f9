/*
 * Runs one node's paged list through its own PPHChildPresenter and reshapes each good page for the
 * card row. The callback gets the converted items first, then the refresh flag, the next-page
 * state, the server message, the numeric code, and an ad body built from the page's two ad urls.
 * Paging state and request lifetime stay inside the presenter.
 */
package cn.daltefen.paper.ui.main.pph

import androidx.lifecycle.LifecycleOwner
import cn.daltefen.network.response.body.AdvertiseUrlBody
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.logger.proxy.AbsProxyLogger

// PaiKeFragment's card row: the cards of the paike node's page (channelContList.jsp),
// with the same callback shape as PPHChildPresenter.request.
class PaiKeListLoader(nodeBody: NodeBody?, logger: AbsProxyLogger?, owner: LifecycleOwner) {
    private val pages = PPHChildPresenter(nodeBody, logger, owner)

    fun load(
        isRefresh: Boolean,
        onResult: (ArrayList<StreamBody>, Boolean, Boolean, String, Int, AdvertiseUrlBody?) -> Unit,
        onError: (ApiException) -> Unit,
    ) {
        // loadPage stores the page's nextUrl before calling back, so hasNext here already
        // describes the page just received; codes other than "1" and network errors go straight to
        // onError.
        pages.loadPage(isRefresh, { page, items ->
            val ad = AdvertiseUrlBody(adUrl2 = page.adUrl2, wholeTitleAdUrl = page.wholeTitleAdUrl)
            onResult(
                items,
                isRefresh,
                pages.hasNext(),
                page.resultMsg.orEmpty(),
                page.resultCode?.toIntOrNull() ?: ApiException.UNKNOWN_ERROR,
                ad,
            )
        }, onError)
    }
}
