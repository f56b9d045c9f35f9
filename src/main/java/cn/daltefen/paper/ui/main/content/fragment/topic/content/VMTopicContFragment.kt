/*
 * Pages through topic content for one category and publishes each page's items through resultData.
 * setCategory must be called first; it sets the node id, whether the category is major, and the
 * newest/hottest sort. loadFirstPage always asks for page 1. loadNextPage takes the page number
 * and filter ids from the last stored PageBody, so the two loads share pageBody as their paging
 * cursor. Every successful response replaces pageBody, and requestId and hasNextPage are read from
 * it. The loading flag is only stored here; callers set and read it.
 */
package cn.daltefen.paper.ui.main.content.fragment.topic.content

import io.reactivex.android.schedulers.AndroidSchedulers
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.daltefen.paper.data.api2.ApiClient
import cn.daltefen.network.response.PageBody
import com.google.common.collect.Lists
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.lib.network.RequestParams
import io.reactivex.schedulers.Schedulers
import cn.daltefen.paper.ui.main.content.fragment.topic.RequestState
import cn.bratetia.http.subscriber.ApiSubscriber

class VMTopicContFragment : ViewModel() {
    val resultData = MutableLiveData<RequestState?>()
    private var pageBody: PageBody? = null
    private var nodeId: String? = null
    private var isMajor = false
    private var isNewest = true
    private var loading = false
    val requestId: String?
        get() = pageBody?.requestId

    /**
     * True when no page has loaded yet or hasNext is null. Only an explicit false from the last
     * page stops paging.
     */
    val hasNextPage: Boolean
        get() = pageBody?.hasNext != false

    fun isLoading(): Boolean {
        return loading
    }

    fun setLoading(loading: Boolean) {
        this.loading = loading
    }

    /**
     * Page 1 with null filterIds resets paging. A sort value is sent only for non-major
     * categories: 0 when newest is chosen, otherwise 1.
     */
    fun loadFirstPage() {
        val builder = RequestParams.Builder()
        builder.put("category", nodeId)
        builder.put("pageNum", 1)
        builder.put("filterIds", null)
        if (!isMajor) {
            builder.put("sort", if (isNewest) 0 else 1)
        }
        val params = builder.build()
        ApiClient.getInstance().getTopicContent(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiSubscriber<PageBody?>() {
                override fun onError(resultCode: Int, message: String, requestId: String, e: ApiException) {
                    resultData.setValue(RequestState.Failure(e))
                }

                override fun onSuccess(pageBody: PageBody?, resultCode: Int, message: String, requestId: String) {
                    this@VMTopicContFragment.setLoading(false)
                    setPageBody(this@VMTopicContFragment, pageBody)
                    // A missing list becomes an empty list, so a Success always carries a non-null
                    // list.
                    val dataList = if (pageBody?.list != null) pageBody.list as ArrayList<Any>? else Lists.newArrayList<Any>()
                    resultData.setValue(RequestState.Success(dataList))
                }
            })
    }

    fun loadNextPage() {
        val builder = RequestParams.Builder()
        builder.put("category", nodeId)
        builder.put("pageNum",
            if (pageBody != null) pageBody!!.nextPageNum else 1)
        builder.put("filterIds", if (pageBody != null) pageBody!!.filterIds else null)
        if (!isMajor) {
            builder.put("sort", if (isNewest) 0 else 1)
        }
        val params = builder.build()
        ApiClient.getInstance().getTopicContent(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiSubscriber<PageBody?>() {
                override fun onError(resultCode: Int, message: String, requestId: String, e: ApiException) {
                    resultData.setValue(RequestState.Failure(e))
                }

                override fun onSuccess(pageBody: PageBody?, resultCode: Int, message: String, requestId: String) {
                    this@VMTopicContFragment.setLoading(true)
                    setPageBody(this@VMTopicContFragment, pageBody)
                    val dataList = if (pageBody?.list != null) pageBody.list as ArrayList<Any>? else Lists.newArrayList<Any>()
                    resultData.setValue(RequestState.Success(dataList))
                }
            })
    }

    /**
     * These values take effect only on the next load call; nothing is reloaded here.
     */
    fun setCategory(isMajor: Boolean, isNewest: Boolean, nodeId: String) {
        this.isMajor = isMajor
        this.isNewest = isNewest
        this.nodeId = nodeId
    }

    companion object {
        private fun setPageBody(
            viewModel: VMTopicContFragment,
            pageBody: PageBody?
        ) {
            // A null body is stored as well, which resets hasNextPage to true and requestId to
            // null.
            viewModel.pageBody = pageBody
        }
    }
}
