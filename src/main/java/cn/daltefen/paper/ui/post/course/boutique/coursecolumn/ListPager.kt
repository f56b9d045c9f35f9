package cn.daltefen.paper.ui.post.course.boutique.coursecolumn

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import cn.daltefen.paper.bean.BoutiqueCourseList
import cn.daltefen.paper.bean.BoutiqueCourseListData
import cn.daltefen.paper.data.remote2.RemoteDataSource
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.data.source.remote.net.observer.toApiException
import cn.daltefen.paper.ui.post.course.boutique.coursecolumn.newbigdata.CourseColumnLoggerHelper
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable

/**
 * Pages of one course classification (CourseColumnFragment): the first page by classification id
 * (course/classify/list), the next ones from the page's nextUrl. Requests end with [owner].
 */
class ListPager(
    private val owner: LifecycleOwner,
    @Suppress("UNUSED_PARAMETER") logger: CourseColumnLoggerHelper
) {

    private var nextUrl: String? = null

    /** [onLoaded] gets the refresh flag, the page and an error text (empty when the page loaded). */
    fun refresh(
        classifyId: String?,
        onLoaded: (Boolean, BoutiqueCourseListData, String?) -> Unit,
        onError: (ApiException) -> Unit
    ) {
        request(RemoteDataSource.getInstance().getCourseClassifyList(classifyId), true, onLoaded, onError)
    }

    fun loadMore(
        onLoaded: (Boolean, BoutiqueCourseListData, String?) -> Unit,
        onError: (ApiException) -> Unit
    ) {
        val url = nextUrl
        if (url.isNullOrEmpty()) {
            // No next page: an empty page lets the list say there is no more.
            onLoaded(false, BoutiqueCourseListData(), null)
            return
        }
        request(RemoteDataSource.getInstance().fetchBoutiqueCourseListByUrl(url), false, onLoaded, onError)
    }

    private fun request(
        source: Observable<BoutiqueCourseList>,
        refresh: Boolean,
        onLoaded: (Boolean, BoutiqueCourseListData, String?) -> Unit,
        onError: (ApiException) -> Unit
    ) {
        source.`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY)))
            .subscribe({ list ->
                val data = list.data
                if (list.resultCode == "1" && data != null) {
                    nextUrl = data.courseList?.pageInfo?.nextUrl
                    onLoaded(refresh, data, null)
                } else {
                    onError(ApiException(list.resultCode?.toIntOrNull() ?: 0, list.resultMsg))
                }
            }, { e -> onError(e.toApiException()) })
    }
}
