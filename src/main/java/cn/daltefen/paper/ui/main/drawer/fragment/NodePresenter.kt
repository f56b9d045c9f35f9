package cn.daltefen.paper.ui.main.drawer.fragment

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

// ChannelPartChildFragment: one channel node's page (channelContList.jsp, next pages by the
// list's nextUrl): its items, the node, its top list, its ads and whether more pages follow.
// The page's request id goes to the page logger; requests end with the owner.
class NodePresenter(private val nodeId: String?, owner: LifecycleOwner) {
    private val disposables = CompositeDisposable()
    private var nextUrl: String? = null

    init {
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) disposables.clear()
        })
    }

    fun request(
        isRefresh: Boolean,
        onResult: (Boolean, ArrayList<StreamBody>, NodeBody?, ArrayList<StreamBody>, AdvertiseUrlBody?, Boolean) -> Unit,
        onError: (ApiException) -> Unit,
        logger: AbsProxyLogger?,
    ) {
        val id = nodeId.orEmpty()
        val next = nextUrl
        val source: Observable<ChannelContList> =
            if (isRefresh || next.isNullOrEmpty()) RemoteDataSource.getInstance().getChannelContList(id)
            else RemoteDataSource.getInstance().fetchChannelContListByUrl17(next, id)
        disposables.add(source.subscribe({ page ->
            if (TextUtils.equals("1", page.resultCode)) {
                nextUrl = page.nextUrl
                if (isRefresh) logger?.setRequestId(page.req_id)
                val node = page.nodeInfo?.let { JsonUtil.fromJson(JsonUtil.toJson(it), NodeBody::class.java) }
                val ad = AdvertiseUrlBody(adUrl2 = page.adUrl2, wholeTitleAdUrl = page.wholeTitleAdUrl)
                onResult(isRefresh, toStreams(page.contList), node, toStreams(page.list), ad, !nextUrl.isNullOrEmpty())
            } else {
                onError(ApiException(page.resultCode?.toIntOrNull() ?: ApiException.UNKNOWN_ERROR, page.resultMsg))
            }
        }, { error -> onError(error.toApiException()) }))
    }

    /** The old beans and StreamBody read the same server fields, so the items carry over by JSON. */
    private fun toStreams(list: List<Any>?): ArrayList<StreamBody> =
        if (list.isNullOrEmpty()) ArrayList()
        else ArrayList(JsonUtil.fromJsonArray(JsonUtil.toJson(list), StreamBody::class.java).orEmpty())
}
