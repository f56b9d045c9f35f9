package cn.daltefen.paper.ui.main.drawer

import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import cn.daltefen.network.response.body.AdvertiseUrlBody
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.paper.data.remote2.RemoteDataSource
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.data.source.remote.net.observer.toApiException
import cn.daltefen.paper.lib.json.JsonUtil
import cn.daltefen.paper.logger.proxy.AbsProxyLogger
import io.reactivex.disposables.CompositeDisposable

// ColumnActivity: the opened column's page (channelContList.jsp): the column's node, the columns
// listed beside it, the page's ads and whether it has no contents. The request id goes to the
// page logger; requests end with the owner.
class ColumnPresenter(private val nodeId: String, owner: LifecycleOwner) {
    private val disposables = CompositeDisposable()

    init {
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) disposables.clear()
        })
    }

    fun loadData(
        isRefresh: Boolean,
        onResult: (Boolean, ArrayList<NodeBody>, NodeBody?, ArrayList<NodeBody>?, AdvertiseUrlBody?, Boolean) -> Unit,
        onError: (ApiException) -> Unit,
        logger: AbsProxyLogger?,
    ) {
        disposables.add(RemoteDataSource.getInstance().getChannelContList(nodeId).subscribe({ page ->
            if (TextUtils.equals("1", page.resultCode)) {
                if (isRefresh) logger?.setRequestId(page.req_id)
                val nodes = toNodes(page.nodeList)
                val node = page.nodeInfo?.let { JsonUtil.fromJson(JsonUtil.toJson(it), NodeBody::class.java) }
                    ?: nodes.firstOrNull { it.nodeId == nodeId }
                val ad = AdvertiseUrlBody(adUrl2 = page.adUrl2, wholeTitleAdUrl = page.wholeTitleAdUrl)
                onResult(isRefresh, nodes, node, nodes, ad, page.contList.isNullOrEmpty())
            } else {
                onError(ApiException(page.resultCode?.toIntOrNull() ?: ApiException.UNKNOWN_ERROR, page.resultMsg))
            }
        }, { error -> onError(error.toApiException()) }))
    }

    /** The old node beans and NodeBody read the same server fields, so the nodes carry over by JSON. */
    private fun toNodes(list: List<Any>?): ArrayList<NodeBody> =
        if (list.isNullOrEmpty()) ArrayList()
        else ArrayList(JsonUtil.fromJsonArray(JsonUtil.toJson(list), NodeBody::class.java).orEmpty())
}
