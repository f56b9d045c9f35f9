/*
 * Loads short-drama category data from the API on an IO-to-main scheduler, in two modes. The
 * keyword overload of load asks for the category list with no category id and page 1. The callback
 * overload and loadMore fetch one category's series through request, which reads the category and
 * keyword stored earlier by setCategory and setKeyword. nextPage moves only on a successful
 * request, so a failed load-more asks for the same page again. All subscriptions sit in one
 * CompositeDisposable, cleared when the owner is destroyed.
 */
package cn.daltefen.paper.ui.post.video.shortvideo.list

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import cn.daltefen.network.response.ApiResult
import cn.daltefen.network.response.body.CategoryBody
import cn.daltefen.network.response.body.CategoryListStreamBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.config.AppConfig
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.data.source.remote.net.observer.toApiException
import cn.daltefen.paper.ui.post.video.shortvideo.logger.ShortVideoListLogger
import cn.daltefen.paper.util.cache2.RxCacheUtils
import io.reactivex.disposables.CompositeDisposable

// Serves the short-drama list page: the activity's categories (for a keyword, the categories that
// hold matches), and each list fragment's series of one category, a page at a time.
class ListLoader(owner: LifecycleOwner, private val logger: ShortVideoListLogger?) {

    private val disposables = CompositeDisposable()

    /**
     * Passed unchanged on every paged request; the keyword overload of load ignores it and uses
     * its own argument.
     */
    private var keyword: String? = null

    /**
     * Only categoryId is read from it; a null category sends a null id.
     */
    private var category: CategoryBody? = null

    /** The page the next load-more asks for. */
    private var nextPage = 1

    init {
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) = disposables.clear()
        })
    }

    fun setKeyword(keyword: String?) {
        this.keyword = keyword
    }

    fun setCategory(category: CategoryBody?) {
        this.category = category
    }

    fun currentKeyword(): String? = keyword

    /** The categories of the list page; [keyWord] null for all of them. */
    fun load(keyWord: String?, onLoaded: (CategoryListStreamBody?) -> Unit, onFailed: (ApiException) -> Unit) {
        // Category id null and page fixed at 1, independent of nextPage and the stored category
        // and keyword.
        disposables.add(AppConfig.getApi().getShortVideoCategoryList(null, keyWord, 1)
            .compose(RxCacheUtils.ioToMain())
            .subscribe({ result: ApiResult<CategoryListStreamBody> ->
                if (!result.isOk()) {
                    onFailed(ApiException(result.code, result.desc))
                } else {
                    onLoaded(result.data)
                }
            }, { error -> onFailed(error.toApiException()) }))
    }

    /** The first page of the category's series. */
    fun load(onLoaded: (ArrayList<StreamBody>?, Boolean) -> Unit, onFailed: (ApiException?) -> Unit) {
        // Always page 1; on success nextPage becomes 2, so a load-more after a refresh continues
        // from the second page.
        request(1, onLoaded, onFailed)
    }

    fun loadMore(onLoaded: (ArrayList<StreamBody>?, Boolean) -> Unit, onFailed: (ApiException?) -> Unit) {
        // Example: load succeeds (nextPage 2), loadMore succeeds (nextPage 3), then loadMore
        // fails; nextPage stays 3 and the next call asks for page 3 again.
        request(nextPage, onLoaded, onFailed)
    }

    private fun request(
        pageNum: Int,
        onLoaded: (ArrayList<StreamBody>?, Boolean) -> Unit,
        onFailed: (ApiException?) -> Unit
    ) {
        // Category and keyword are read when the request is built, so they must be set before load
        // or loadMore.
        disposables.add(AppConfig.getApi().getShortVideoCategoryList(category?.categoryId, keyword, pageNum)
            .compose(RxCacheUtils.ioToMain())
            .subscribe({ result: ApiResult<CategoryListStreamBody> ->
                val page = result.data?.pageInfo
                if (!result.isOk()) {
                    // The code and desc are passed unchanged, without getErrorMessage, and
                    // nextPage is left as it was.
                    onFailed(ApiException(result.code, result.desc))
                } else {
                    // Set from the requested page rather than incremented, so two overlapping
                    // calls for the same page both leave it one past that page.
                    nextPage = pageNum + 1
                    // hasNext counts only an explicit true, so a missing pageInfo reads as the
                    // last page; the list may be null.
                    onLoaded(page?.list, page?.hasNext == true)
                }
            }, { error -> onFailed(error.toApiException()) }))
    }
}
