/*
 * Loads pages of live-detail items from the api and posts each outcome to one LiveData as a
 * ResultState.Success or ResultState.Error. loadFirstPage stores the contId and asks for page 1
 * with ten items. loadNextPage reuses that contId and takes the next page number, filterIds and
 * startTime from the stored pageBody, asking for five items. Each success replaces pageBody, which
 * drives hasNextPage, hasPreviousPage and the next request, and items without liveInfo are dropped
 * before posting. Subscriptions are tied to disposables, which are disposed in onCleared.
 */
package cn.daltefen.paper.ui.post.live

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.daltefen.network.response.PageBody
import cn.daltefen.paper.bean.LiveDetailPage
import io.reactivex.disposables.CompositeDisposable
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.lib.network.RequestParams
import cn.daltefen.paper.config.AppConfig
import cn.bratetia.http.subscriber.ApiSubscriber

class LiveViewModel : ViewModel() {

    private val api = AppConfig.getApi()

    //加载完成
    private val liveData = MutableLiveData<Any>()

    /**
     * Assigned in init, so it is set before any load call can pass it to a subscriber.
     */
    private lateinit var disposables: CompositeDisposable

    fun getLiveData(): MutableLiveData<Any> {
        return liveData
    }

    /**
     * Set by loadFirstPage and sent as startContId by every later loadNextPage call.
     */
    private var contId: String? = null

    /**
     * 加载状态
     */
    private var loading: Boolean = false

    /**
     * Null until the first success, then replaced by each new page rather than merged with the old
     * one.
     */
    private var pageBody: PageBody<ArrayList<LiveDetailPage>>? = null

    fun setLoading(loading: Boolean) {
        this.loading = loading
    }

    fun setPageBody(pageBody: PageBody<ArrayList<LiveDetailPage>>?) {
        this.pageBody = pageBody
    }

    init {
        disposables = CompositeDisposable()
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    fun hasNextPage(): Boolean {
        return pageBody?.hasNext?: false
    }

    fun hasPreviousPage(): Boolean {
        // A pageNum of 3 gives true; a null pageBody counts as page 1 and gives false.
        return (pageBody?.pageNum ?: 1) > 1
    }

    fun loadFirstPage(contId: String?) {
        this.contId = contId
        val builder = RequestParams.Builder()
        // A null contId leaves the startContId key out of the request.
        if (contId != null) {
            builder.put("startContId", contId)
        }
        builder.put("pageNum", 1)
        builder.put("pageSize", 10)
        api.request(builder.build())
            .subscribe(object : ApiSubscriber<PageBody<ArrayList<LiveDetailPage>>>(disposables) {

                override fun onFailure(
                    errorCode: Int,
                    message: String,
                    requestId: String,
                    e: ApiException
                ) {
                    liveData.postValue(ResultState.Error(e))
                }

                override fun onSuccess(result: PageBody<ArrayList<LiveDetailPage>>?, code: Int, msg: String, requestId: String) {
                    pageBody = result
                    // Stamps each item with the requestId of the response that carried it.
                    result?.list?.forEach { it.req_id = result.requestId }
                    liveData.postValue(ResultState.Success(filter(result?.list)))
                }
            })
    }

    fun loadNextPage() {
        // Drops the call while a request is in flight, and before the first page arrives, because
        // hasNextPage is false while pageBody is null.
        if (loading || !hasNextPage()) {
            return
        }

        loading = true
        val builder = RequestParams.Builder()
        builder.put("startContId", contId)
        builder.put("pageNum", pageBody?.nextPageNum ?: 1)
        builder.put("pageSize", 5)
        builder.put("filterIds", pageBody?.filterIds)
        builder.put("startTime", pageBody?.startTime)


        api.request(builder.build())
            .subscribe(object : ApiSubscriber<PageBody<ArrayList<LiveDetailPage>>>(disposables) {

                override fun onFailure(
                    errorCode: Int,
                    message: String,
                    requestId: String,
                    e: ApiException
                ) {
                    liveData.postValue(ResultState.Error(e))
                    // Clearing the flag lets the next call go ahead; pageBody is unchanged, so a
                    // retry asks for the same page again.
                    loading = false
                }

                override fun onSuccess(result: PageBody<ArrayList<LiveDetailPage>>?, code: Int, msg: String, requestId: String) {
                    pageBody = result
                    result?.list?.forEach { it.req_id = result.requestId }
                    liveData.postValue(ResultState.Success(filter(result?.list)))
                    loading = false
                }
            })
    }

    /**
     * Returns a new list, or null for null input; for example, five items with two lacking
     * liveInfo post three.
     */
    private fun filter(list: ArrayList<LiveDetailPage>?): ArrayList<LiveDetailPage>? {
        return list?.filterTo(arrayListOf()) {
            it.liveInfo != null
        }
    }

}
