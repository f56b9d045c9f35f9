/*
 * Pages through the accounts of one type. A refresh asks for the first page by type, and later
 * calls follow the nextUrl stored from the last good page. Responses pass through
 * RxCacheUtils.ioToMain before the callbacks, and each subscription sits in a CompositeDisposable
 * cleared at the owner's ON_DESTROY.
 */
package cn.daltefen.paper.ui.main.pph.child

import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import cn.daltefen.network.response.body.UserBody
import cn.daltefen.paper.bean.UserInfoList
import cn.daltefen.paper.config.AppConfig
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.data.source.remote.net.observer.toApiException
import cn.daltefen.paper.lib.json.JsonUtil
import cn.daltefen.paper.util.cache2.RxCacheUtils
import io.reactivex.disposables.CompositeDisposable

// Serves PPHMediaFragment ("1") and PPHPaiKeFragment ("0"): the accounts of that kind
// (pph_userList.jsp), next pages from the address the page before gave. Requests end with the owner.
class PPHChildLoader(private val type: String, private val owner: LifecycleOwner) {

    private val disposables = CompositeDisposable()

    /**
     * Null until the first good page, then replaced by each one; an empty value marks the end of
     * the list.
     */
    private var nextUrl: String? = null

    init {
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) disposables.clear()
        })
    }

    /** [onSuccess] gets whether it was a refresh, the accounts and whether it was the first page. */
    fun load(
        isRefresh: Boolean,
        onSuccess: (Boolean, ArrayList<UserBody>, Boolean) -> Unit,
        onError: (ApiException) -> Unit
    ) {
        // Read once, so the branch and the request use the same address.
        val url = nextUrl
        val source = when {
            isRefresh -> AppConfig.getApi().getPphUserList(type)
            // Past the last page, or before any refresh, no request is made: success comes back at
            // once with an empty list and both flags false, so the caller can stop loading more.
            TextUtils.isEmpty(url) -> {
                onSuccess(false, ArrayList(), false)
                return
            }
            else -> AppConfig.getApi().fetchUserInfoListByUrl(url)
        }
        disposables.add(source
            .compose(RxCacheUtils.ioToMain())
            .subscribe({ users: UserInfoList ->
                if (TextUtils.equals("1", users.resultCode)) {
                    nextUrl = users.nextUrl
                    val list = users.userList
                    val bodies = if (list.isNullOrEmpty()) emptyList()
                    else JsonUtil.fromJsonArray(JsonUtil.toJson(list), UserBody::class.java).orEmpty()
                    // The third argument repeats isRefresh, so it is true only for a first page.
                    onSuccess(isRefresh, ArrayList(bodies), isRefresh)
                } else {
                    // A failed page leaves nextUrl as it was, so the same load-more can be
                    // retried.
                    onError(ApiException(users.resultCode?.toIntOrNull() ?: ApiException.UNKNOWN_ERROR, users.resultMsg))
                }
            }, { error -> onError(error.toApiException()) }))
    }
}
