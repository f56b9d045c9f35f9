/*
 * Pages through the topic-word content list for a label. loadFirstPage records the node id and
 * sort, requests page 1 and stores the returned page. loadNextPage reuses those stored values,
 * plus the stored page's nextPageNum and startTime, to fetch the following page. Both methods
 * publish to resultLiveData, as ResultState.Success wrapping the page in a PyqBody or as
 * ResultState.Error on failure. nextPageLoaded lets an observer tell which kind of load produced
 * the latest success. loadFirstPage has to run first, because it is what sets the topic id and
 * sort.
 */
package cn.daltefen.paper.ui.pyq.label.content

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.daltefen.network.response.PageBody
import cn.daltefen.paper.bean.PyqBody
import cn.daltefen.paper.bean.PyqCardBody
import cn.daltefen.paper.ui.post.live.ResultState
import cn.daltefen.paper.config.AppConfig
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.lib.network.RequestParams
import cn.bratetia.http.subscriber.ApiSubscriber

class VMLabelDetailContFragment : ViewModel() {

    /**
     * Last page received. It stays null until a success arrives, and while it is null hasNextPage
     * reports true and loadNextPage asks for page 1.
     */
    private var pageBody: PageBody<ArrayList<PyqCardBody>>? = null
    /**
     * False after a first-page success and true after a next-page success; failures leave it
     * unchanged.
     */
    var nextPageLoaded: Boolean = false
    val resultLiveData = MutableLiveData<ResultState<PyqBody>>()
    private var topicWordId: String? = null
    private var sort: String? = null

    /**
     *加载第一页数据
     */
    fun loadFirstPage(nodeId: String, sort: String) {
        topicWordId = nodeId
        this.sort = sort
        val requestBody = RequestParams.Builder()
            .put("pageNum", 1)
            .put("topicWordId", nodeId)
            .put("sort", sort)
            .build()
        AppConfig.getApiService().getTopicWordContList(requestBody)
            .map {
                // 清除卡片上的话题词
                it.data?.list?.forEach { body -> body.topicWord = null }
                it
            }
            .subscribe(object :
                ApiSubscriber<PageBody<ArrayList<PyqCardBody>>>() {
                override fun onFailure(
                    errorCode: Int, message: String, requestId: String, throwable: ApiException
                ) {
                    resultLiveData.value = ResultState.Error(throwable)
                }

                override fun onSuccess(
                    pageBody: PageBody<ArrayList<PyqCardBody>>?, errorCode: Int, message: String, requestId: String
                ) {
                    // Replaces the stored page even when the response is null, and a null page
                    // makes hasNextPage report true again.
                    this@VMLabelDetailContFragment.pageBody = pageBody
                    nextPageLoaded = false
                    resultLiveData.value = ResultState.Success(PyqBody().apply {
                        this.pageInfo = pageBody
                    })
                }
            })
    }

    fun hasNextPage(): Boolean {
        // Defaults to true while no page has arrived, so a caller may still try to load before the
        // first response.
        return pageBody?.hasNext ?: true
    }

    /**
     *加载下一页，需判断是否有下一页
     *
     */
    fun loadNextPage() {
        // If loadFirstPage has not run, topicWordId and sort are still null here. Unlike the
        // first-page request, this one also sends the previous page's startTime.
        val requestBody =
            RequestParams.Builder().put("pageNum", pageBody?.nextPageNum ?: 1).put("topicWordId", topicWordId)
                .put("sort", sort)
                .put("startTime", pageBody?.startTime).build()

        AppConfig.getApiService().getTopicWordContList(requestBody)
            .map {
                // 清除卡片上的话题词
                it.data?.list?.forEach { body -> body.topicWord = null }
                it
            }
            .subscribe(object :
                ApiSubscriber<PageBody<ArrayList<PyqCardBody>>>() {
                override fun onFailure(
                    errorCode: Int, message: String, requestId: String, throwable: ApiException
                ) {
                    resultLiveData.value = ResultState.Error(throwable)
                }

                override fun onSuccess(
                    pageBody: PageBody<ArrayList<PyqCardBody>>?, errorCode: Int, message: String, requestId: String
                ) {
                    nextPageLoaded = true
                    this@VMLabelDetailContFragment.pageBody = pageBody
                    resultLiveData.value = ResultState.Success(PyqBody().apply {
                        this.pageInfo = pageBody
                    })
                }
            })
    }
}
