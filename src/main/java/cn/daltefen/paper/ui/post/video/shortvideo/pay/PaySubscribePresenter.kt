package cn.daltefen.paper.ui.post.video.shortvideo.pay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import cn.daltefen.paper.data.remote2.RemoteDataSource
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.data.source.remote.net.observer.toApiException
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

// Loads the list shown after a short-video series was bought (ShortVideoPaySuccessActivity): the series
// offered next (pay/shortVideoPaySuccessList), page by page from 1. Requests end with the owner.
class PaySubscribePresenter(private val owner: LifecycleOwner) {

    /** The page the next load-more asks for. */
    private var nextPage = 1

    /** [consumer] gets the items, whether it was a refresh and whether more pages follow. */
    fun loadData(
        isRefresh: Boolean,
        cont_id: String?,
        consumer: (ArrayList<Any?>, Boolean, Boolean) -> Unit,
        errorConsumer: (ApiException) -> Unit
    ) {
        val page = if (isRefresh) 1 else nextPage
        RemoteDataSource.getInstance().getShortVideoPaySuccessList(cont_id, page.toString())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY)))
            .subscribe({ result ->
                val body = result.data
                if (!result.isOk() || body == null) {
                    errorConsumer(ApiException(result.code, result.desc))
                } else {
                    nextPage = page + 1
                    consumer(ArrayList<Any?>(body.list ?: ArrayList()), isRefresh, body.hasNext)
                }
            }, { e -> errorConsumer(e.toApiException()) })
    }
}
