/*
 * Requests node lists and account lists and turns each reply into the NodeBody or UserBody types,
 * then passes either the result or an ApiException to the caller's callbacks. Every request's
 * Disposable goes into one CompositeDisposable, which the lifecycle observer clears on ON_DESTROY,
 * so no callback runs after the owner ends. A reply counts as a success only when its resultCode
 * is "1"; any other code, or a failed call, goes to onError.
 */
package cn.daltefen.paper.ui.main

import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import cn.daltefen.network.response.body.AllNodeBody
import cn.daltefen.network.response.body.UserBody
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.paper.bean.AllNodes
import cn.daltefen.paper.bean.NodeObject
import cn.daltefen.paper.bean.UserInfoList
import cn.daltefen.paper.config.AppConfig
import cn.daltefen.paper.data.remote2.RemoteDataSource
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.data.source.remote.net.observer.toApiException
import cn.daltefen.paper.lib.json.JsonUtil
import cn.daltefen.paper.util.cache2.RxCacheUtils
import io.reactivex.disposables.CompositeDisposable

// The node lists of the home, drawer, media and pph pages (allNodes.jsp by type), the gov menu of
// PPHGovFragment (allGovUsers.jsp) and the accounts of one of its nodes for PPHGovChildFragment
// (pph_userList.jsp). Requests end with the owner.
class NodeDataLoader(val type: String?, owner: LifecycleOwner) {

    /**
     * Only the account-list load reads type; the node-list loads take their type as a parameter.
     */
    constructor(owner: LifecycleOwner) : this(null, owner)

    private val disposables = CompositeDisposable()

    init {
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) disposables.clear()
        })
    }

    /**
     * Builds one AllNodeBody from three lists in the reply. The channel list falls back to data
     * when nodeList is null, and each list stays null when the server sends none.
     */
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

    /**
     * fetchNodes, loadNodes and the three-argument load all forward to loadAllNodes unchanged.
     */
    fun fetchNodes(type: String, onSuccess: (AllNodeBody) -> Unit, onError: (ApiException) -> Unit) =
        loadAllNodes(type, onSuccess, onError)

    fun loadNodes(type: String, onSuccess: (AllNodeBody) -> Unit, onError: (ApiException) -> Unit) =
        loadAllNodes(type, onSuccess, onError)

    fun load(type: String, onSuccess: (AllNodeBody) -> Unit, onError: (ApiException) -> Unit) =
        loadAllNodes(type, onSuccess, onError)

    /** The accounts of kind [type] under [nodeId] (pph_userList.jsp); the list comes whole, so there is never a next page. */
    fun load(
        nodeId: String,
        isRefresh: Boolean,
        onResult: (Boolean, ArrayList<Any>, Boolean) -> Unit,
        onError: (ApiException) -> Unit,
    ) {
        disposables.add(AppConfig.getApi().getPphUserList(type, nodeId)
            .compose(RxCacheUtils.ioToMain())
            .subscribe({ users: UserInfoList ->
                if (TextUtils.equals("1", users.resultCode)) {
                    val list = users.userList
                    // A null or empty user list skips the JSON round trip. Otherwise the users are
                    // written to JSON and read back as UserBody, and a null parse becomes an empty
                    // list.
                    val bodies = if (list.isNullOrEmpty()) emptyList()
                    else JsonUtil.fromJsonArray(JsonUtil.toJson(list), UserBody::class.java).orEmpty()
                    onResult(isRefresh, ArrayList<Any>(bodies), false)
                } else {
                    // A null or non-numeric resultCode falls back to ApiException.UNKNOWN_ERROR,
                    // while "2" becomes code 2.
                    onError(ApiException(users.resultCode?.toIntOrNull() ?: ApiException.UNKNOWN_ERROR, users.resultMsg))
                }
            }, { error -> onError(error.toApiException()) }))
    }

    /** The gov nodes of the gov menu (allGovUsers.jsp), each with its index letter. */
    fun requestNodeList(onList: (ArrayList<NodeBody>) -> Unit, onError: (ApiException) -> Unit) {
        disposables.add(AppConfig.getApi().getAllGovUsers()
            .compose(RxCacheUtils.ioToMain())
            .subscribe({ nodes: AllNodes ->
                if (TextUtils.equals("1", nodes.resultCode)) {
                    // Unlike loadAllNodes, a missing list becomes an empty one here, so onList
                    // never receives null.
                    onList(toNodeBodies(nodes.nodeList ?: nodes.data) ?: ArrayList())
                } else {
                    onError(errorOf(nodes))
                }
            }, { error -> onError(error.toApiException()) }))
    }

    /**
     * Both AllNodes replies use this, with the same code fallback as the account list.
     */
    private fun errorOf(nodes: AllNodes) =
        ApiException(nodes.resultCode?.toIntOrNull() ?: ApiException.UNKNOWN_ERROR, nodes.resultMsg)

    /** The old node bean and NodeBody read the same server fields, so the nodes carry over by JSON. */
    private fun toNodeBodies(list: List<NodeObject>?): ArrayList<NodeBody>? =
        if (list == null) null
        else ArrayList(JsonUtil.fromJsonArray(JsonUtil.toJson(list), NodeBody::class.java).orEmpty())
}
