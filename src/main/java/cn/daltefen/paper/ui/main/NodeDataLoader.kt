package cn.daltefen.paper.ui.main

import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import cn.daltefen.network.response.body.AllNodeBody
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.paper.bean.AllNodes
import cn.daltefen.paper.bean.NodeObject
import cn.daltefen.paper.data.remote2.RemoteDataSource
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.data.source.remote.net.observer.toApiException
import cn.daltefen.paper.lib.json.JsonUtil
import io.reactivex.disposables.CompositeDisposable

// The node lists of the home, drawer, media and pph pages (allNodes.jsp by type), and the child
// nodes of one node (childNodes.jsp) for PPHGovChildFragment. Requests end with the owner.
class NodeDataLoader(val type: String?, owner: LifecycleOwner) {

    constructor(owner: LifecycleOwner) : this(null, owner)

    private val disposables = CompositeDisposable()

    init {
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) disposables.clear()
        })
    }

    fun loadAllNodes(type: String, onSuccess: (AllNodeBody) -> Unit, onError: (ApiException) -> Unit) {
        disposables.add(RemoteDataSource.getInstance().getAllNodes(type)
            .subscribe({ nodes: AllNodes ->
                if (TextUtils.equals("1", nodes.resultCode)) {
                    onSuccess(
                        AllNodeBody(
                            channelList = toNodeBodies(nodes.nodeList ?: nodes.data),
                            pyqNodeList = toNodeBodies(nodes.pyqNodeList),
                            pphNodeList = toNodeBodies(nodes.pphNodeList),
                        )
                    )
                } else {
                    onError(errorOf(nodes))
                }
            }, { error -> onError(error.toApiException()) }))
    }

    fun fetchNodes(type: String, onSuccess: (AllNodeBody) -> Unit, onError: (ApiException) -> Unit) =
        loadAllNodes(type, onSuccess, onError)

    fun loadNodes(type: String, onSuccess: (AllNodeBody) -> Unit, onError: (ApiException) -> Unit) =
        loadAllNodes(type, onSuccess, onError)

    fun load(type: String, onSuccess: (AllNodeBody) -> Unit, onError: (ApiException) -> Unit) =
        loadAllNodes(type, onSuccess, onError)

    /** The child nodes of [nodeId]; the list comes whole, so there is never a next page. */
    fun load(
        nodeId: String,
        isRefresh: Boolean,
        onResult: (Boolean, ArrayList<Any>, Boolean) -> Unit,
        onError: (ApiException) -> Unit,
    ) {
        disposables.add(RemoteDataSource.getInstance().getChildNodes(nodeId)
            .subscribe({ nodes: AllNodes ->
                if (TextUtils.equals("1", nodes.resultCode)) {
                    onResult(isRefresh, ArrayList<Any>(toNodeBodies(nodes.nodeList ?: nodes.data).orEmpty()), false)
                } else {
                    onError(errorOf(nodes))
                }
            }, { error -> onError(error.toApiException()) }))
    }

    private fun errorOf(nodes: AllNodes) =
        ApiException(nodes.resultCode?.toIntOrNull() ?: ApiException.UNKNOWN_ERROR, nodes.resultMsg)

    /** The old node bean and NodeBody read the same server fields, so the nodes carry over by JSON. */
    private fun toNodeBodies(list: List<NodeObject>?): ArrayList<NodeBody>? =
        if (list == null) null
        else ArrayList(JsonUtil.fromJsonArray(JsonUtil.toJson(list), NodeBody::class.java).orEmpty())
}
