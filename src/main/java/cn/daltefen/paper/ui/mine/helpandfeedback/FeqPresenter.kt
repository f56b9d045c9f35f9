/*
 * Fetches pages of the help list's questions, accepts only result code "1", and turns each page's
 * items into a FeqListBody for the callback. load and refresh both request the first page but
 * report different things; loadMore follows the nextUrl left by the last page. toBody stores
 * nextUrl and hasFeedback from each page, and page reads them, so a page's hasNext follows its own
 * nextUrl. Requests are disposed when owner reaches ON_DESTROY.
 */
package cn.daltefen.paper.ui.mine.helpandfeedback

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import cn.daltefen.network.response.PageBody
import cn.daltefen.network.response.body.FeqListBody
import cn.daltefen.network.response.body.FeqListDataBody
import cn.daltefen.paper.bean.ChannelContList
import cn.daltefen.paper.data.remote2.RemoteDataSource
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.data.source.remote.net.observer.toApiException
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable

/**
 * Loads the help list's common questions (user_feedback_faq_list.jsp) and its next pages (the
 * answer's nextUrl), and hands them to [callback] as a [FeqListBody]. Requests end with [owner].
 */
class FeqPresenter(private val owner: LifecycleOwner, private val callback: FeqCallback) {

    /**
     * Set from each parsed page. It is null before the first page and empty when the server sends
     * none; either makes hasMore false.
     */
    private var nextUrl: String? = null
    private var hasFeedback = false

    fun hasMore(): Boolean = !nextUrl.isNullOrEmpty()

    /** The first page, with the loading state and then the content, empty, error or server-message state. */
    fun load() {
        // The loading state goes out first. After that comes state 3 for a null or empty contList
        // and 4 otherwise, or on failure 5 when the exception has a server message and 2 when it
        // doesn't.
        callback.onStateChanged(1, null)
        request(RemoteDataSource.getInstance().userFeedbackFaqList, { list ->
            callback.onStateChanged(if (list.contList.isNullOrEmpty()) 3 else 4, null)
            callback.onDataLoaded(false, false, toBody(list))
        }, { e ->
            callback.onStateChanged(if (e.hasServerMessage()) 5 else 2, e)
        })
    }

    /**
     * Same request as load but without the loading state; failures go to onLoadFailed rather than
     * to the state switch.
     */
    fun refresh(isRefresh: Boolean) {
        request(RemoteDataSource.getInstance().userFeedbackFaqList, { list ->
            callback.onStateChanged(if (list.contList.isNullOrEmpty()) 3 else 4, null)
            callback.onDataLoaded(false, isRefresh, toBody(list))
        }, { e -> callback.onLoadFailed(false, isRefresh, e) })
    }

    fun loadMore() {
        val url = nextUrl
        if (url.isNullOrEmpty()) {
            // Nothing left: an empty page lets the list finish its footer and say so.
            callback.onDataLoaded(true, false, page(ArrayList()))
            return
        }
        request(RemoteDataSource.getInstance().fetchChannelContListByUrl4(url), { list ->
            callback.onDataLoaded(true, false, toBody(list))
        }, { e -> callback.onLoadFailed(true, false, e) })
    }

    private fun request(
        source: Observable<ChannelContList>,
        onSuccess: (ChannelContList) -> Unit,
        onError: (ApiException) -> Unit
    ) {
        // Any resultCode other than "1" becomes an ApiException whose code is the parsed number,
        // or 0 when it is null or not numeric ("x" gives 0). Transport errors go through
        // toApiException.
        source.`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY))).subscribe({ list ->
            if (list.resultCode == "1") {
                onSuccess(list)
            } else {
                onError(ApiException(list.resultCode?.toIntOrNull() ?: 0, list.resultMsg))
            }
        }, { e -> onError(e.toApiException()) })
    }

    private fun toBody(list: ChannelContList): FeqListBody {
        // Both fields are stored before page runs, because page reads them. hasFeedback is true
        // for "1" or for "true" in any letter case.
        nextUrl = list.nextUrl
        hasFeedback = list.hasFeedback == "1" || list.hasFeedback.toBoolean()
        val items = ArrayList<FeqListDataBody>()
        list.contList?.forEach { items.add(FeqListDataBody(it.content, it.contId, it.name, it.contType)) }
        return page(items)
    }

    private fun page(items: ArrayList<FeqListDataBody>): FeqListBody {
        val json = JsonObject()
        json.add("list", GSON.toJsonTree(items))
        json.addProperty("hasNext", hasMore())
        // The page is built as JSON and read back into PageBody through Gson, and the TypeToken
        // keeps FeqListDataBody as the element type. The keys "list" and "hasNext" have to match
        // the names Gson reads PageBody by.
        val pageInfo: PageBody<ArrayList<FeqListDataBody>> = GSON.fromJson(json, PAGE_TYPE)
        return FeqListBody(hasFeedback, pageInfo)
    }

    private companion object {
        val GSON = Gson()
        val PAGE_TYPE = object : TypeToken<PageBody<ArrayList<FeqListDataBody>>>() {}.type
    }
}
