/*
 * Loads pages of the recommend feed and publishes every result to `liveData`. `refresh` always
 * requests page 1, and `loadNextPage` requests the page number from the last successful response.
 * Both paths overwrite `pageInfo` on success and post a Success or Error to the same LiveData. The
 * `loadingMore` flag, which `refresh` clears and `loadNextPage` sets, lets observers tell the two
 * apart. `setLoggerHelper` must run first, otherwise requests get a null helper.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.content.recommend

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.daltefen.network.response.PageBody
import cn.daltefen.paper.bean.PyqBody
import cn.daltefen.paper.logger.pyq.PyqRecommendLoggerHelper
import cn.daltefen.paper.ui.post.live.ResultState
import cn.daltefen.paper.config.AppConfig
import cn.daltefen.paper.lib.task.TimerScheduler
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.lib.network.RequestParams
import cn.bratetia.http.subscriber.ApiSubscriber

class VMPengYouQuanRecommendFragment : ViewModel() {
    /**
     * Shared by both request paths; a Success may carry a null body.
     */
    val liveData = MutableLiveData<ResultState<PyqBody?>>()

    /**
     * Paging cursor taken from the latest successful response. It is null before the first
     * success, or after a success whose body was null.
     */
    private var pageInfo: PageBody<*>? = null

    private var loadingMore = false

    private var loggerHelper: PyqRecommendLoggerHelper? = null

    fun refresh() {
        // Resets the logger's position to 1 to match the first-page request below.
        loggerHelper?.setPosition(1)
        loadingMore = false
        val params = RequestParams.Builder().put("pageNum", 1).build()
        AppConfig.getApiService().getPyqRecommend(params, loggerHelper)
            .compose(TimerScheduler.io2main())
            .subscribe(object : ApiSubscriber<PyqBody>() {
                override fun onFailure(
                    code: Int,
                    message: String,
                    requestId: String,
                    throwable: ApiException
                ) {
                    // A failure leaves `pageInfo` untouched, so a later `loadNextPage` asks for
                    // the same page again.
                    liveData.value = ResultState.Error(throwable)
                }

                override fun onSuccess(
                    body: PyqBody?,
                    code: Int,
                    message: String,
                    requestId: String
                ) {
                    // A null body clears `pageInfo`, after which `hasNextPage` returns true and
                    // the next load asks for page 1.
                    pageInfo = body?.pageInfo
                    liveData.value = ResultState.Success(body)
                }
            })
    }

    fun hasNextPage(): Boolean {
        // Defaults to true while there is no page info, so the first load-more attempt is allowed.
        return pageInfo?.hasNext ?: true
    }

    fun isLoadingMore(): Boolean {
        return loadingMore
    }

    fun loadNextPage() {
        loadingMore = true
        // Falls back to page 1 when there is no cursor or it has no next page number.
        val body = RequestParams.Builder().put("pageNum", pageInfo?.nextPageNum ?: 1).build()
        AppConfig.getApiService().getPyqRecommend(body, loggerHelper).compose(TimerScheduler.io2main())
            .subscribe(object : ApiSubscriber<PyqBody>() {
                override fun onFailure(
                    code: Int,
                    message: String,
                    requestId: String,
                    throwable: ApiException
                ) {
                    liveData.value = ResultState.Error(throwable)
                }

                override fun onSuccess(
                    body: PyqBody?,
                    code: Int,
                    message: String,
                    requestId: String
                ) {
                    pageInfo = body?.pageInfo
                    liveData.value = ResultState.Success(body)
                }
            })
    }

    fun setLoggerHelper(loggerHelper: PyqRecommendLoggerHelper) {
        this.loggerHelper = loggerHelper
    }
}
