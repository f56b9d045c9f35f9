/*
 * Fetches the followed accounts in one request and turns the server's user beans into UserBody by
 * a JSON round trip. Each request joins a CompositeDisposable that a lifecycle observer clears at
 * ON_DESTROY, so no callback reaches a destroyed page. The refresh flag is passed back unchanged.
 */
package cn.daltefen.paper.ui.main.pph.child

import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import cn.daltefen.network.response.body.UserBody
import cn.daltefen.paper.bean.UserInfoList
import cn.daltefen.paper.data.remote2.RemoteDataSource
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.data.source.remote.net.observer.toApiException
import cn.daltefen.paper.lib.json.JsonUtil
import io.reactivex.disposables.CompositeDisposable

// PPHFollowFragment: the pph accounts the user follows (pph_myOrderUsers.jsp, all kinds: "-1"),
// as UserBody items; the list comes whole, so there is never a next page.
class FollowDataLoader(owner: LifecycleOwner) {
    private val disposables = CompositeDisposable()

    init {
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) disposables.clear()
        })
    }

    fun load(isRefresh: Boolean, onResult: (Boolean, ArrayList<Any>, Boolean) -> Unit, onError: (ApiException) -> Unit) {
        disposables.add(RemoteDataSource.getInstance().getPphMyOrderUsers("-1")
            .subscribe({ users: UserInfoList ->
                if (TextUtils.equals("1", users.resultCode)) {
                    val list = users.userList
                    // A null or empty userList gives an empty result, not an error; a null from
                    // fromJsonArray also ends as empty.
                    val bodies = if (list.isNullOrEmpty()) emptyList()
                    else JsonUtil.fromJsonArray(JsonUtil.toJson(list), UserBody::class.java).orEmpty()
                    onResult(isRefresh, ArrayList<Any>(bodies), false)
                } else {
                    // A missing or non-numeric resultCode maps to UNKNOWN_ERROR; e.g. "0" gives
                    // code 0 with the server's message.
                    onError(ApiException(users.resultCode?.toIntOrNull() ?: ApiException.UNKNOWN_ERROR, users.resultMsg))
                }
            }, { error -> onError(error.toApiException()) }))
    }
}
