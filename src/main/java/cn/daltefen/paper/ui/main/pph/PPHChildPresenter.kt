package cn.daltefen.paper.ui.main.pph

import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import cn.daltefen.network.response.body.AdvertiseUrlBody
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.bean.ChannelContList
import cn.daltefen.paper.data.remote2.RemoteDataSource
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.data.source.remote.net.observer.toApiException
import cn.daltefen.paper.lib.json.JsonUtil
import cn.daltefen.paper.logger.proxy.AbsProxyLogger
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

// PPHChildFragment: the contents of one pph node (channelContList.jsp, next pages by the list's
// nextUrl), as feed items; the page's request id goes to the page logger. Requests end with the owner.
open class PPHChildPresenter(
    private val nodeBody: NodeBody?,
    private val logger: AbsProxyLogger?,
    owner: LifecycleOwner,
) {
    private val disposables = CompositeDisposable()
    private var nextUrl: String? = null

    init {
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) disposables.clear()
        })
    }

    fun request(
        isRefresh: Boolean,
        onResult: (ArrayList<Any>, Boolean, Boolean, String, Int, AdvertiseUrlBody?) -> Unit,
        onError: (ApiException) -> Unit,
    ) {
        loadPage(isRefresh, { page, items ->
            val ad = AdvertiseUrlBody(adUrl2 = page.adUrl2, wholeTitleAdUrl = page.wholeTitleAdUrl)
            onResult(ArrayList<Any>(items), isRefresh, hasNext(), page.resultMsg.orEmpty(), codeOf(page), ad)
        }, onError)
    }

    /** One page of the node's list: the first on a refresh, else the one after the last loaded. */
    fun loadPage(isRefresh: Boolean, onPage: (ChannelContList, ArrayList<StreamBody>) -> Unit, onError: (ApiException) -> Unit) {
        val nodeId = nodeBody?.nodeId.orEmpty()
        val next = nextUrl
        val source: Observable<ChannelContList> =
            if (isRefresh || next.isNullOrEmpty()) RemoteDataSource.getInstance().getChannelContList(nodeId)
            else RemoteDataSource.getInstance().fetchChannelContListByUrl17(next, nodeId)
        disposables.add(source.subscribe({ page ->
            if (TextUtils.equals("1", page.resultCode)) {
                nextUrl = page.nextUrl
                if (isRefresh) logger?.setRequestId(page.req_id)
                onPage(page, toStreams(page.contList))
            } else {
                onError(ApiException(codeOf(page), page.resultMsg))
            }
        }, { error -> onError(error.toApiException()) }))
    }

    fun hasNext(): Boolean = !nextUrl.isNullOrEmpty()

    fun nodesOf(page: ChannelContList): ArrayList<NodeBody> =
        if (page.nodeList.isNullOrEmpty()) ArrayList()
        else ArrayList(JsonUtil.fromJsonArray(JsonUtil.toJson(page.nodeList), NodeBody::class.java).orEmpty())

    private fun codeOf(page: ChannelContList): Int = page.resultCode?.toIntOrNull() ?: ApiException.UNKNOWN_ERROR

    /** The old beans and StreamBody read the same server fields, so the items carry over by JSON. */
    private fun toStreams(list: List<Any>?): ArrayList<StreamBody> =
        if (list.isNullOrEmpty()) ArrayList()
        else ArrayList(JsonUtil.fromJsonArray(JsonUtil.toJson(list), StreamBody::class.java).orEmpty())
}
