/*
 * Shows one home channel node as a paged, refreshable list of depth content whose items play as
 * audio, plus a one-time ad and status bar styling. onAttach reads the node from the arguments,
 * and initView wires the list and refresh layout and then starts the first load. StatesHelper runs
 * each load and reports to the data handler or to onError. The data handler swaps the footer,
 * replaces or appends adapter data and mirrors the list into a GlobalAudioManager playlist keyed
 * by pageTag, which item clicks then play from.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.depth

import cn.daltefen.paper.advertise.AdCallbackFactory
import cn.daltefen.paper.advertise.AdListener
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.lib.click.ClickUtil
import cn.bratetia.android.viewbinding.fragment.VBLazyXCompatFragment
import cn.bratetia.android.widget.state.StateFrameLayout
import cn.daltefen.network.response.body.AdvertisingBody
import cn.daltefen.network.response.body.DepthBody
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.advertise.AdManager
import cn.daltefen.paper.advertise.AdPresenter
import cn.daltefen.paper.logger.home.DepthLogger
import cn.daltefen.paper.skin.DayNightSkinManager
import cn.daltefen.paper.ui.main.content.fragment.home.channel.depth.adapter.DepthAdapter
import cn.daltefen.paper.ui.main.fragment.RefreshListener
import cn.daltefen.paper.widget.refresh.ClassicsFooterLayout
import cn.daltefen.paper.widget.refresh.NewEmptyFooterView
import com.gyf.immersionbar.ImmersionBar
import com.bribetec.stateswitchlayout.R as StateSwitchLayoutR
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.calnolor.paper.R
import com.calnolor.paper.databinding.FragmentDepthBinding
import cn.daltefen.paper.data.helper.EventBusHelper
import cn.daltefen.paper.lib.bundle.BundleHelper
import cn.daltefen.paper.ui.main.fragment.HomeChildHost
import cn.daltefen.paper.ui.main.fragment.HomeChildHost.Listener
import cn.daltefen.paper.lib.tracker.LogListener
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.stream.StreamParamsBuilder
import cn.daltefen.paper.lib.audio.global.GlobalAudioManager
import cn.daltefen.paper.presenter.StatesHelper
import cn.daltefen.paper.lib.recycler.RecyclerPosUtil
import cn.daltefen.paper.lib.refresh.RefreshUtil
import cn.daltefen.paper.lib.activity.ActivityStackManager
import cn.bratetia.android.widget.state.StateListener
import cn.daltefen.paper.lib.toast.ToastUtil
import cn.daltefen.paper.lib.task.DelayedRunner
import cn.daltefen.paper.util.ViewUtils

class DepthFragment :
    VBLazyXCompatFragment<FragmentDepthBinding>(),
    HomeChildHost,
    RefreshListener {
    companion object Factory {
        private const val KEY_NODE_OBJECT = "key_node_object"

        /**
         * The node goes into the arguments under KEY_NODE_OBJECT and is read back in onAttach, so
         * an instance built any other way keeps a null nodeBody.
         */
        fun newInstance(nodeBody: NodeBody) =
            DepthFragment().apply {
                arguments = bundleOf(KEY_NODE_OBJECT to nodeBody)
            }
    }

    /**
     * Only a refresh whose response has topContent sets this, and the value is then sent to the
     * listener as a tag.
     */
    var topStream: StreamBody? = null
        private set
    private var listener: Listener? = null
    private var nodeBody: NodeBody? = null
    /**
     * Computed once on first access from nodeBody at that moment, for example nodeId "25" gives
     * "7:25"; the same tag links the playlist writes in the data handler with the playback in the
     * click handler.
     */
    private val pageTag by lazy {
        "7:${nodeBody?.nodeId}"
    }
    /**
     * Lazy, and itemClickCallback is lazy too, so the order of the two declarations does not
     * matter when the adapter is first built.
     */
    private val adapter by lazy {
        DepthAdapter(
            nodeBody = nodeBody,
            host = this,
            layoutManager = layoutManager,
            lifecycle = childFragmentManager,
            onScrollToTop = { body ->
                binding?.let {
                    // Jumps to the top only when no refresh, load-more or item animation is
                    // running; stopScroll first ends any fling so it cannot override the jump.
                    if (!it.refreshLayout.isRefreshing() && !it.refreshLayout.isLoading() && !it.recyclerView.isAnimating) {
                        it.recyclerView.stopScroll()
                        (it.recyclerView.layoutManager as? LinearLayoutManager)
                            ?.scrollToPositionWithOffset(0, 0)
                    }
                }
            },
            itemClickCallback = itemClickCallback
        )
    }
    /**
     * Both callbacks are passed to statesHelper.load on every loadData call, so success and
     * failure always reach the same two handlers.
     */
    private val loadCallback: (DepthBody, Boolean, Boolean) -> Unit = { data, refresh, canLoadMore ->
        on(data, refresh, canLoadMore)
    }
    private val refreshFooter by lazy {
        ClassicsFooterLayout(requireActivity())
    }
    private val errorCallback: (ApiException) -> Unit = { e ->
        onError(e)
    }
    private val statesHelper by lazy {
        StatesHelper(this, logger)
    }
    /**
     * Used as the footer once the last page says no more data can load; releasing it only shows a
     * toast.
     */
    private val emptyFooter: NewEmptyFooterView by lazy {
        NewEmptyFooterView(requireActivity()).apply {
            setOnReleased {
                ToastUtil.show(R.string.k6)
            }
        }
    }
    /**
     * The LogListener reads nodeBody each time it is asked, so the logger sees the node set in
     * onAttach even though it is built lazily.
     */
    private val logger: DepthLogger by lazy {
        DepthLogger(
            object : LogListener {
                override fun getBigDataCode(): String? = nodeBody?.bigDataCode

                override fun getNodeId(): String? = nodeBody?.nodeId
            }
        )
    }
    private val layoutManager by lazy {
        LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
    }
    private val itemClickCallback: (View, Int, StreamBody?) -> Unit by lazy {
        { view: View, item: Int, bean: StreamBody? ->
            on(view, item, bean)
        }
    }
    /**
     * One-shot listener: onRefreshOrScroll adds it before scrolling to the top, and once scrolling
     * settles to idle it removes itself and starts a refresh after 200 ms.
     */
    private val mRefreshScrollStateChanged by lazy {
        object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int
            ) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    recyclerView.removeOnScrollListener(this)
                    binding?.refreshLayout?.autoRefresh(200)
                }
            }
        }
    }

    /**
     * Repeated fast clicks are dropped. A tap on the item whose contId is already loaded toggles
     * play and pause. Any other tap builds params from the whole adapter list at the clicked index
     * and plays it on the top activity; with no top activity, nothing happens.
     */
    private fun on(
        view: View,
        item: Int,
        bean: StreamBody?
    ) {
        if (ClickUtil.isFastClick(view)) return
        if (GlobalAudioManager.getInstance().isCurrentContId(bean?.contId)) {
            GlobalAudioManager.getInstance().togglePlayback()
        } else {
            ActivityStackManager.getTopActivity()?.let {
                GlobalAudioManager.getInstance().playList(
                    it,
                    StreamParamsBuilder.build(adapter.dataList, item),
                    pageTag
                )
            }
        }
    }

    /**
     * Ends the refresh or load-more indicator first. With an empty list the aborted state is
     * shown, unless it is already showing; otherwise the message, or the fallback string when it
     * is null, appears as a toast, so content already shown stays visible.
     */
    private fun onError(throwable: ApiException) {
        val e: ApiException = throwable
        val msg = throwable.message ?: context?.getString(R.string.kc)
        val b = binding
        b?.let { RefreshUtil.finishLoading(it.refreshLayout) }
        if (b != null && adapter.isEmpty() && !b.stateLayout.isAborted()) {
            b.stateLayout.displayAborted(
                object : StateListener {
                    override fun onShow(
                        decorView: StateFrameLayout,
                        root: ViewGroup,
                        state: Int
                    ) {
                        // The aborted state's text comes straight from the exception message,
                        // without the fallback used for the toast.
                        decorView.findViewById<TextView>(StateSwitchLayoutR.id.b)?.text =
                            e.message
                    }

                    override fun onHide(
                        decorView: StateFrameLayout,
                        root: ViewGroup,
                        state: Int
                    ) {
                    }
                }
            )
        } else {
            ToastUtil.show(msg)
        }
    }

    /**
     * The full-screen loading state appears only while the list is empty, so a refresh or
     * load-more over existing items keeps the list on screen.
     */
    private fun loadData(refresh: Boolean) {
        binding?.let {
            if (adapter.isEmpty() && !it.stateLayout.isLoading()) it.stateLayout.displayLoading()
        }
        statesHelper.load(refresh, loadCallback, errorCallback)
    }

    /**
     * Sends the current topStream, which may still be null before the first refresh brings
     * topContent.
     */
    private fun trackPageView() {
        listener?.let {
            it.sendTag(DepthFragment::class.java.simpleName, topStream)
        }
    }

    /**
     * Reads the node here so nodeBody is set before initView and before any lazy member that reads
     * it is first used.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.let {
            nodeBody = BundleHelper.getParcelableCompat(it, KEY_NODE_OBJECT, NodeBody::class.java)
        }
    }

    override fun setListener(listener: Listener) {
        this.listener = listener
    }

    override fun getBindingClass(): Class<FragmentDepthBinding> = FragmentDepthBinding::class.java

    override fun getLayoutId() = R.layout.p3

    override fun initView(
        view: View,
        savedInstanceState: Bundle?
    ) {
        binding?.run {
            BundleHelper.applyStatusBarPadding(this@DepthFragment, root)
            updateStateLayoutPadding()
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = adapter
            // Retrying from the empty, error or network-error state always reloads from the first
            // page.
            stateLayout.setRetryListeners(
                emptyClick = { loadData(true) },
                errorClick = { loadData(true) },
                netErrorClick = { loadData(true) }
            )
            refreshLayout.setEnableAutoLoadMore(true)
            refreshLayout.setOnRefreshLoadMoreListener(
                object : OnRefreshLoadMoreListener {
                    override fun onLoadMore(refreshLayout: RefreshLayout) {
                        loadData(false)
                    }

                    override fun onRefresh(refreshLayout: RefreshLayout) {
                        // The logger position is set to 2 only for a user pull refresh, before the
                        // load starts.
                        logger.setPosition(2)
                        loadData(true)
                    }
                }
            )
        }
        // The first load runs as a refresh, so the data handler replaces the data and the playlist
        // instead of appending.
        loadData(true)
    }

    override fun onResume() {
        super.onResume()
        updateStateLayoutPadding()
        // The page view tag is sent 100 ms after resume through DelayedRunner, with this fragment
        // passed along with the task.
        DelayedRunner.postDelayed(this, 100L) {
            trackPageView()
        }
        // Light status bar font, and a navigation bar color chosen by night mode on each resume.
        ImmersionBar
            .with(this)
            .statusBarDarkFont(false)
            .navigationBarColor(
                if (DayNightSkinManager.Instance.isNightMode()) R.color.L1 else R.color.M1
            ).init()
        // The ad is tried on both resume and becoming visible; once an ad has loaded, its key is
        // marked shown and later calls return early.
        showAdvertise()
    }

    override fun onPause() {
        super.onPause()
        EventBusHelper.unregister(this)
    }

    override fun onVisible() {
        super.onVisible()
        updateStateLayoutPadding()
        // Bar styling is applied here only while resumed; when not resumed, onResume applies it
        // later.
        if (isResumed) {
            ImmersionBar
                .with(this)
                .statusBarDarkFont(false)
                .init()
        }
        showAdvertise()
    }

    override fun onInvisible() {
        super.onInvisible()
        EventBusHelper.unregister(this)
    }

    /**
     * Does nothing while loading or scrolling. If the first item is visible, it refreshes after
     * 200 ms; otherwise it smooth-scrolls to the top, and only when isRefreshScroll is true does
     * the one-shot listener refresh once the scroll stops.
     */
    override fun onRefreshOrScroll(isRefreshScroll: Boolean) {
        binding?.let {
            // 正在刷新，无需操作
            if (RefreshUtil.isLoading(it.refreshLayout)) return
            // 正在滑动，无需操作
            if (it.recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) return

            if (RecyclerPosUtil.firstVisiblePosition(it.recyclerView) == 0) {
                it.refreshLayout.autoRefresh(200)
            } else {
                if (isRefreshScroll) {
                    // 滚动监听
                    it.recyclerView.addOnScrollListener(mRefreshScrollStateChanged)
                }
                it.recyclerView.smoothScrollToPosition(0)
            }
        }
    }

    /**
     * Success handler for every load. The footer shows whether more pages exist, refresh replaces
     * the data while load-more appends, and the loading indicator ends before the empty or content
     * state is chosen.
     */
    private fun on(
        data: DepthBody,
        refresh: Boolean,
        canLoadMore: Boolean
    ) {
        binding?.let { b ->
            (if (canLoadMore) refreshFooter else emptyFooter).let {
                // The footer is set only when it changes, so repeated pages of the same kind do
                // not reinstall it.
                if (it != b.refreshLayout.refreshFooter) {
                    b.refreshLayout.setRefreshFooter(it)
                }
            }
            if (refresh) {
                data.topContent?.let {
                    topStream = it
                    listener?.run {
                        sendTag(DepthFragment::class.java.simpleName, topStream)
                    }
                }
                // Refresh replaces the adapter data and rebuilds the whole playlist under pageTag
                // from index 0.
                adapter.setDepthBody(data)
                GlobalAudioManager.getInstance().putPlaylist(
                    pageTag,
                    StreamParamsBuilder.build(adapter.dataList, 0)
                )
            } else {
                // The size is taken before appending. With 20 items before the page, the playlist
                // append is built at index 19, the last item of the earlier data; with an empty
                // list the index is -1.
                val oldSize = adapter.dataList.size
                adapter.appendPageInfo(data)
                GlobalAudioManager.getInstance().appendPlaylist(
                    pageTag,
                    StreamParamsBuilder.build(adapter.dataList, oldSize - 1)
                )
            }
            RefreshUtil.finishLoading(b.refreshLayout)
            // An empty result shows the empty state; otherwise any state overlay is cleared so the
            // list shows.
            if (adapter.isEmpty()) {
                b.stateLayout.displayEmpty()
            } else if (!b.stateLayout.isNone()) {
                b.stateLayout.displayNone()
            }
        }
    }

    /**
     * Shows an ad only when the view exists, the ad key has not been marked shown, and the host's
     * current node id equals this fragment's node id, so a channel that is not selected never
     * shows one.
     */
    private fun showAdvertise() {
        val b = binding ?: return
        val adKey = nodeBody?.fetchAdvertiseUrlKey(DepthFragment::class.java).orEmpty()
        val selectedNodeId = listener?.currentNodeId()
        val isVisibleToUser = TextUtils.equals(selectedNodeId, nodeBody?.nodeId)
        if (AdManager.getInstance().hasShown(adKey) || !isVisibleToUser) return
        AdPresenter
            .create(viewLifecycleOwner)
            .show(
                childFragmentManager,
                b.root,
                nodeBody,
                0L,
                2,
                AdCallbackFactory.create(
                    object : AdListener() {
                        // The ad callback asks the fragment itself whether it is visible, not the
                        // ad view.
                        override fun isVisible() = this@DepthFragment.isVisible

                        override fun onAdLoaded(data: AdvertisingBody?) {
                            super.onAdLoaded(data)
                            AdManager
                                .getInstance()
                                .markShown(adKey)
                        }
                    },
                    listener,
                    nodeBody?.nodeId
                )
            )
    }

    /**
     * Night mode adds top padding from R.dimen.i to the state layout, and day mode resets it to 0;
     * it is called in initView, onResume and onVisible so a skin change is picked up.
     */
    private fun updateStateLayoutPadding() {
        binding?.let {
            if (DayNightSkinManager.Instance.isNightMode()) {
                ViewUtils.setPaddingTop(
                    it.stateLayout,
                    resources.getDimensionPixelOffset(R.dimen.i)
                )
            } else {
                ViewUtils.setPaddingTop(it.stateLayout, 0)
            }
        }
    }
}
