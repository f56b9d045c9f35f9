/*
 * Shows a paged list of comments for one course in a recycler, built on
 * RecyclerFragmentWithBigData, which calls back into this class for the adapter, presenter,
 * BigDataHelper, empty view and layout. newInstance packs the course id, topic sort and CourseInfo
 * into the arguments, and initData reads them back. providePresenter and createAdapter then pass
 * those values on, so initData has to run before both. Pull-to-refresh is off except between
 * showLoading and the next handleLoadResult. One CommentRequester is shared with the adapter and
 * released when the view is destroyed.
 */
package cn.daltefen.paper.ui.post.course.audio.content.comment.content

import android.content.Context
import android.os.Bundle
import cn.daltefen.network.response.PageBody0
import cn.daltefen.network.response.body.CommentBody
import cn.daltefen.paper.bean.CourseInfo
import cn.daltefen.paper.ui.base.recycler.RecyclerFragmentWithBigData
import cn.daltefen.paper.ui.base.recycler.adapter.EmptyAdapter
import cn.daltefen.paper.ui.post.course.audio.content.comment.adapter.CourseCommentContAdapter
import cn.daltefen.paper.ui.post.course.audio.content.comment.adapter.CourseCommentEmptyAdapter
import com.calnolor.paper.R
import cn.daltefen.paper.lib.newbigdata.BigDataHelper
import cn.daltefen.paper.ui.post.course.audio.content.comment.content.CourseCommentContPresenter
import cn.daltefen.paper.ui.post.course.audio.content.comment.content.CourseCommentContPresenterImpl
import cn.daltefen.paper.ui.post.course.audio.content.comment.content.CourseCommentContView
import cn.daltefen.paper.player.PlayerBarState
import cn.daltefen.paper.requester.CommentRequester
import cn.daltefen.paper.lib.display.DensityUtils

class CourseCommentContFragment :
    RecyclerFragmentWithBigData<
            PageBody0<MutableList<CommentBody>?>, CourseCommentContAdapter, CourseCommentContPresenter, BigDataHelper>(),
    CourseCommentContView {

    /**
     * Read from the arguments in initData; all three stay null when the fragment has no arguments.
     */
    private var courseId: String? = null
    private var topicSort: String? = null
    private var courseInfo: CourseInfo? = null
    /**
     * Kept after providePresenter builds it so getPresenter can return the concrete type; null
     * until then.
     */
    private var presenter: CourseCommentContPresenterImpl? = null

    /**
     * Handed to every adapter built by createAdapter, and release() is called on it in
     * onDestroyView.
     */
    private val disposables = CommentRequester()

    /**
     * Changes only the bottom padding of stateSwitchLayout: 50dp while the player bar is hidden
     * and 100dp while it shows.
     */
    fun updatePaddingBottom() {
        if (PlayerBarState.isHidden()) {
            stateSwitchLayout.setPadding(0, 0, 0, DensityUtils.dp2px(50f, requireContext()))
        } else {
            stateSwitchLayout.setPadding(0, 0, 0, DensityUtils.dp2px(100f, requireContext()))
        }
    }

    /**
     * courseInfo may still be null here if the arguments lacked it, and the adapter receives it as
     * it is.
     */
    override fun createAdapter(body: PageBody0<MutableList<CommentBody>?>): CourseCommentContAdapter {
        val adapter = CourseCommentContAdapter(this, body)
        adapter.setCommentRequester(disposables)
        adapter.setCourseInfo(courseInfo)
        return adapter
    }

    override fun createBigDataHelper(): BigDataHelper {
        return BigDataHelper(courseInfo)
    }

    override fun providePresenter(): CourseCommentContPresenter {
        // topicSort is only set in initData; if the "key_topic_sort" argument is missing or
        // arguments are null, this throws.
        presenter = CourseCommentContPresenterImpl(this, courseId, topicSort!!)
        return presenter!!
    }

    /**
     * Turns refresh on; handleLoadResult turns it off again as soon as a load finishes.
     */
    fun showLoading() {
        refreshLayout.setEnableRefresh(true)
    }

    fun getPresenter(): CourseCommentContPresenterImpl? {
        return presenter
    }

    override fun handleLoadResult(
        success: Boolean,
        body: PageBody0<MutableList<CommentBody>?>,
    ) {
        super.handleLoadResult(success, body)
        // Runs after the base class has applied the result and whatever the success flag is, so
        // refresh ends disabled after failures too.
        refreshLayout.setEnableRefresh(false)
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        if (arguments == null) {
            return
        }
        courseId = requireArguments().getString("key_course_id")
        topicSort = requireArguments().getString("key_topic_sort")
        courseInfo = requireArguments().getParcelable("key_course_data")
    }

    override fun initViews(bundle: Bundle?) {
        super.initViews(bundle)
        // Refresh starts disabled; only showLoading enables it.
        refreshLayout.setEnableRefresh(false)
    }

    override fun createEmptyAdapter(context: Context): EmptyAdapter {
        return CourseCommentEmptyAdapter(context)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.release()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_course_comment_recycler
    }

    companion object {
        /**
         * The bundle keys must match the ones read in initData.
         */
        fun newInstance(
            courseId: String?,
            topicSort: String?,
            courseInfo: CourseInfo?,
        ): CourseCommentContFragment {
            val f =
                CourseCommentContFragment()
            val bundle = Bundle()
            // A null value is stored as null and read back as null by initData.
            bundle.putString("key_course_id", courseId)
            bundle.putString("key_topic_sort", topicSort)
            bundle.putParcelable("key_course_data", courseInfo)
            f.setArguments(bundle)
            return f
        }
    }
}
