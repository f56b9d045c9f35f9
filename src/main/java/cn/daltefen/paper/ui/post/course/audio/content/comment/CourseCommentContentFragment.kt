/*
 * Shows the comment list for one course and handles replying to and acting on its comments.
 * onAttach reads the course data and topic sort from the arguments, and initView then sets up the
 * list and state layout and asks for the first page. Loads go through mTracker, whose callback
 * posts the list into commentViewModel; an observer applies it to the adapter and switches the
 * state layout. A comment click records its holder, body and reply flag before mTracker runs the
 * action, and the loading callback later routes through the reply LiveData into onRefreshResult,
 * which reads that recorded state.
 */
package cn.daltefen.paper.ui.post.course.audio.content.comment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import cn.daltefen.paper.lib.bundle.BundleHelper
import cn.bratetia.android.viewbinding.fragment.VBLazyXCompatFragment
import cn.daltefen.network.response.body.CommentBody
import cn.daltefen.network.response.body.CourseBody
import cn.daltefen.paper.ui.holder.comment.NewCommentInputFragment
import cn.daltefen.paper.ui.holder.comment.NewCommentViewHolder
import cn.daltefen.paper.ui.post.course.audio.content.comment.adapter.CourseCommentAdapter
import cn.daltefen.paper.ui.post.course.audio.content.comment.extension.CourseCommentViewModel
import cn.daltefen.paper.ui.post.course.audio.content.comment.newbigdata.CourseCommentContLoggerHelper
import cn.daltefen.paper.ui.post.course.audio.extension.CourseVideoStatusViewModel
import com.calnolor.paper.R
import com.calnolor.paper.databinding.FragmentCourseCommentRecyclerBinding
import cn.daltefen.paper.ui.holder.comment.CommentParams
import cn.daltefen.paper.config.AppConfig
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.lib.tracker.LogListener
import cn.daltefen.paper.lib.tracker.LogCopier
import cn.daltefen.paper.lib.toast.ToastUtil
import cn.daltefen.paper.ui.post.course.audio.content.comment.ExposureTracker

class CourseCommentContentFragment : VBLazyXCompatFragment<FragmentCourseCommentRecyclerBinding>(),
    CourseCommentAdapter.CommentActionListener {

    /**
     * Scoped to this fragment. Its LiveData is filled with postValue, so the tracker's callbacks
     * can post from any thread and observers still run on the main thread.
     */
    private val commentViewModel by viewModels<CourseCommentViewModel>()

    /**
     * Shared with the host activity, so status changes published elsewhere in the activity reach
     * updateNestedScrolling here.
     */
    private val statusViewModel by activityViewModels<CourseVideoStatusViewModel>()

    /**
     * The page id is read from mCourseId each time it is asked for, so it is null until onAttach
     * has read the arguments.
     */
    private val mLoggerHelper by lazy {
        CourseCommentContLoggerHelper(object : LogListener {
            override fun getPageCode(): String {
                return "dkc"
            }

            override fun getPageId(): String? {
                return mCourseId
            }
        })
    }

    /**
     * Lazy creation binds the tracker to the view lifecycle. Its first use is in loadComments,
     * called from initView.
     */
    private val mTracker by lazy { ExposureTracker(viewLifecycleOwner, mLoggerHelper) }

    /**
     * The adapter gets this fragment as its CommentActionListener, so reply and click events from
     * list rows come back to onCommentReply and onCommentClick.
     */
    private val mAdapter by lazy { CourseCommentAdapter(this) }

    /**
     * replyMode, currentCommentBody and currentHolder are written by onCommentClick and read later
     * by onRefreshResult and showEmptyState.
     */
    private var replyMode = false
    private var isRefresh = true
    private var mCourseId: String? = null
    private var mCourseData: CourseBody? = null
    /**
     * Stays 1 when there are no arguments. If arguments exist but lack the key, Bundle.getInt
     * gives 0.
     */
    private var mTopicSort = 1

    private var currentCommentBody: CommentBody? = null
    private var currentHolder: NewCommentViewHolder? = null

    override fun getBindingClass(): Class<*> {
        return FragmentCourseCommentRecyclerBinding::class.java
    }

    override fun layoutId(): Int {
        return R.layout.fragment_course_comment_recycler
    }

    /**
     * The arguments are read here, before initView, because loadComments needs mCourseId and
     * mTopicSort.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.let {
            mCourseData = BundleHelper.getBean(it, "key_course_data", CourseBody::class.java)
            mCourseId = mCourseData?.courseId
            mTopicSort = it.getInt("key_topic_sort")
        }
    }

    /**
     * Observers are registered before the first load, so the posted page is delivered. Tapping
     * either the empty view or the error view reloads from the first page.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding?.let {
            it.recyclerView.layoutManager = LinearLayoutManager(context)
            it.recyclerView.adapter = mAdapter
            it.stateLayout.registerOnClickListener(
                emptyListener = ::onEmptyClick,
                abortedListener = ::onErrorClick
            )
        }
        observeViewModels()
        loadComments(true)
    }

    override fun onCommentReply(
        holder: NewCommentViewHolder,
        commentBody: CommentBody,
        mPageType: String,
        isReply: Boolean
    ) {
        showCommentInput(holder, commentBody, mPageType, isReply)
    }

    /**
     * The target is stored before the action starts, because the result comes back later through
     * LiveData with no reference to the row.
     */
    override fun onCommentClick(
        holder: NewCommentViewHolder,
        commentBody: CommentBody,
        mPageType: String,
        isReply: Boolean
    ) {
        currentHolder = holder
        currentCommentBody = commentBody
        replyMode = isReply

        mTracker.performCommentAction(mPageType, commentBody, loadingHandler, errorToastHandler)
    }

    /**
     * Does nothing while mCourseData is null. The course's log object is copied, or a new one is
     * created, then tagged and attached to commentBody. A sent comment is inserted at the top of
     * the list when viewHolder is null; otherwise it is added as a reply on that holder.
     */
    fun showCommentInput(
        viewHolder: NewCommentViewHolder?,
        commentBody: CommentBody?,
        mPageType: String,
        isReply: Boolean
    ) {
        mCourseData?.let {
            val newLogObject =
                it.newLogObject?.let { s -> LogCopier.copy(s) } ?: LogCopier.create()
            newLogObject.event_code = "N_dkc"
            val pubState = if (AppConfig.isPubPyq()) "1" else "0"
            newLogObject.extraInfo.pub_pyq = pubState
            commentBody?.newLogObject = newLogObject
            val commentParams = CommentParams()
            commentParams.build()
            NewCommentInputFragment.create(it.courseId, commentBody, commentParams.build(), isReply, mPageType)
                .setInputListener(commentParams)
                .setCommentSentListener(object : NewCommentInputFragment.CommentSentListener {
                    override fun onCommentSent(newComment: CommentBody) {
                        if (viewHolder == null) {
                            insertComment(newComment)
                        } else {
                            viewHolder.addReply(newComment)
                        }
                    }
                }).showDiscussInput(childFragmentManager)
        }
    }

    /**
     * The refresh flag is stored before the list is posted, because onCommentsLoaded reads it
     * later on the main thread to choose between replacing and appending. The parent's refresh
     * indicator and load-more footer are finished only when the parent is a CourseCommentFragment.
     */
    private val pageLoadHandler: (Boolean, ArrayList<CommentBody>?, Boolean) -> Unit = { refresh, list, hasMore ->
        isRefresh = refresh
        val parent = parentFragment
        if (parent is CourseCommentFragment) {
            parent.finishRefresh()
            parent.finishLoadMore(hasMore)
        }
        commentViewModel.getCommentLiveData.postValue(list)
    }

    private val loadErrorHandler: (ApiException) -> Unit = {
        onLoadFailure(it)
    }

    private val loadingHandler: (Boolean) -> Unit = {
        onLoadingChanged(it)
    }

    private val errorToastHandler: (ApiException) -> Unit = {
        showErrorToast(it)
    }

    /**
     * The loading state is shown first. The result arrives through pageLoadHandler on success or
     * loadErrorHandler on failure.
     */
    fun loadComments(isRefresh: Boolean) {
        binding?.stateLayout?.displayLoading()
        mTracker.loadCommentPage(
            mCourseId, isRefresh, mTopicSort.toString(), pageLoadHandler, loadErrorHandler
        )
    }

    /**
     * A toast appears only when the list has items and content is showing. The aborted view
     * appears only when the list is empty. For example, if the first load fails with an empty
     * adapter, the user sees the aborted page and no toast.
     */
    private fun onLoadFailure(it: ApiException) {
        val parent = parentFragment
        if (parent is CourseCommentFragment) {
            parent.finishRefresh()
        }
        binding?.let { binding ->
            if (!mAdapter.isEmpty() && binding.stateLayout.isNone()) {
                ToastUtil.showToast(it.message ?: getString(R.string.load_failed))
            }
            if (mAdapter.isEmpty() && !binding.stateLayout.isAborted()) {
                binding.stateLayout.displayAborted()
            }
        }
    }

    /**
     * Posting to the reply LiveData is what triggers onRefreshResult.
     */
    private fun onLoadingChanged(it: Boolean) {
        commentViewModel.getReplyLiveData.postValue(it)
    }

    private fun showErrorToast(it: ApiException) {
        ToastUtil.showToastObject(it.message ?: getString(R.string.comment_action_failed))
    }

    /**
     * All three observers are tied to viewLifecycleOwner, so they stop when the view is destroyed.
     */
    private fun observeViewModels() {
        commentViewModel.getCommentLiveData.observe(viewLifecycleOwner) {
            @Suppress("UNCHECKED_CAST")
            onCommentsLoaded(it as ArrayList<CommentBody>?)
        }
        commentViewModel.getReplyLiveData.observe(viewLifecycleOwner) {
            onRefreshResult(it as Boolean?)
        }
        statusViewModel.getStatusLiveData.observe(viewLifecycleOwner) {
            updateNestedScrolling(it as String?)
        }
    }

    /**
     * In reply mode, the stored holder refreshes its reply from the stored body. Otherwise,
     * showEmptyState removes the stored comment from the list.
     */
    private fun onRefreshResult(it: Boolean?) {
        ToastUtil.showToastRes(R.string.comment_action_done)
        if (replyMode) {
            currentCommentBody?.let {
                currentHolder?.updateReply(it)
            }
        } else {
            showEmptyState()
        }
    }

    /**
     * Nested scrolling is turned off only when status equals "open". A null or any other value
     * turns it on.
     */
    private fun updateNestedScrolling(status: String?) {
        binding?.let {
            it.recyclerView.isNestedScrollingEnabled = status != "open"
        }
    }

    /**
     * isRefresh was set by pageLoadHandler, so a refresh replaces the list and a later page is
     * appended. The state layout then shows content when the list has items and the empty view
     * when it has none, and each switch is skipped if that state is already showing.
     */
    private fun onCommentsLoaded(data: ArrayList<CommentBody>?) {
        if (isRefresh) {
            mAdapter.replaceComments(data!!)
        } else {
            mAdapter.addComments(data!!)
        }
        binding?.let {
            if (!mAdapter.isEmpty()) {
                if (!it.stateLayout.isNone()) {
                    it.stateLayout.displayNone()
                }
            }
            if (mAdapter.isEmpty()) {
                if (!it.stateLayout.isEmpty()) {
                    it.stateLayout.displayEmpty()
                }
            }
        }
    }

    /**
     * Index 0 puts the new comment first. The empty view is hidden only if it is currently shown.
     */
    private fun insertComment(commentBody: CommentBody) {
        mAdapter.addComment(0, commentBody)
        binding?.let {
            if (it.stateLayout.isEmpty()) {
                it.stateLayout.displayNone()
            }
        }
    }

    /**
     * The comment recorded by onCommentClick is removed if there is one. The empty view appears
     * once no comments remain.
     */
    private fun showEmptyState() {
        currentCommentBody?.let {
            mAdapter.removeComment(it)
        }
        if (mAdapter.isEmpty()) {
            binding?.stateLayout?.displayEmpty()
        }
    }

    private fun onEmptyClick(view: View) {
        loadComments(true)
    }

    private fun onErrorClick(view: View) {
        loadComments(true)
    }

    /**
     * Like the other click handlers, this reloads from the first page.
     */
    private fun onNoNetworkClick(view: View) {
        loadComments(true)
    }

}
