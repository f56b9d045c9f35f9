package cn.daltefen.paper.ui.post.healthSubjectList

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import cn.daltefen.paper.data.remote2.RemoteDataSource
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.data.source.remote.net.observer.toApiException
import cn.daltefen.network.response.ApiResult
import cn.daltefen.network.response.body.HealthSubjectListBody
import cn.daltefen.paper.data.observer.ServerException
import cn.daltefen.paper.ui.base.recycler.BodyPagePresenter
import cn.daltefen.paper.ui.base.recycler.RecyclerContract
import io.reactivex.Observable
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

// Loads the health subject list (HealthSubjectListActivity, HealthSubjectListFragment) page by page
// (healthSubjectList.jsp); requests end with the owner when it is a LifecycleOwner. For the fragment (a list view of
// the recycler base) it is the list's presenter: first page, refresh and next page handed to the list.
open class HealthSubjectListPresenter(
    private val owner: Any,
    private val titleContId: String
) : BodyPagePresenter(owner as? RecyclerContract.RecyclerDataView<*>) {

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

    override fun loadFirstPage() {
        loadListPage(0, 1)
    }

    override fun refreshData() {
        loadListPage(1, 1)
    }

    override fun loadNextPage() {
        val key = nextPageKey
        if (key.isNullOrEmpty()) {
            super.loadNextPage()
        } else {
            loadListPage(2, key.toInt())
        }
    }

    /** The page as the list takes it; the next page's number is its key (empty when no page follows). */
    private fun loadListPage(kind: Int, pageNum: Int) {
        val source: Observable<HealthSubjectListBody> =
            RemoteDataSource.getInstance().getHealthSubjectList(titleContId, pageNum).map { result ->
                val body = result.data
                if (!result.isOk() || body == null) {
                    throw ServerException(result.code.toString(), result.desc)
                }
                body
            }
        loadBodyPage(kind, source,
            { page -> page.pageInfo?.let { if (it.hasNext) (it.pageNum + 1).toString() else "" } ?: "" },
            { page -> !page.pageInfo?.list.isNullOrEmpty() })
    }
}
