/*
 * Fetches numbered stream pages and hands each page's list, or an empty list when it has none, to
 * the caller. load starts over at page 1, loadMore continues from the remembered next page, and
 * both go through one request path that records the server's has-next flag. Each subscription
 * joins one disposable set, which is cleared when the owner is destroyed, so replies after that
 * are dropped.
 */
package cn.daltefen.paper.mb

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.config.AppConfig
import cn.daltefen.paper.data.source.remote.net.observer.toApiException
import cn.daltefen.paper.util.cache2.RxCacheUtils
import io.reactivex.disposables.CompositeDisposable

// Loads the home short-video channel's stream pages for HomeShortVideoFragment
// (shortVideoStreamList.jsp by page number); a page that says it has no next one ends the stream.
class StreamLoader(private val owner: LifecycleOwner, private val logger: Any?) {

    private val disposables = CompositeDisposable()

    /**
     * Starts at 1 and only changes after a page loads, so a failed request leaves it as it was and
     * the next loadMore asks for the same page again.
     */
    private var nextPage = 1

    private var hasNext = false

    init {
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) disposables.clear()
        })
    }

    fun load(onLoaded: (ArrayList<StreamBody>) -> Unit, onError: (Exception) -> Unit) {
        request(1, onLoaded, onError)
    }

    fun loadMore(onLoaded: (ArrayList<StreamBody>) -> Unit, onError: (Exception) -> Unit) {
        request(nextPage, onLoaded, onError)
    }

    fun hasMore(): Boolean = hasNext

    private fun request(pageNum: Int, onLoaded: (ArrayList<StreamBody>) -> Unit, onError: (Exception) -> Unit) {
        disposables.add(AppConfig.getApi().getShortVideoStreamList(pageNum)
            .compose(RxCacheUtils.ioToMain())
            .subscribe({ page ->
                hasNext = page.hasNext
                // Set from the page just requested rather than incremented: after load() fetches
                // page 1, loadMore asks for page 2 however far earlier pages went.
                nextPage = pageNum + 1
                onLoaded(page.list ?: ArrayList())
            }, { error -> onError(error.toApiException()) }))
    }
}
