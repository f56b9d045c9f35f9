package cn.daltefen.paper.ui.main.fragment.extension

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.network.response.body.home.ChannelStreamList
import cn.daltefen.paper.config.AppConfig
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.data.source.remote.net.observer.toApiException
import cn.daltefen.paper.logger.proxy.AbsProxyLogger
import cn.daltefen.paper.util.cache2.CacheFiles
import cn.daltefen.paper.util.cache2.RxCacheUtils
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

/**
 * The feed of one home channel node for the Kotlin home pages (their loaders HomeNewsLoader,
 * HomeChildFeedPresenter, HomeChildPresenter and TimeFormatter, written from their calls): the first
 * page from channelContList.jsp by node id, next pages by the list's nextUrl, rows as StreamBody. A
 * first page is kept in the node's cache file, which [loadCache] reads back. Requests still running
 * when the owner is destroyed are dropped.
 */
open class HomeFeedLoader(private val logger: AbsProxyLogger, private val node: NodeBody?, owner: LifecycleOwner) {

    private val disposables = CompositeDisposable()

    private var nextUrl: String? = null

    init {
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) disposables.clear()
        })
    }

    /** The node given, else the node id the page's logger reads from its page. */
    private val nodeId: String
        get() = node?.nodeId ?: logger.getPageId()

    /** The node's last first page (an empty list when none is kept). */
    fun loadCache(callback: (ArrayList<StreamBody>) -> Any?) {
        disposables.add(Observable.fromCallable { toStreams(CacheFiles.readJsonFile(CacheFiles.getChannelContListFile(nodeId), ChannelStreamList::class.java)) }
            .compose(RxCacheUtils.ioToMain())
            .subscribe({ callback(it) }, { callback(ArrayList()) }))
    }

    /**
     * The first page ([isRefresh]) or the next one; [callback] gets (isRefresh, request id, has a next
     * page, window ad url, server message, result code, rows). A next page asked for when the list
     * has none gives no rows.
     */
    fun load(
        isRefresh: Boolean,
        callback: (Boolean, String, Boolean, String, String, Int, ArrayList<StreamBody>) -> Unit,
        error: (ApiException) -> Unit
    ) {
        val url = nextUrl
        if (!isRefresh && url.isNullOrEmpty()) {
            callback(false, "", false, "", "", 1, ArrayList())
            return
        }
        val id = nodeId
        val request = if (isRefresh) {
            AppConfig.getApi().getChannelStreamList(id)
                .doOnNext { CacheFiles.writeCache(CacheFiles.getChannelContListFile(id), it) }
        } else {
            AppConfig.getApi().fetchChannelStreamListByUrl(url, id)
        }
        disposables.add(request
            .compose(RxCacheUtils.ioToMain())
            .subscribe({ page ->
                nextUrl = page.nextUrl
                if (isRefresh) {
                    // the page view is logged once the first page names its request
                    logger.setRequestId(page.req_id)
                    logger.reportIfPending(page.req_id)
                }
                callback(
                    isRefresh, page.req_id.orEmpty(), !page.nextUrl.isNullOrEmpty(), page.winAdUrl.orEmpty(),
                    page.resultMsg.orEmpty(), page.resultCode?.toIntOrNull() ?: 0, toStreams(page)
                )
            }, { e -> error(e.toApiException()) }))
    }

    private fun toStreams(page: ChannelStreamList?): ArrayList<StreamBody> = page?.contList ?: ArrayList()
}
