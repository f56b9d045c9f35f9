/*
 * Shows one tab of a personal home page as a paged card list with pull-to-refresh and load-more,
 * plus a state overlay for loading, empty and error. newInstance packs the tab and home data into
 * arguments, and initView reads them back, registers for EventBus, wires the list and refresh
 * layout, then starts the first load. loadData asks the presenter, which answers through
 * onDataLoaded or showErrorState; these swap the footer, reset or append the adapter and switch
 * the overlay. EventBus events open a comment input, redraw after a vote or remove a deleted card.
 * The lazy logger reads the two data fields on first use, so they must be set in initView before
 * the presenter is first touched.
 */
package cn.daltefen.paper.ui.mine.personHome.child

import cn.daltefen.paper.lib.activity.ActivityUtils
import cn.daltefen.paper.lib.analytics.Analytics
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.lib.bundle.BundleHelper
import cn.bratetia.android.viewbinding.fragment.VBLazyXCompatFragment
import cn.bratetia.android.widget.state.StateFrameLayout
import cn.daltefen.network.response.ApiResult
import cn.daltefen.network.response.body.CommentBody
import cn.daltefen.network.response.body.PersonalHomeBody
import cn.daltefen.network.response.body.PersonalHomeChildBody
import cn.daltefen.network.response.body.TabListBody
import jp.wasabeef.recyclerview.animators.SlideInLeftAnimator
import cn.daltefen.paper.bean.PyqCardBody
import cn.daltefen.paper.ui.holder.comment.NewCommentInputFragment
import cn.daltefen.paper.ui.mine.personHome.child.adapter.ChildPersonalContAdapter
import cn.daltefen.paper.widget.refresh.ClassicsFooterLayout
import cn.daltefen.paper.widget.refresh.NewEmptyFooterView
import com.calnolor.paper.R
import com.calnolor.paper.databinding.FragmentChildPersonalBinding
import cn.daltefen.paper.requester.CommentRequester
import cn.daltefen.network.response.ResourceBody
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.content.ContentUtils
import cn.daltefen.paper.lib.user.UserUtils
import cn.daltefen.paper.lib.task.DelayedRunner
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import cn.daltefen.paper.event.CommentReplyEvent
import cn.daltefen.paper.event.DeletePengyouquanEvent
import cn.daltefen.paper.event.VoteEvent
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import cn.daltefen.paper.lib.tracker.LogListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import cn.daltefen.paper.presenter.PersonalPresenter
import cn.daltefen.paper.lib.refresh.RefreshUtil
import cn.daltefen.paper.lib.network.RequestParams
import cn.bratetia.android.widget.state.StateListener
import cn.daltefen.paper.ui.holder.comment.CommentParams
import cn.daltefen.paper.lib.toast.ToastUtil
import java.util.HashMap

class ChildPersonalFragment : VBLazyXCompatFragment<FragmentChildPersonalBinding>() {

    companion object {
        /**
         * Either argument may be null; the bundle keys must match the ones initView reads back.
         */
        fun newInstance(
            tabData: TabListBody?,
            personalHomeData: PersonalHomeBody?
        ): ChildPersonalFragment {
            val bundle = Bundle().apply {
                putParcelable("key_personal_home_tab", tabData)
                putParcelable("key_personal_home_data", personalHomeData)
            }
            return ChildPersonalFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Lazy because requireActivity only works once the fragment is attached.
     */
    private val layoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
    }
    /**
     * Creating the presenter also forces the logger, so it must not happen before initView has
     * filled tabData and personalHomeData.
     */
    private val presenter: PersonalPresenter by lazy {
        PersonalPresenter(this, logger)
    }
    private val commentApi: CommentRequester by lazy {
        CommentRequester()
    }
    private val statsHelper: CommentParams by lazy {
        CommentParams()
    }
    /**
     * Captures tabData and the user info at first access; later changes to those fields are not
     * seen by this instance.
     */
    private val logger: ChildPersonalLogger by lazy {
        ChildPersonalLogger(tabData, personalHomeData?.userInfo, BlankLogInfo())
    }
    private val adapter: ChildPersonalContAdapter by lazy {
        createAdapter()
    }
    /**
     * Kept as fields so every presenter request gets the same callback objects routing into
     * onDataLoaded.
     */
    private val loadCallback: (Boolean, ArrayList<PersonalHomeChildBody>, Boolean) -> Unit = { isRefresh, data, canLoadMore ->
        onDataLoaded(isRefresh, data, canLoadMore)
    }
    /**
     * The exception is ignored; every failure is handled the same way by showErrorState.
     */
    private val errorCallback: (ApiException) -> Unit = { _ ->
        showErrorState()
    }
    /**
     * Both footers are built once and swapped by onDataLoaded depending on whether more pages
     * exist.
     */
    private val classicsFooter: ClassicsFooterLayout by lazy {
        ClassicsFooterLayout(requireActivity())
    }
    private val emptyFooter: NewEmptyFooterView by lazy {
        NewEmptyFooterView(requireActivity()).apply {
            onReleased = { ToastUtil.show(R.string.k6) }
        }
    }
    /**
     * Null until initView reads the arguments.
     */
    private var tabData: TabListBody? = null
    private var personalHomeData: PersonalHomeBody? = null

    override fun getBindingClass(): Class<*> {
        return FragmentChildPersonalBinding::class.java
    }

    override fun layoutId(): Int {
        return R.layout.d3
    }

    /**
     * Comment animation runs only while the page is visible, matching the scroll-state handling
     * set up in initView.
     */
    override fun onVisible() {
        super.onVisible()
        adapter.startTopLevelCommentAnimation()
        ActivityUtils.onPageShown(this)
    }

    override fun onInvisible() {
        super.onInvisible()
        adapter.pauseTopLevelCommentAnimation()
        ActivityUtils.onPageHidden(this)
    }

    /**
     * Mirrors the guarded register in initView so the fragment stops receiving events once
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Removing the sticky event means a vote is handled once and not redelivered to the next
     * registration; the whole list is redrawn because the event carries no position used here.
     */
    @Subscribe(sticky = true)
    @SuppressLint("NotifyDataSetChanged")
    fun onVotedEvent(votedEvent: VoteEvent?) {
        EventBus.getDefault().removeStickyEvent(votedEvent)
        adapter.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun comment(commentReplyEvent: CommentReplyEvent) {
        // Only card payloads open an input; any other event data is ignored.
        val anObject = commentReplyEvent.data
        if (anObject is PyqCardBody) {
            showCommentInput(anObject)
        }
    }

    private fun showCommentInput(ration: PyqCardBody?) {
        // Several tab fragments may be registered for the same event, so only the one visible to
        // the user opens the input.
        if (!userVisibleHint) {
            return
        }
        var objId = ""
        var commentPage = ""
        if (ration != null) {
            // Type 7 uses the note id with the detail comment page, type 8 the course id with the
            // course page (only when courseInfo is present), and any other type the content id
            // with an empty page; a null card leaves both values empty.
            when (ration.cardType) {
                7 -> {
                    objId = ration.noteInfo?.contIdToString.orEmpty()
                    commentPage = "Page_PYQ_DetailComment"
                }
                8 -> {
                    val courseInfo = ration.courseInfo
                    if (courseInfo != null) {
                        objId = courseInfo.courseId.toString()
                        commentPage = "Page_CourseComment"
                    }
                }
                else -> {
                    objId = ration.contentInfo?.contIdToString.orEmpty()
                }
            }
        }
        // statsHelper both supplies the stats payload and listens to the input.
        NewCommentInputFragment.create(
            objId, null, statsHelper.build(), true, commentPage
        ).setInputListener(statsHelper)
            .setCommentSentListener(CommentPostListener())
            .showDiscussInput(childFragmentManager)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun deletePengyouquanStick(deletePengyouquanEvent: DeletePengyouquanEvent) {
        EventBus.getDefault().removeStickyEvent(deletePengyouquanEvent)
        // A var because the delayed block may replace -1 with the index found by data, and the
        // nested block then uses that found index.
        var deletePosition: Int = deletePengyouquanEvent.position
        // Example: position -1 and findIndex returning 5 removes row 5 after 800 ms, then updates
        // row 4 after another 800 ms; row 0 skips the second step since it has no previous row.
        DelayedRunner.postDelayed(this, 800) {
            // 位置未知时按数据查找
            if (deletePosition == -1) {
                deletePosition = adapter.findIndex(deletePengyouquanEvent.data)
            }
            adapter.remove(deletePosition)
            if (deletePosition != 0) {
                DelayedRunner.postDelayed(this, 800) {
                    adapter.update(deletePosition - 1)
                }
            }
        }
    }

    /**
     * Reached only from onDataLoaded when a refresh returns no data while the overlay is not
     * already in its empty state.
     */
    private fun setupStateLayout() {
        binding?.run {
            stateLayout.displayEmpty(object : StateListener {
                override fun onShow(decorView: StateFrameLayout, root: ViewGroup, state: Int) {
                    root.removeAllViews()
                    // The self layout is used when the profile is the current user's and there is
                    // exactly one tab.
                    val isSelfHome =
                        UserUtils.isMine(personalHomeData?.userInfo) && personalHomeData?.tabList?.size == 1
                    val res =
                        if (isSelfHome) {
                            R.layout.uj
                        } else {
                            R.layout.vj
                        }
                    val emptyView = View.inflate(requireActivity(), res, null)
                    // Kept invisible until the posted block has sized it to the root, so it is not
                    // shown at its inflated size.
                    emptyView.visibility = View.INVISIBLE
                    root.addView(emptyView)
                    val bgView = emptyView.findViewById<FrameLayout>(R.id.sd)!!
                    bgView.post {
                        emptyView.visibility = View.VISIBLE
                        bgView.layoutParams.width = root.width
                        bgView.layoutParams.height = root.height
                        bgView.setBackgroundColor(0)
                    }
                    // Only the self layout wires its button, which opens publishing and logs the
                    // event in reportPageShow.
                    if (isSelfHome) {
                        val bindTv = emptyView.findViewById<View>(R.id.vb)
                        bindTv?.setOnClickListener {
                            reportPageShow()
                        }
                    }
                }

                override fun onHide(decorView: StateFrameLayout, root: ViewGroup, state: Int) {
                }
            })
        }
    }


    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Read first because the lazy logger, and so the presenter, depend on these fields.
        tabData = BundleHelper.getParcelable(arguments, "key_personal_home_tab", TabListBody::class.java)
        personalHomeData = BundleHelper.getParcelable(arguments, "key_personal_home_data", PersonalHomeBody::class.java)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        binding?.run {
            val itemAnimator = SlideInLeftAnimator()
            // Sets how long a removed card takes to slide out, which matters for the delayed
            // deletion steps.
            itemAnimator.setRemoveDuration(300)
            recyclerView.itemAnimator = itemAnimator
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = adapter
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerview: RecyclerView, dx: Int, dy: Int) {}

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Idle restarts and dragging pauses the animation; settling leaves it in
                    // whatever state it is in.
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> adapter.startTopLevelCommentAnimation()
                        RecyclerView.SCROLL_STATE_DRAGGING -> adapter.pauseTopLevelCommentAnimation()
                    }
                }
            })
            refreshLayout.setNestedScrollingEnabled(true)
            refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    loadData(true)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    loadData(false)
                }
            })
            // Retry and empty taps both reload from the first page; taps in the error state do
            // nothing.
            stateLayout.setClickListeners(onRetry = {
                loadData(true)
            }, onEmpty = {
                loadData(true)
            }, onError = {})
            loadData(true)
        }
    }

    private fun createAdapter(): ChildPersonalContAdapter {
        return ChildPersonalContAdapter().apply {
            // The adapter's dialog action routes straight into deletion with the card and its row.
            setDialogActionListener { body: PyqCardBody, position: Int ->
                deleteComment(body, position)
            }
        }
    }

    private fun deleteComment(body: PyqCardBody, position: Int) {
        // Course cards (type 8) are logged against the course page; all other types pass an empty
        // page type.
        val logType = if (body.cardType == 8) {
            "Page_CourseComment"
        } else {
            ""
        }
        commentApi.deleteComment(
            RequestParams.Builder().put(
                "commentId",
                body.commentId
            ), { it: ResourceBody<Any> ->
                if (it.isSuccess()) {
                    ToastUtil.show(R.string.g2)
                    adapter.remove(position)
                } else if (!TextUtils.isEmpty(it.desc)) {
                    ToastUtil.showText(it.desc)
                } else {
                    ToastUtil.show(R.string.f2)
                }
            }, { it: Throwable ->
                ToastUtil.showText(it.message)
            }, logType
        )
    }

    private fun loadData(isRefresh: Boolean) {
        binding?.run {
            // The full-screen loading state is shown only when the list is empty; with content on
            // screen, the refresh layout's own indicators are the feedback.
            if (adapter.isEmpty() && !stateLayout.isLoading()) {
                stateLayout.displayLoading()
            }
        }
        presenter.request(isRefresh, tabData?.nodeTypeToString,
            personalHomeData?.userInfo, loadCallback, errorCallback)
    }

    private fun onDataLoaded(
        isRefresh: Boolean,
        data: ArrayList<PersonalHomeChildBody>,
        canLoadMore: Boolean
    ) {
        binding?.run {
            // The classic footer when more pages exist, otherwise the empty footer, which shows a
            // toast when released.
            val newFooterView: RefreshFooter = if (canLoadMore) {
                classicsFooter
            } else {
                emptyFooter
            }
            // Only swapped on change, so consecutive pages with the same flag keep the current
            // footer.
            if (newFooterView != refreshLayout.refreshFooter) {
                refreshLayout.setRefreshFooter(newFooterView)
            }
            RefreshUtil.finishRefresh(refreshLayout)
            if (isRefresh) {
                // Example: a first refresh with no data sets up and shows the empty overlay and
                // returns; a later empty refresh finds the overlay already empty, resets to an
                // empty list and leaves the overlay up.
                if (stateLayout.isEmpty() || data.isNullOrEmpty().not()) {
                    adapter.resetData(data)
                } else {
                    setupStateLayout()
                    return
                }
            } else {
                // Load-more appends even an empty page; the footer above already reflects whether
                // more remain.
                adapter.append(data)
            }
            // Once there is content, the overlay is cleared so the list is visible.
            if (adapter.isNotEmpty() && !stateLayout.isNone()) {
                stateLayout.displayNone()
            }
        }
    }

    private fun showErrorState() {
        binding?.run {
            RefreshUtil.finishRefresh(refreshLayout)
            // A failed load-more keeps the list on screen; the error overlay only replaces an
            // empty list.
            if (adapter.isEmpty() && !stateLayout.isAborted()) {
                stateLayout.displayAborted()
            }
        }
    }

    private fun reportPageShow() {
        // Opens the publish flow and records the click with its source parameter.
        ContentJumper.startPublish()

        val params = HashMap<String?, String?>()
        params["from"] = "我的页"
        Analytics.trackEvent("363", params)
    }

    /**
     * Gives the logger an empty page name and source.
     */
    class BlankLogInfo : LogListener {
        fun getPageSource(): String {
            return ""
        }

        override fun getPageName(): String {
            return ""
        }
    }

    /**
     * Attached to every comment input; it takes no action when a comment is sent.
     */
    class CommentPostListener : NewCommentInputFragment.CommentSentListener {
        override fun onCommentSent(comment: CommentBody) {
        }
    }

}
