package cn.daltefen.paper.ui.post.course.boutique.coursecolumn

import androidx.lifecycle.LifecycleOwner
import cn.daltefen.paper.bean.BoutiqueCourseListData
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.ui.post.course.boutique.coursecolumn.newbigdata.CourseColumnLoggerHelper

// Pages of one course classification (CourseColumnFragment). The tree names no server path for the
// classification's course list, so both calls report an error through the caller's error callback.
class ListPager(
    @Suppress("UNUSED_PARAMETER") owner: LifecycleOwner,
    @Suppress("UNUSED_PARAMETER") logger: CourseColumnLoggerHelper
) {

    /** [onLoaded] gets the refresh flag, the page and an error text (empty when more pages follow). */
    fun refresh(
        classifyId: String?,
        onLoaded: (Boolean, BoutiqueCourseListData, String?) -> Unit,
        onError: (ApiException) -> Unit
    ) {
        onError(notAvailable())
    }

    fun loadMore(
        onLoaded: (Boolean, BoutiqueCourseListData, String?) -> Unit,
        onError: (ApiException) -> Unit
    ) {
        onError(notAvailable())
    }

    private fun notAvailable() =
        ApiException(ApiException.UNKNOWN_ERROR, "course classification list is not available")
}
