/*
 * Fetches the selected-topic list for category "-3" through the API and flattens each response
 * into one ordered list of TopicBody cards, which it publishes through uiState. refresh() always
 * asks for page 1. loadMore() reads its paging values (nextPageNum and filterIds) from the askList
 * of the last response stored in topicBody, so it depends on an earlier successful call having
 * stored one. Both calls run the request on the IO scheduler and deliver the result on the Android
 * main thread, which is why uiState can be set through value. Each success replaces topicBody, and
 * the emitted list holds only that response's cards, not earlier pages.
 */
package cn.daltefen.paper.ui.main.content.fragment.topic.selectedcontent

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.daltefen.network.response.body.SelectedTopicBody
import cn.daltefen.network.response.body.TopicBody
import cn.daltefen.paper.config.AppConfig
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.lib.network.RequestParams
import cn.daltefen.paper.ui.post.live.ResultState
import cn.bratetia.http.subscriber.ApiSubscriber

class VMSelectedTopicContFragment: ViewModel() {

    /**
     * Last successful response. It is null before any success and also after a success whose body
     * was null; getHasMore and loadMore read their paging values from it.
     */
    var topicBody: SelectedTopicBody? = null
    var isLoading = false
    /**
     * Success carries the flattened card list and Error carries the ApiException from onFailure. A
     * success with a null body still emits an empty list.
     */
    val uiState = MutableLiveData<ResultState<ArrayList<TopicBody>>>()

    fun refresh() {
        val body = RequestParams
            .Builder()
            .put("category", "-3")
            .put("pageNum", 1)
            .build()
        AppConfig.getApi()
            .getSelectedTopicList(body)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : ApiSubscriber<SelectedTopicBody>() {
                override fun onSuccess(data: SelectedTopicBody?, code: Int, message: String, requestId: String) {
                    isLoading = false
                    topicBody = data
                    // Cards are added in a fixed order: recommend items, then a title card
                    // followed by the selected items, then ask items. For example, 2 recommend, 3
                    // selected and 4 ask items give 2 + 1 + 3 + 4 = 10 cards.
                    val list = ArrayList<TopicBody>()
                    if (data != null) {
                        val recommendList = data.recommendList
                        if (!recommendList.isNullOrEmpty()) {
                            list.addAll(recommendList)
                        }
                        val selectList = data.selectList
                        if (!selectList.isNullOrEmpty()) {
                            // Title card shown above the selected topics
                            val titleBody = TopicBody()
                            // The adapter maps view type -4001 to CardTopicTitleVH, so this marker
                            // card needs no other data set on it.
                            titleBody.cardMode = "-4001"
                            list.add(titleBody)
                            list.addAll(selectList)
                        }
                        val askList = data.askList?.list
                        if (!askList.isNullOrEmpty()) {
                            list.addAll(askList)
                        }
                    }
                    uiState.value = ResultState.Success(list)
                }

                override fun onFailure(code: Int, message: String, requestId: String, throwable: ApiException) {
                    uiState.value = ResultState.Error(throwable)
                }
            })
    }

    fun getHasMore(): Boolean {
        // Defaults to true when no response or no askList is stored, so paging is still offered
        // before the first load.
        return topicBody?.askList?.hasNext ?: true
    }

    fun loadMore() {
        val next = topicBody
        // Falls back to page 1 when no askList is stored or when its nextPageNum is null.
        val currentPage =
            if (topicBody?.askList == null) {
                1
            }
            else {
                next?.askList?.nextPageNum ?: 1
            }
        val body = RequestParams
            .Builder()
            .put("category", "-3")
            .put("pageNum", currentPage)
            .put("filterIds", next?.askList?.filterIds)
            .build()
        AppConfig.getApi()
            .getSelectedTopicList(body)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : ApiSubscriber<SelectedTopicBody>() {
                override fun onSuccess(data: SelectedTopicBody?, code: Int, message: String, requestId: String) {
                    isLoading = true
                    // Overwrites the stored response, so the next loadMore pages on from this one.
                    topicBody = data
                    val list = ArrayList<TopicBody>()
                    if (data != null) {
                        val recommendList = data.recommendList
                        if (!recommendList.isNullOrEmpty()) {
                            list.addAll(recommendList)
                        }
                        val selectList = data.selectList
                        if (!selectList.isNullOrEmpty()) {
                            // Title card shown above the selected topics
                            val titleBody = TopicBody()
                            titleBody.cardMode = "-4001"
                            list.add(titleBody)
                            list.addAll(selectList)
                        }
                        val askList = data.askList?.list
                        if (!askList.isNullOrEmpty()) {
                            list.addAll(askList)
                        }
                    }
                    uiState.value = ResultState.Success(list)
                }

                override fun onFailure(code: Int, message: String, requestId: String, throwable: ApiException) {
                    uiState.value = ResultState.Error(throwable)
                }
            })
    }

}
