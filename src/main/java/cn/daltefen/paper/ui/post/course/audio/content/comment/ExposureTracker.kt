/*
 * Loads a course's comments one page at a time and removes a single comment, sending results to
 * callbacks the caller gives. Both calls subscribe to a RemoteDataSource request that is disposed
 * at the owner's ON_DESTROY. The only state is the next page number, which loadCommentPage reads
 * and advances, so refresh and load-more calls must go through the same instance.
 */
package cn.daltefen.paper.ui.post.course.audio.content.comment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import cn.daltefen.network.response.body.CommentBody
import cn.daltefen.paper.data.remote2.RemoteDataSource
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.data.source.remote.net.observer.toApiException
import cn.daltefen.paper.ui.post.course.audio.content.comment.newbigdata.CourseCommentContLoggerHelper
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

// Comment requests of the course comment page (CourseCommentContentFragment): the course's comment
// pages (course/comment/list) and the removal of a comment or reply (removeComment), ending with the owner.
class ExposureTracker(
    private val owner: LifecycleOwner,
    @Suppress("UNUSED_PARAMETER") logger: CourseCommentContLoggerHelper
) {

    /**
     * This is advanced only after a page loads, so a failed load-more asks for the same page
     * again.
     */
    private var nextPageNum = 1

    /** [onPage] gets the refresh flag, the page's comments and whether more pages follow. */
    fun loadCommentPage(
        courseId: String?,
        refresh: Boolean,
        topicSort: String?,
        onPage: (Boolean, ArrayList<CommentBody>?, Boolean) -> Unit,
        onError: (ApiException) -> Unit
    ) {
        // A refresh always asks for page 1, whatever the last load left here.
        val pageNum = if (refresh) 1 else nextPageNum
        RemoteDataSource.getInstance().getCourseCommentList(courseId, topicSort, pageNum)
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY)))
            .subscribe({ result ->
                val page = result.data
                // An ok reply with no data still counts as a failure and goes to onError.
                if (result.isOk() && page != null) {
                    // The count follows the page that was asked for, not a server value: a refresh
                    // loads 1 and sets 2, then the next load-more asks for 2 and sets 3.
                    nextPageNum = pageNum + 1
                    onPage(refresh, page.list, page.hasNext)
                } else {
                    onError(ApiException(result.code, result.desc))
                }
            }, { e -> onError(e.toApiException()) })
    }

    /**
     * A result code of "1" is reported as onLoading(true). Any other code becomes UNKNOWN_ERROR
     * with the server's message.
     */
    fun performCommentAction(
        pageType: String,
        commentBody: CommentBody,
        onLoading: (Boolean) -> Unit,
        onError: (ApiException) -> Unit
    ) {
        RemoteDataSource.getInstance().removeComment("1", commentBody.getCommentIdToString())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY)))
            .subscribe({ result ->
                if (result.resultCode == "1") onLoading(true)
                else onError(ApiException(ApiException.UNKNOWN_ERROR, result.resultMsg))
            }, { e -> onError(e.toApiException()) })
    }
}
