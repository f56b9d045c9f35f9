package cn.daltefen.paper.ui.post.haveBought.shortVideo

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import cn.daltefen.network.response.ApiResult
import cn.daltefen.paper.bean.ShortVideoPurchasedBody
import cn.daltefen.paper.data.api2.ApiClient
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.data.source.remote.net.observer.toApiException
import cn.daltefen.paper.util.cache2.RxCacheUtils
import io.reactivex.disposables.CompositeDisposable

// Serves HaveBoughtShortVideoFragment: the user's bought short videos, a page at a time, and the hot
// ones with the first page.
class ShortVideoLoader(owner: LifecycleOwner) {

    private val disposables = CompositeDisposable()

    /** The page the next load-more asks for. */
    private var nextPage = 1

    init {
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) = disposables.clear()
        })
    }

    /** [onData] gets the refresh flag, the bought videos, the hot videos and whether more pages follow. */
    fun load(
        refresh: Boolean,
        onData: (Boolean, ArrayList<Any>, ArrayList<Any>, Boolean) -> Unit,
        onError: (ApiException) -> Unit
    ) {
        val page = if (refresh) 1 else nextPage
        disposables.add(ApiClient.getInstance().getPurchasedShortVideoList(page.toString())
            .compose(RxCacheUtils.ioToMain())
            .subscribe({ result: ApiResult<ShortVideoPurchasedBody> ->
                val body = result.data
                if (!result.isOk() || body == null) {
                    onError(ApiException(result.code, result.desc))
                } else {
                    nextPage = page + 1
                    val bought = ArrayList<Any>(body.pageInfo?.list ?: ArrayList())
                    val hot = if (refresh) ArrayList<Any>(body.hotList ?: ArrayList()) else ArrayList()
                    onData(refresh, bought, hot, body.pageInfo?.hasNext == true)
                }
            }, { error -> onError(error.toApiException()) }))
    }
}
