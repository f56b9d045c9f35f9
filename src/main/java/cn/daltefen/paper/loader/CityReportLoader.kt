package cn.daltefen.paper.loader

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import cn.daltefen.network.response.ApiResult
import cn.daltefen.network.response.body.ShareBody
import cn.daltefen.network.response.body.UserBody
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.paper.bean.CityExtraInfo
import cn.daltefen.paper.bean.CityReportBody
import cn.daltefen.paper.data.api2.ApiClient
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.data.source.remote.net.observer.toApiException
import cn.daltefen.paper.util.cache2.RxCacheUtils
import io.reactivex.disposables.CompositeDisposable

// Serves CityReportActivity: the city report column its page was opened with ("key_node_id"), a page at a time,
// with the header, the subscriber, the node and the sharing on the first page.
class CityReportLoader(private val owner: LifecycleOwner) {

    private val disposables = CompositeDisposable()

    /** The page the next load-more asks for. */
    private var nextPage = 1

    init {
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) = disposables.clear()
        })
    }

    /** [onLoaded] gets whether this is the first page, its contents, the header, user, node, sharing and whether more pages follow
     * (the page keeps its load-more footer then). */
    fun load(
        isRefresh: Boolean,
        onLoaded: (Boolean, ArrayList<Any>, CityExtraInfo?, UserBody?, NodeBody?, ShareBody?, Boolean) -> Unit,
        onError: (ApiException) -> Unit
    ) {
        val nodeId = (owner as? Activity)?.intent?.getStringExtra("key_node_id").orEmpty()
        val page = if (isRefresh) 1 else nextPage
        disposables.add(ApiClient.getInstance().getCityReport(nodeId, page.toString())
            .compose(RxCacheUtils.ioToMain())
            .subscribe({ result: ApiResult<CityReportBody> ->
                val body = result.data
                if (!result.isOk() || body == null) {
                    onError(ApiException(result.code, result.desc))
                } else {
                    nextPage = page + 1
                    val list = ArrayList<Any>(body.pageInfo?.list ?: ArrayList())
                    onLoaded(isRefresh, list, body.extraInfo, body.userInfo, body.nodeInfo, body.shareInfo,
                        body.pageInfo?.hasNext == true)
                }
            }, { error -> onError(error.toApiException()) }))
    }
}
