/*
 * Fetches the home top bar's search words and user over the network and reads the red marks from
 * the local cache. Both requests are held in one disposable set that the owner's destroy clears,
 * so a reply arriving after that reaches no callback. The red marks are read synchronously, and
 * their callback runs before loadRedMark returns.
 */
package cn.daltefen.paper.ui.main.fragment.extension

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import cn.daltefen.network.response.body.AdvertiseUrlBody
import cn.daltefen.network.response.body.RedMarkBody
import cn.daltefen.network.response.body.SearchWordBody
import cn.daltefen.network.response.body.UserBody
import cn.daltefen.paper.config.AppConfig
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.data.source.remote.net.observer.toApiException
import cn.daltefen.paper.lib.json.JsonUtil
import cn.daltefen.paper.lib.login.LoginManager
import cn.daltefen.paper.util.cache2.CacheFiles
import cn.daltefen.paper.util.cache2.RxCacheUtils
import io.reactivex.disposables.CompositeDisposable

/**
 * HomeFragment's top bar data: the rolling search words (getHotSearchKey.jsp), the user shown by
 * the avatar (userInfo.msp, none while logged out) and the red marks of the mine entry (those the
 * start stored). Requests end with the owner.
 */
class SubscribeDelegate(owner: LifecycleOwner) {

    private val disposables = CompositeDisposable()

    init {
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) disposables.clear()
        })
    }

    fun loadSearchWords(onResult: (ArrayList<SearchWordBody>, AdvertiseUrlBody?) -> Unit) {
        disposables.add(AppConfig.getApi().getHotSearchKey()
            .compose(RxCacheUtils.ioToMain())
            .subscribe({ info ->
                val keys = info.hotkeysRoll
                // An empty or missing word list, or a failed request, never calls onResult, so the
                // bar keeps the words it already shows.
                if (!keys.isNullOrEmpty()) {
                    onResult(ArrayList(JsonUtil.fromJsonArray(JsonUtil.toJson(keys), SearchWordBody::class.java).orEmpty()), null)
                }
            }, { }))
    }

    fun loadUserInfo(onSuccess: (UserBody?) -> Unit, onError: (ApiException) -> Unit) {
        if (!LoginManager.getInstance().isLogin()) {
            // A logged-out user skips the request and is reported as a success with no user.
            onSuccess(null)
            return
        }
        // The reply's userInfo is carried into UserBody by a JSON round trip; a reply without
        // userInfo gives null.
        disposables.add(AppConfig.getApi().getUserInfo()
            .compose(RxCacheUtils.ioToMain())
            .subscribe({ users ->
                onSuccess(users.userInfo?.let { JsonUtil.fromJson(JsonUtil.toJson(it), UserBody::class.java) })
            }, { error -> onError(error.toApiException()) }))
    }

    fun loadRedMark(onResult: (RedMarkBody?) -> Unit) {
        val mark = CacheFiles.getRedMarkData()?.data
        // A missing cache or missing mark data gives onResult(null).
        onResult(mark?.let { JsonUtil.fromJson(JsonUtil.toJson(it), RedMarkBody::class.java) })
    }
}
