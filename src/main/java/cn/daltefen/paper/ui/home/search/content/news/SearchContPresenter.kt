/*
 * Keeps one result tab's query and a page cursor between calls. search resets the cursor to page
 * 1, cancels the stored request and asks again. requestData asks for the cursor's page and
 * advances the cursor only on a usable answer, so after a failure the next call asks for the same
 * page. hasNext reports whether the last good page said more pages follow.
 */
package cn.daltefen.paper.ui.home.search.content.news

import cn.daltefen.network.response.ApiResult
import cn.daltefen.network.response.PageBody1
import cn.daltefen.network.response.obj.FeedBackObj
import cn.daltefen.paper.data.api2.ApiClient
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.data.source.remote.net.observer.getErrorMessage
import cn.daltefen.paper.data.source.remote.net.observer.toApiException
import cn.daltefen.paper.ui.home.search.base.SearchFeedbackPresenter
import cn.daltefen.paper.ui.home.search.content.SearchContLogger
import cn.daltefen.paper.util.cache2.RxCacheUtils
import io.reactivex.disposables.Disposable

// Searches of a search result tab (SearchContFragment): searchCont.jsp by keyword, the tab's type and sort; then
// the next page while the last one had more.
class SearchContPresenter(
    @Suppress("UNUSED_PARAMETER") view: SearchContFragment,
    @Suppress("UNUSED_PARAMETER") logger: SearchContLogger,
    private val searchType: String
) : SearchFeedbackPresenter {
    private var key: String? = null
    private var sortType: String? = null
    /**
     * The page number for the next request. It starts at 1 and grows by one per good page, e.g.
     * after pages 1 and 2 it is 3.
     */
    private var nextPage = 1
    /**
     * False until a page arrives, so hasNext is false after a reset and while the first page is
     * loading.
     */
    private var more = false
    private var request: Disposable? = null

    fun hasNext(): Boolean = more

    fun search(key: String?, sortType: String?, onSuccess: (PageBody1<*, *>?) -> Unit, onFail: (ApiException) -> Unit) {
        this.key = key
        this.sortType = sortType
        nextPage = 1
        more = false
        // Cancelling here keeps a late answer for the previous keyword from advancing nextPage or
        // reaching the callbacks after the reset.
        request?.dispose()
        requestData(onSuccess, onFail)
    }

    fun requestData(onSuccess: (PageBody1<*, *>?) -> Unit, onFail: (ApiException) -> Unit) {
        // The Disposable is kept here so that the next search can cancel it.
        request = ApiClient.getInstance().searchCont(key, searchType, sortType, nextPage)
            .compose(RxCacheUtils.ioToMain())
            .subscribe({ result: ApiResult<PageBody1<List<Any>, FeedBackObj>> ->
                val body = result.data
                // An OK code with a null body counts as a failure. The error carries the result
                // code and the message getErrorMessage builds from the code and the description.
                if (result.isOk() && body != null) {
                    more = body.hasNext
                    nextPage++
                    onSuccess(body)
                } else {
                    onFail(ApiException(result.code, getErrorMessage(result.code, result.desc)))
                }
            }, { error -> onFail(error.toApiException()) })
    }
}
