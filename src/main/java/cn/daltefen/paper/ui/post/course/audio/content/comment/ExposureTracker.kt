package cn.daltefen.paper.ui.post.course.audio.content.comment

import androidx.lifecycle.LifecycleOwner
import cn.daltefen.network.response.body.CommentBody
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.ui.post.course.audio.content.comment.newbigdata.CourseCommentContLoggerHelper

// Comment requests of the course comment page (CourseCommentContentFragment). The tree names no server
// path for course comment pages or comment actions, so both report an error through the caller's
// error handler.
class ExposureTracker(
    @Suppress("UNUSED_PARAMETER") owner: LifecycleOwner,
    @Suppress("UNUSED_PARAMETER") logger: CourseCommentContLoggerHelper
) {

    /** [onPage] gets the refresh flag, the page's comments and whether more pages follow. */
    fun loadCommentPage(
        courseId: String?,
        refresh: Boolean,
        topicSort: String?,
        onPage: (Boolean, ArrayList<CommentBody>?, Boolean) -> Unit,
        onError: (ApiException) -> Unit
    ) {
        onError(ApiException(ApiException.UNKNOWN_ERROR, "course comment list is not available"))
    }

    fun performCommentAction(
        pageType: String,
        commentBody: CommentBody,
        onLoading: (Boolean) -> Unit,
        onError: (ApiException) -> Unit
    ) {
        onLoading(false)
        onError(ApiException(ApiException.UNKNOWN_ERROR, "comment action is not available"))
    }
}
