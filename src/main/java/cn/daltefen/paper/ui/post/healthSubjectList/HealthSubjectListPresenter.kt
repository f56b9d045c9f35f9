package cn.daltefen.paper.ui.post.healthSubjectList

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import cn.daltefen.paper.data.remote2.RemoteDataSource
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.data.source.remote.net.observer.toApiException
import cn.daltefen.network.response.ApiResult
import cn.daltefen.network.response.body.HealthSubjectListBody
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

// Loads the health subject list (HealthSubjectListActivity, HealthSubjectListFragment) page by page
// (healthSubjectList.jsp); requests end with the owner when it is a LifecycleOwner.
open class HealthSubjectListPresenter(
    private val owner: Any,
    private val titleContId: String
) {

    private var nextPageNum = 1

    /** [onSuccess] gets the page, whether it is the first page and whether more pages follow. */
    fun load(
        isReload: Boolean,
        onSuccess: (HealthSubjectListBody, Boolean, Boolean) -> Unit,
        onError: (ApiException) -> Unit
    ) {
        val pageNum = if (isReload) 1 else nextPageNum
        val source = RemoteDataSource.getInstance().getHealthSubjectList(titleContId, pageNum)
        val lifecycleOwner = owner as? LifecycleOwner
        val onNext: (ApiResult<HealthSubjectListBody>) -> Unit = { result ->
            val body = result.data
            if (result.isOk() && body != null) {
                val page = body.pageInfo
                nextPageNum = (page?.pageNum ?: pageNum) + 1
                onSuccess(body, pageNum == 1, page?.hasNext == true)
            } else {
                onError(ApiException(result.code, result.desc))
            }
        }
        val onFail: (Throwable) -> Unit = { e -> onError(e.toApiException()) }
        if (lifecycleOwner != null) {
            source.`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(onNext, onFail)
        } else {
            source.subscribe(onNext, onFail)
        }
    }
}
