/*
 * Shows a recommended feed in a RecyclerView with pull-to-refresh and load-more. Paging is left to
 * pyqViewModel, whose viewState delivers either Success or Error; a first page replaces the
 * adapter data and a later page is appended. A new first page is requested on lazy init, on the
 * state-layout retry clicks, on login changes, and one second after any PyqRefreshBus emission.
 * EventBus registration follows onResume and onPause, so the sticky delete and vote events update
 * the existing adapter only while the fragment is resumed.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.content.recommend

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.PyqLifecycleDelegate
import cn.daltefen.paper.lib.log.Logger
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.PyqRefreshBus
import cn.bratetia.android.viewbinding.fragment.VBLazyXCompatFragment
import cn.daltefen.network.response.body.home.NodeBody
import jp.wasabeef.recyclerview.animators.SlideInLeftAnimator
import cn.daltefen.paper.app.App
import cn.daltefen.paper.bean.PyqBody
import cn.daltefen.paper.bean.PyqCardBody
import cn.daltefen.paper.logger.pyq.PyqRecommendLoggerHelper
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.content.recommend.adapter.PengYouQuanRecommendAdapter
import cn.daltefen.paper.widget.recycler.FocusForbidLinearLayoutManager
import com.calnolor.paper.R
import com.calnolor.paper.databinding.FragmentPengyouquanContAdvertiseRecyclerBinding
import cn.daltefen.paper.lib.bundle.BundleHelper
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import cn.daltefen.paper.lib.display.DensityUtils
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import cn.daltefen.paper.lib.tracker.LogListener
import cn.daltefen.paper.ui.post.live.ResultState
import cn.daltefen.paper.event.AddVoteEvent
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.PyqDeleteEvent
import cn.daltefen.paper.event.PyqVotedEvent
import cn.daltefen.paper.event.VoteEvent
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.content.attention.LoginStateListener
import cn.daltefen.paper.lib.login.LoginManager
import cn.daltefen.paper.lib.activity.ActivityUtils
import cn.bratetia.android.util.NetworkUtil
import org.greenrobot.eventbus.ThreadMode
import cn.daltefen.paper.lib.analytics.Analytics
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import cn.daltefen.paper.lib.tracker.ChannelTracker
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.task.DelayedRunner
import cn.daltefen.paper.config.AppConfig
import cn.daltefen.paper.lib.click.ClickUtil
import cn.daltefen.paper.lib.toast.ToastUtil

/**
 * Built on a lazy view-binding base, so binding can be null outside the view's lifetime and most
 * view access goes through binding?.
 */
class PengYouQuanRecommendFragment :
    VBLazyXCompatFragment<FragmentPengyouquanContAdvertiseRecyclerBinding>() {
    companion object {
        private const val EVENT_PUBLISH = "363"

        /**
         * The NodeBody may be null and is stored under "key_node_object", the same key
         * onPostViewCreated reads back.
         */
        fun newInstance(bean: NodeBody?) = PengYouQuanRecommendFragment().apply {
            arguments = Bundle().apply {
                this.putParcelable("key_node_object", bean)
            }
        }
    }

    /**
     * Set from the arguments in onPostViewCreated; while it is null the logger's listener returns
     * its fallback values.
     */
    private var nodeBody: NodeBody? = null
    
    private val pyqViewModel: VMPengYouQuanRecommendFragment by viewModels()

    /**
     * The listener reads nodeBody each time it is asked, so it reports the values of that moment,
     * or "recommend" and an empty node id when nodeBody is null.
     */
    private val loggerHelper by lazy { 
        PyqRecommendLoggerHelper(object : LogListener {
            override fun getBigDataCode() = nodeBody?.bigDataCode ?: "recommend"
            override fun getNodeId() = nodeBody?.nodeId ?: ""
        })
    }
    
    private val layoutManager by lazy {
        FocusForbidLinearLayoutManager(context)
    }

    /**
     * Built on the first vote event and tied to the viewLifecycleOwner of that moment; reading
     * viewLifecycleOwner when no view exists throws, so the first access has to happen while the
     * view is alive.
     */
    private val lifecycleDelegate by lazy {
        PyqLifecycleDelegate(viewLifecycleOwner)
    }

    override fun getBindingClass(): Class<*> {
        return FragmentPengyouquanContAdvertiseRecyclerBinding::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.v4
    }

    /**
     * Requests the first page; the result comes back through the viewState observer set up in
     * observeViewModel.
     */
    override fun onLazyInit() {
        super.onLazyInit()
        pyqViewModel.refresh()
    }

    /**
     * nodeBody is read first so the logger's listener sees it, and the logger is given to the view
     * model before any result arrives; views are wired before observeViewModel so the callbacks
     * find them in place.
     */
    override fun onPostViewCreated(view: View, savedInstanceState: Bundle?) {
        nodeBody = BundleHelper.getParcelable(arguments, "key_node_object", NodeBody::class.java)
        addLifecycleObserver(loggerHelper)
        pyqViewModel.setLogger(loggerHelper)
        binding?.apply {
            imageView3.setOnClickListener { onPublishClick(it) }
            stateSwitchLayout.apply {
                setEmptyClickListener { onEmptyClick(it) }
                setErrorClickListener { onErrorClick(it) }
                setSvrMsgClickListener { onSvrMsgClick(it) }
            }

            setupRefreshLayout()
            setupRecyclerView(this)
        }
        observeViewModel()
        PyqRefreshBus.register(viewLifecycleOwner, refreshObserver)
    }

    fun setupRecyclerView(binding: FragmentPengyouquanContAdvertiseRecyclerBinding) {
        binding.feedRootRecyclerView.layoutManager = layoutManager
        // Gives each item a 5dp bottom gap, converted to pixels for the current screen, except the
        // view type named in the comment below.
        binding.feedRootRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
            ) {
                val position = parent.getChildAdapterPosition(view)
                // items of view type 10003 get no bottom spacing
                if (adapter?.getItemViewType(position) == 10003) {
                    outRect.set(0, 0, 0, 0)
                } else {
                    outRect.set(0, 0, 0, DensityUtils.dpToPx(5f, requireContext()))
                }
            }
        })
        // Removals, such as a card dropped by removeByContId, slide out over 300 ms.
        binding.feedRootRecyclerView.itemAnimator = SlideInLeftAnimator().apply {
            removeDuration = 300
        }
        binding.feedRootRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

            }

            // Idle pauses the adapter's animations and dragging resumes them; settling leaves them
            // as they are.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        adapter?.pauseAllAnimations()
                    }

                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        adapter?.resumeAllAnimations()
                    }

                    else -> {}
                }
            }
        })
    }

    /**
     * Both callbacks check the network first; when it is down they close the indicator as failed
     * and show a toast, so the view model is not called and the indicator does not hang.
     */
    fun setupRefreshLayout() {
        binding?.smartRefreshLayout?.apply {
            setOnMultiListener(object : SimpleMultiListener() {

                override fun onHeaderMoving(
                    header: RefreshHeader,
                    isDragging: Boolean,
                    percent: Float,
                    offset: Int,
                    headerHeight: Int,
                    maxDragHeight: Int
                ) {
                }

                override fun onRefresh(refreshlayout: RefreshLayout) {
                    if (NetworkUtil.isNetworkAvailable(App.get())) {
                        pyqViewModel.refresh()
                    } else {
                        refreshlayout.finishRefresh(false)
                        ToastUtil.showToast(R.string.Y5)
                    }
                }

                override fun onLoadMore(refreshlayout: RefreshLayout) {
                    if (NetworkUtil.isNetworkAvailable(App.get())) {
                        pyqViewModel.loadMore()
                    } else {
                        refreshlayout.finishLoadMore(false)
                        ToastUtil.showToast(R.string.Y5)
                    }
                }
            })
        }
        // Load-more stays on until the Success handler calls setNoMoreData with the view model's
        // isNoMore flag.
        binding?.smartRefreshLayout?.setEnableLoadMore(true)
    }

    private fun observeViewModel() {
        // Observed with viewLifecycleOwner, so no updates reach a destroyed view.
        pyqViewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            when (viewState) {
                is ResultState.Error -> {
                    val error = viewState.throwable
                    // A full-page state is shown only when the first page failed; on a failed
                    // load-more the list stays visible. Example: a refresh error flagged isSvrMsg
                    // picks state 5, and any other error picks 2.
                    if (!pyqViewModel.isLoadMore) {
                        showState(
                            if (error?.isSvrMsg == true) 5 else 2
                        )
                    }
                    // The toast appears only while an indicator is active. Requests that never
                    // start one, such as onLazyInit or the state-layout retries, show just the
                    // page state.
                    binding?.smartRefreshLayout?.apply {
                        if (isRefreshing || isLoading) {
                            ToastUtil.showToast(error?.message ?: "")
                        }
                        if (isRefreshing) {
                            finishRefresh()
                        }
                        if (isLoading) {
                            finishLoadMore()
                        }
                    }
                }

                is ResultState.Success -> {
                    // Every success switches to state 4, closes whichever indicator is open, and
                    // updates the no-more flag; isLoadMore then decides between appending and
                    // replacing the list.
                    val body = viewState.list
                    showState(4)
                    binding?.apply {
                        smartRefreshLayout.apply {
                            if (isRefreshing) {
                                finishRefresh(true)
                            }
                            if (isLoading) {
                                finishLoadMore(true)
                            }
                            setNoMoreData(pyqViewModel.isNoMore)
                        }
                    }
                    if (pyqViewModel.isLoadMore) {
                        adapter?.loadMore(body)
                    } else {
                        showPyqBody(body)
                    }
                }
            }
        }
    }

    /**
     * Receives events only while the fragment is registered, between onResume and onPause.
     */
    @Subscribe
    fun handleAddVoteEvent(event: AddVoteEvent?) {
        lifecycleDelegate.handleVote(event)
    }

    private fun onPublishClick(view: View) {
        openPublish()
    }

    /**
     * The empty, error and server-message retries all behave the same way: show state 1, then
     * request the first page; the next viewState switches the state again.
     */
    private fun onEmptyClick(view: View) {
        showState(1)
        pyqViewModel.refresh()
    }

    private fun onErrorClick(view: View) {
        showState(1)
        pyqViewModel.refresh()
    }

    private fun onSvrMsgClick(view: View) {
        showState(1)
        pyqViewModel.refresh()
    }

    private fun openPublish() {
        // Taps in quick succession, tracked under R.id.oz, are dropped; the jump and tracking are
        // passed to runAfterLogin instead of being run directly.
        if (ClickUtil.isFastClick(R.id.oz)) {
            return
        }
        LoginManager.getInstance().runAfterLogin {
            ContentJumper.jumpToMain()
            val map = HashMap<String, String>()
            map["from"] = "澎友圈"
            Analytics.trackEvent(EVENT_PUBLISH, map)
            ChannelTracker.trackChannel(loggerHelper.logObject)
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun deletePengyouquanStick(event: PyqDeleteEvent) {
        EventBus.getDefault().post(event)
        pyqId = event.id
        pyqType = event.type
        scheduleAdapterRefresh()
    }

    private fun scrollToTopAndRefresh() {
        // Does nothing when there is no list or view yet, when the header is already opening, when
        // items are animating, or while the loading state shows. A running fling is stopped so
        // that the jump to the top holds.
        if (adapter == null) {
            return
        }
        val dataBinding = binding ?: return
        if (dataBinding.smartRefreshLayout.state.isOpening) return
        if (dataBinding.feedRootRecyclerView.isAnimating) return
        if (dataBinding.stateSwitchLayout.isLoadingShowing()) return
        if (dataBinding.feedRootRecyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
            dataBinding.feedRootRecyclerView.stopScroll()
        }
        /**
         * 不判断item是否展示，都直接滚动
         */
        layoutManager.scrollToPositionWithOffset(0, 0)
        // autoRefresh starts the header after a 100 ms delay and goes through the onRefresh
        // listener, which checks the network and then calls pyqViewModel.refresh().
        dataBinding.smartRefreshLayout.autoRefresh(100)
    }


    /**
     * Set by deletePengyouquanStick and read by the delayed removal in scheduleAdapterRefresh.
     */
    private var pyqId: String? = null

    /**
     * The last first page handed to showPyqBody.
     */
    private var pyqBody: PyqBody? = null
    /**
     * Created by the first first-page success. loginListener and scrollToTopAndRefresh treat null
     * as "nothing shown yet".
     */
    private var adapter: PengYouQuanRecommendAdapter? = null
    private var pyqType = 0

    /**
     * Undoes the two registrations made for each view: the login listener added in onViewCreated
     * and the refresh-bus observer added in onPostViewCreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        LoginManager.getInstance().removeLoginListener(loginListener)
        PyqRefreshBus.unregister(refreshObserver)
    }

    @Subscribe(sticky = true)
    @SuppressLint("NotifyDataSetChanged")
    fun onPYQVotedEvent(event: PyqVotedEvent?) {
        EventBus.getDefault().post(event)
        adapter?.notifyDataSetChanged()
    }

    private val loginListener = object : LoginStateListener {
        // With a list on screen it goes through reload, which shows the pull-down refresh; without
        // one it simply requests the first page.
        override fun changed(isLogin: Boolean) {
            if (adapter != null) {
                reload()
            } else {
                pyqViewModel.refresh()
            }
        }

        override fun refresh(token: String, oldToken: String, userId: String) {
            Logger.log("token refreshed, userId:$userId")
        }
    }

    /**
     * Event subscriptions exist only while the fragment is resumed. Sticky events posted while it
     * is paused are delivered when it registers again.
     */
    override fun onPause() {
        super.onPause()
        onSupportInvisible()
    }

    override fun onResume() {
        super.onResume()
        onSupportVisible()
    }

    fun onSupportInvisible() {
        EventBus.getDefault().unregister(this)
        ActivityUtils.pauseFor(this)
    }

    fun onSupportVisible() {
        EventBus.getDefault().register(this)
        Analytics.trackPage("362", "推荐")
        ActivityUtils.resumeFor(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LoginManager.getInstance().addLoginListener(loginListener)
    }

    /**
     * From the error page it requests data directly; otherwise it scrolls to the top and refreshes
     * visibly.
     */
    fun reload() {
        if (binding?.stateSwitchLayout?.isErrorShowing() == true) {
            pyqViewModel.refresh()
        } else {
            scrollToTopAndRefresh()
        }
    }

    /**
     * Any emission, whatever its value, schedules a reload one second later.
     */
    private val refreshObserver = Observer<Any?> { scheduleReload() }

    private fun scheduleReload() {
        DelayedRunner.postDelayed(this@PengYouQuanRecommendFragment, 1000) {
            reload()
        }
    }

    private fun scheduleAdapterRefresh() {
        DelayedRunner.postDelayed(this@PengYouQuanRecommendFragment, 800) {
            adapter?.removeByContId(pyqId)
        }
    }

    @Subscribe(sticky = true)
    fun onVotedEvent(event: VoteEvent?) {
        val items = adapter?.items ?: return
        for ((index, item) in items.withIndex()) {
            if (item !is PyqCardBody) {
                continue
            }
            val voteObject = item.voteObject ?: continue
            val current = AppConfig.currentVoteObject() ?: continue
            val nextId = current.voteId ?: continue
            if (voteObject.voteId == nextId) {
                item.updateVoteObject(current)
                adapter?.notifyItemChanged(index)
                EventBus.getDefault().post(event)
            }
        }
    }

    /**
     * The server-message text is set only when state 5 is shown and an error is passed.
     */
    fun showState(state: Int, error: Throwable? = null) {
        binding?.stateSwitchLayout?.run {
            switchState(state)
        }
        if (state == 5 && error != null) {
            binding?.stateSwitchLayout?.run {
                setSvrMsgContent(error.message)
            }
        }
    }

    /**
     * The body is stored even when there is no view. The first call creates the adapter and
     * attaches it; later calls replace its data; the header text view gets the same body.
     */
    fun showPyqBody(pyqBody: PyqBody) {
        this.pyqBody = pyqBody
        val binding = binding ?: return
        if (adapter == null) {
            adapter = PengYouQuanRecommendAdapter(this, pyqBody, null)
            binding.feedRootRecyclerView.adapter = adapter
        } else {
            adapter?.setData(pyqBody)
        }
        binding.recommendTextView.setData(pyqBody)
    }

    fun notifyAdapterChanged() {
        // Skipped when the adapter exists but is empty; with no adapter the ?. call does nothing.
        if (adapter?.itemCount != 0) {
            adapter?.notifyDataSetChanged()
        }
    }

}
