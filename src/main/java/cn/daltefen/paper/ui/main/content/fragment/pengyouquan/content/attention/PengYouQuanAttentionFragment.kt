/*
 * Shows the followed-content feed in a two-column RecyclerView with pull-to-refresh and load-more,
 * fed by a view model whose LiveData streams the fragment observes. Each body emission reaches
 * bindBody, which builds the content adapter once and wraps it in an empty-state adapter. That
 * wrapper is what the RecyclerView shows, and the footer is swapped depending on whether another
 * page exists. Refreshes come from pulls, login changes, EventBus events and RefreshObservable,
 * and each ends in viewModel.refresh or a scroll-to-top auto refresh. EventBus subscription lasts
 * only from onResume to onPause, so sticky events posted in between arrive on the next resume.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.content.attention

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.lib.log.Logger
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.RefreshObservable
import cn.daltefen.paper.lib.toast.ToastUtil
import cn.bratetia.android.viewbinding.fragment.VBLazyXCompatFragment
import cn.bratetia.android.widget.recyclerview.decoration.LinearDecoration
import cn.daltefen.network.response.body.home.NodeBody
import jp.wasabeef.recyclerview.animators.SlideInLeftAnimator
import cn.daltefen.paper.app.App
import cn.daltefen.paper.bean.PyqBody
import cn.daltefen.paper.bean.PyqCardBody
import cn.daltefen.paper.logger.pyq.PyqAttentionLoggerHelper
import cn.daltefen.paper.ui.main.common.CommonPresenter
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.content.attention.adapter.PengYouQuanAttentionAdapter
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.content.attention.adapter.PengyouquanAttentionContEmptyAdapter
import cn.daltefen.paper.widget.refresh.ClassicsFooterLayout
import cn.daltefen.paper.widget.refresh.NewEmptyFooterView
import com.calnolor.paper.R
import com.calnolor.paper.databinding.FragmentPengyouquanContAdvertiseRecyclerBinding
import cn.daltefen.paper.lib.bundle.BundleHelper
import cn.daltefen.paper.lib.ext.toPx
import cn.daltefen.paper.lib.tracker.LogListener
import cn.daltefen.paper.event.AddAttentionEvent
import cn.daltefen.paper.event.AttentionNumEvent
import cn.daltefen.paper.event.CancelAttentionEvent
import cn.daltefen.paper.event.EmptyRecAttentionEvent
import cn.daltefen.paper.event.NameCountHolder
import cn.daltefen.paper.event.VoteEvent
import cn.daltefen.paper.lib.login.LoginManager
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.content.attention.LoginStateListener
import cn.daltefen.paper.lib.activity.ActivityUtils
import cn.bratetia.android.util.NetworkUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.lib.tracker.ChannelTracker
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.task.DelayedRunner
import cn.daltefen.paper.config.AppConfig
import cn.daltefen.paper.lib.click.ClickUtil
import cn.daltefen.paper.lib.refresh.RefreshUtil

/**
 * Implements both SmartRefreshLayout listeners itself; initRefreshLayout and showLoadMoreFooter
 * pass this instance to the layout.
 */
class PengYouQuanAttentionFragment :
    VBLazyXCompatFragment<FragmentPengyouquanContAdvertiseRecyclerBinding>(),
    com.scwang.smart.refresh.layout.listener.OnRefreshListener,
    com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {
    private var stickyPosition = 0
    /**
     * Set by EmptyRecAttentionEvent and cleared each time the page becomes visible.
     */
    private var attentionEmpty = false
    /**
     * Content adapter, created by the first bindBody and null until then; several handlers use
     * null here to either skip work or fall back to viewModel.refresh.
     */
    private var adapter: PengYouQuanAttentionAdapter? = null
    /**
     * Wraps adapter and is the adapter actually attached to the RecyclerView, so span lookups and
     * appended pages go through it.
     */
    private var emptyAdapter: PengyouquanAttentionContEmptyAdapter? = null
    private var pyqBody: PyqBody? = null
    private var gridLayoutManager: GridLayoutManager? = null
    private var stickyId: String? = null
    /**
     * Read from the arguments in onViewCreated under the same key newInstance writes.
     */
    private var node: NodeBody? = null
    /**
     * Created in onViewCreated; handleAddVoteEvent dereferences it with !!.
     */
    private var presenter: CommonPresenter? = null
    private val viewModel by viewModels<VMPengYouQuanAttentionFragment>()

    // 懒加载完成前不响应登录状态变化
    private var _isFirst = true

    /**
     * Ignores changes until _isFirst is cleared; after that a login and a logout take the same
     * path: a scroll-to-top refresh if data was bound once, otherwise a fresh load in the view
     * model.
     */
    private val mLoginListener =
        object : LoginStateListener {
            override fun changed(isLogin: Boolean) {
                if (_isFirst) {
                    return
                }
                if (isLogin) {
                    if (adapter != null) {
                        this@PengYouQuanAttentionFragment.refresh()
                    } else {
                        viewModel.refresh()
                    }
                } else {
                    if (adapter != null) {
                        this@PengYouQuanAttentionFragment.refresh()
                    } else {
                        viewModel.refresh()
                    }
                }
            }

            override fun refresh(
                token: String,
                oldToken: String,
                userId: String,
            ) {
                Logger.log("token refreshed, userId:$userId")
            }
        }

    /**
     * Lazy, and the LogListener reads node at call time: before onViewCreated, or with a null
     * node, it reports page code pyqgz and an empty page id.
     */
    private val logger: PyqAttentionLoggerHelper by lazy {
        PyqAttentionLoggerHelper(
            object : LogListener {
                override fun getPageCode(): String = node?.bigDataCode ?: "pyqgz"

                override fun getPageId(): String = node?.nodeId ?: ""
            },
        )
    }

    /**
     * First use calls requireContext, so it must happen while attached; bindBody is its only user.
     */
    private val decoration by lazy {
        requireContext().run {
            LinearDecoration(5f.toPx(this))
        }
    }

    /**
     * app内刷新
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun cancelAttention(cancelAttentionEvent: CancelAttentionEvent?) {
        // The sticky copy is removed first so it is not delivered again on the next register in
        // onSupportVisible; before the first bindBody nothing is refreshed.
        EventBus.getDefault().removeStickyEvent(cancelAttentionEvent)
        if (adapter != null) {
            refresh()
        }
    }

    /**
     * app内刷新
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun addAttention(addAttentionEvent: AddAttentionEvent?) {
        // Same handling as cancelAttention: consume the sticky event, then refresh only if data
        // has been bound.
        EventBus.getDefault().removeStickyEvent(addAttentionEvent)
        if (adapter != null) {
            refresh()
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun deletePengyouquanStick(stickyEvent: NameCountHolder) {
        EventBus.getDefault().removeStickyEvent(stickyEvent)
        stickyId = stickyEvent.name
        stickyPosition = stickyEvent.count

        // Removal waits 800 ms through DelayedRunner with this fragment as owner; adapter is read
        // when the delay ends, so a null adapter then makes it a no-op.
        DelayedRunner.runDelayed(this, 800L) {
            adapter?.removeByContId(stickyEvent.name)
        }
    }

    @Subscribe
    fun emptyRecAttention(@Suppress("unused") event: EmptyRecAttentionEvent?) {
        attentionEmpty = true
    }

    override fun getBindingClass(): Class<FragmentPengyouquanContAdvertiseRecyclerBinding> =
        FragmentPengyouquanContAdvertiseRecyclerBinding::class.java

    override fun getLayoutId(): Int = R.layout.v4

    override fun onLazyInit() {
        super.onLazyInit()
        // Clears the guard that kept mLoginListener silent, then starts the first load.
        _isFirst = false
        viewModel.refresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes the registrations made in onViewCreated and initView.
        LoginManager.getInstance().removeLoginListener(mLoginListener)
        RefreshObservable.removeObserver(refreshObserver)
    }

    override fun onLoadMore(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        // Fails the load only when offline and no next page is reported; offline with a next page,
        // or online without one, still calls loadNextPage.
        if (!NetworkUtil.isConnected(App.get()) && !viewModel.hasNext()) {
            refreshLayout.finishLoadMore(false)
            ToastUtil.show(R.string.Y5)
        } else {
            viewModel.loadNextPage()
        }
    }

    override fun onPause() {
        super.onPause()
        // onPause and onResume drive the visibility hooks, so EventBus delivery is limited to the
        // resumed state.
        onSupportInvisible()
    }

    override fun onRefresh(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        if (NetworkUtil.isConnected(App.get())) {
            viewModel.refresh(isInvisible = true)
        } else {
            // Offline pulls finish as failed with a toast instead of reaching the view model.
            refreshLayout.finishRefresh(false)
            ToastUtil.show(R.string.Y5)
        }
    }

    override fun onResume() {
        super.onResume()
        onSupportVisible()
    }

    fun onSupportInvisible() {
        // The isRegistered checks keep repeated pause and resume calls from unregistering twice or
        // registering the same subscriber twice, which EventBus rejects.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }

        ActivityUtils.onPageInvisible(this)
    }

    fun onSupportVisible() {
        // Also clears the login guard, so a page shown before onLazyInit still reacts to login
        // changes.
        _isFirst = false
        attentionEmpty = false
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        Analytics.trackEvent("362", "关注")
        ActivityUtils.onPageVisible(this)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with removeLoginListener in onDestroyView.
        LoginManager.getInstance().addLoginListener(mLoginListener)
        node = BundleHelper.getParcelable(arguments, "key_node_object", NodeBody::class.java)
        presenter = CommonPresenter(requireContext())
        // The first access here creates the lazy logger, which is also handed to the view model.
        addLifecycleObserver(logger)
        viewModel.setLoggerHelper(logger)
    }

    @Subscribe(sticky = true)
    fun onVotedEvent(votedEvent: VoteEvent?) {
        // Copied to a local so the smart cast holds through the loop.
        val copyAdapter = adapter
        if (copyAdapter == null || votedEvent == null) {
            return
        }
        // Every card whose vote id matches the stored voted object is updated and redrawn in
        // place; the sticky event is removed only on a match, so an unmatched vote stays pending
        // for a later registration.
        for (i in copyAdapter.items.indices) {
            val item = copyAdapter.items[i]
            if (item is PyqCardBody) {
                val oldVoteObject = item.voteObject
                if (oldVoteObject != null) {
                    // Fetched per item; a null object or null voteId matches nothing.
                    val newVoteObject = AppConfig.getVotedObject()
                    if (newVoteObject?.voteId != null && oldVoteObject.voteId == newVoteObject.voteId) {
                        item.updateVoteObject(newVoteObject)
                        copyAdapter.notifyItemChanged(i)

                        EventBus.getDefault().removeStickyEvent(votedEvent)
                    }
                }
            }
        }
    }

    override fun initView(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Layout and listeners are set up before the observers below can push data into bindBody.
        initRefreshLayout()
        initRecyclerView()
        binding?.apply {
            imageView3.setOnClickListener { share() }

            stateSwitchLayout.let {
                it.setEmptyClickListener { _ -> onEmptyClick() }
                it.setErrorClickListener { _ -> onErrorClick() }
                it.setSvrMsgClickListener { _ -> onSvrMsgClick() }
            }
        }

        viewModel.statusData.observe(this) { showStateError(it) }

        viewModel.stateData.observe(this) { onLoadResult(it) }

        // 记录上一次是否还有下一页，用于切换底部视图
        var lastNext = true
        // lastNext starts true, so the footer changes only on a transition: a first emission with
        // no next page installs the empty footer, and a later one with a next page restores the
        // load-more footer, instead of reinstalling it on every emission.
        viewModel.bodyData.observe(this) { data ->
            when {
                viewModel.hasNext() -> {
                    if (!lastNext) {
                        showLoadMoreFooter(this)
                    }
                    lastNext = true
                }

                else -> {
                    if (lastNext) {
                        showEmptyFooter()
                    }
                    lastNext = false
                }
            }
            // While the view model reports loading, the body is appended through the empty
            // adapter; otherwise bindBody replaces the content.
            if (viewModel.isLoading()) {
                pyqBody = data
                emptyAdapter?.appendBody(data)
            } else {
                bindBody(data)
            }
        }

        // Tied to viewLifecycleOwner and also removed in onDestroyView.
        RefreshObservable.observe(viewLifecycleOwner, refreshObserver)
    }

    @Subscribe
    fun refreshAttentionNumEvent(event: AttentionNumEvent) {
        adapter?.setAttendCount(event.count)
    }

    /**
     * A showing state view means there is no list to scroll, so data is reloaded; otherwise
     * scrollToTop scrolls up and auto refreshes.
     */
    fun refresh() {
        binding?.run {
            if (stateSwitchLayout.isStateShowing()) {
                viewModel.refresh()
            } else {
                scrollToTop()
            }
        }
    }

    /**
     * Runs for every non-loading body emission and finishes any running refresh before rebinding.
     */
    fun bindBody(data: PyqBody?) {
        pyqBody = data
        binding?.smartRefreshLayout?.let {
            RefreshUtil.finish(it)
        }
        // Both adapters are built only once with the first data and node; later calls go through
        // replaceBody.
        if (adapter == null) {
            adapter = PengYouQuanAttentionAdapter(this, data, node)
        }

        if (emptyAdapter == null) {
            emptyAdapter =
                PengyouquanAttentionContEmptyAdapter(requireContext(), logger.logObject)
                    .apply {
                        setContAdapter(this@PengYouQuanAttentionFragment.adapter)
                    }

            binding?.feedRootRecyclerView?.adapter = emptyAdapter
        }

        binding?.feedRootRecyclerView?.apply {
            // Removing first keeps the decoration from stacking on repeated binds; it is re-added
            // only when the list has items.
            removeItemDecoration(decoration)
            if (data?.pageInfo?.list?.isNotEmpty() == true) {
                addItemDecoration(decoration)
            }
        }

        // emptyAdapter was assigned just above if it was null, so the assertion holds.
        emptyAdapter!!.replaceBody(data)

        binding?.run {
            // Tip text is set only for a logged-in user with data: updateCount 0 with a non-empty
            // list uses Se, any other case formats Te with the count, e.g. 3 fills Te with "3".
            if (data != null && LoginManager.getInstance().isLogin()) {
                if (data.updateCount == 0 && data.pageInfo?.list?.isNotEmpty() == true) {
                    recommendTextView.setTipText(
                        getString(R.string.Se),
                    )
                } else {
                    recommendTextView.setTipText(
                        getString(R.string.Te, data.updateCount.toString()),
                    )
                }
            }
        }
    }

    @Subscribe
    fun handleAddVoteEvent(voteEvent: VoteEvent?) {
        // This non-sticky VoteEvent subscriber runs alongside the sticky onVotedEvent; presenter
        // is set in onViewCreated, before the registration that onResume performs.
        presenter!!.addVote(voteEvent)
    }

    fun setPageState(
        pageState: Int,
        t: Throwable? = null,
    ) {
        binding?.stateSwitchLayout?.apply {
            r(pageState)
            // A server message is shown only for state 5 and only when an error is supplied.
            if (pageState == 5 && t != null) {
                setSvrMsgContent(t.message)
            }
        }
    }

    /**
     * All three state-view retries set state 1 and reload through the view model.
     */
    private fun onEmptyClick() {
        setPageState(1)
        viewModel.refresh()
    }

    private fun onErrorClick() {
        setPageState(1)
        viewModel.refresh()
    }

    private fun onSvrMsgClick() {
        setPageState(1)
        viewModel.refresh()
    }

    private fun onLoadResult(result: Pair<List<PyqCardBody>, Throwable?>) {
        // Ends the refresh layout's pending operation through RefreshUtil; an error in the pair
        // only shows a toast, and the list is not touched here.
        RefreshUtil.finish(binding?.smartRefreshLayout)
        if (result.second != null) {
            ToastUtil.show(R.string.W5)
        }
    }

    private fun showStateError(result: Pair<Int, Throwable?>) {
        setPageState(result.first, result.second)
    }

    private fun share() {
        // Fast clicks, checked against the R.id.oz key, are dropped before the login gate.
        if (ClickUtil.isFastClick(R.id.oz)) {
            return
        }
        LoginManager.getInstance().runAfterLogin {
            doShare()
        }
    }

    private fun doShare() {
        ContentJumper.openSharePage()
        Analytics.trackEventMap(
            "363",
            hashMapOf<String, String>().apply { put("from", "澎友圈") },
        )
        ChannelTracker.trackShare(logger.postLogObject)
    }

    /**
     * Any emission, whatever its value, schedules refresh one second later.
     */
    private val refreshObserver =
        Observer<Any?> {
            delayRefresh(it)
        }

    private fun delayRefresh(
        @Suppress("unused") it: Any?,
    ) {
        DelayedRunner.runDelayed(this, 1 * 1000L) {
            refresh()
        }
    }

    private fun scrollToTop() {
        // Nothing to scroll before the first bindBody.
        adapter ?: return
        binding?.run {
            // Skipped while the header is opening, items are animating or a state view covers the
            // list, so an auto refresh is not stacked on one in progress.
            if (smartRefreshLayout.getState().isOpening ||
                feedRootRecyclerView.isAnimating ||
                stateSwitchLayout.isStateShowing()
            ) {
                return
            }
            // 先停止滚动再回到顶部
            if (feedRootRecyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                feedRootRecyclerView.stopScroll()
            }
            // Jumps to position 0 without animation, then autoRefresh(100) starts a pull refresh
            // after 100 ms, which reaches onRefresh.
            gridLayoutManager?.scrollToPositionWithOffset(0, 0)
            smartRefreshLayout.autoRefresh(100)
        }
    }

    fun initRecyclerView() {
        val glm =
            GridLayoutManager(context, 2).apply {
                spanSizeLookup =
                    object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            // Two spans per row: view type 3 takes one span, so those items sit
                            // two abreast; every other type, and any lookup without a binding,
                            // spans the full row. The type comes from the attached adapter,
                            // emptyAdapter.
                            val rv = binding?.feedRootRecyclerView ?: return 2
                            rv.adapter
                                ?.let {
                                    if (it.getItemViewType(position) == 3) {
                                        return 1
                                    }
                                }
                            return 2
                        }
                    }
            }
        gridLayoutManager = glm
        val animator = SlideInLeftAnimator()
        // Only the remove animation is set to 300 ms; other durations keep the animator's
        // defaults.
        animator.removeDuration = 300
        binding?.feedRootRecyclerView?.apply {
            layoutManager = gridLayoutManager
            itemAnimator = animator
            addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(
                        recyclerView: RecyclerView,
                        dx: Int,
                        dy: Int,
                    ) {
                    }

                    override fun onScrollStateChanged(
                        recyclerView: RecyclerView,
                        newState: Int,
                    ) {
                        // Content item animations run while the user drags and pause once
                        // scrolling stops; the settling state changes nothing.
                        when (newState) {
                            RecyclerView.SCROLL_STATE_DRAGGING -> {
                                this@PengYouQuanAttentionFragment.adapter?.resumeAllAnimations()
                            }
                            RecyclerView.SCROLL_STATE_IDLE -> {
                                this@PengYouQuanAttentionFragment.adapter?.pauseAllAnimations()
                            }
                        }
                    }
                },
            )
        }
    }

    fun initRefreshLayout() {
        binding?.smartRefreshLayout?.apply {
            setOnRefreshListener(this@PengYouQuanAttentionFragment)
            setOnLoadMoreListener(this@PengYouQuanAttentionFragment)
        }
    }

    fun showEmptyFooter() {
        binding?.run {
            // Load-more stays enabled so the footer still shows, but with no listener and no auto
            // load, a pull only fires the footer's release callback, which toasts and finishes.
            smartRefreshLayout.setEnableLoadMore(true)
            smartRefreshLayout.setOnLoadMoreListener(null)
            smartRefreshLayout.setEnableAutoLoadMore(false)
            smartRefreshLayout.setRefreshFooter(
                NewEmptyFooterView(root.context).apply {
                    setOnReleased {
                        showRetryToast(this@run)
                    }
                },
            )
        }
    }

    fun showLoadMoreFooter(loadMoreListener: com.scwang.smart.refresh.layout.listener.OnLoadMoreListener) {
        binding?.run {
            smartRefreshLayout.setEnableLoadMore(true)
            // Restores the listener that showEmptyFooter removed; the fragment passes itself.
            smartRefreshLayout.setOnLoadMoreListener(loadMoreListener)
            smartRefreshLayout.setEnableAutoLoadMore(true)
            smartRefreshLayout.setRefreshFooter(
                ClassicsFooterLayout(root.context),
            )
        }
    }

    private fun showRetryToast(binding: FragmentPengyouquanContAdvertiseRecyclerBinding) {
        ToastUtil.show(R.string.k6)
        RefreshUtil.finish(binding.smartRefreshLayout)
    }

    fun notifyAdapterChanged() {
        // Notifies only when an adapter exists and has items; a null adapter is skipped by the
        // safe call.
        if (adapter == null || adapter!!.itemCount != 0) {
            adapter?.notifyDataSetChanged()
        }
    }

    companion object {
        /**
         * The argument key must match the one read in onViewCreated; a null node leaves the logger
         * on its fallbacks.
         */
        fun newInstance(nodeBody: NodeBody?): PengYouQuanAttentionFragment =
            PengYouQuanAttentionFragment().apply {
                arguments =
                    Bundle().apply {
                        putParcelable("key_node_object", nodeBody)
                    }
            }
    }
}
