/*
 * Shows one home channel node as a vertical feed of stream items and keeps a global audio
 * playlist, keyed by that node, in step with the adapter's data. The node arrives in the arguments
 * bundle and is read in onAttach, before initView creates the adapter and starts the first load.
 * Scroll events, adapter selection, resume and data loads all go through applyImmerse, which
 * passes one shared ImmerseConfigBody to the host listener and sets the status bar font color.
 * Lifecycle events register the skin event bus, reapply the skin and try to show an advertisement
 * once per key. Pull-to-refresh, retry clicks and load-more go through loadData or loadMore, and
 * their callbacks update the state layout, the refresh footer and the playlist.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.shortvideo

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.lib.log.Logger
import cn.daltefen.paper.lib.toast.ToastUtil
import cn.bratetia.android.viewbinding.fragment.VBLazyXCompatFragment
import cn.daltefen.network.response.body.AdvertisingBody
import cn.daltefen.network.response.body.ImmerseConfigBody
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.advertise.AdManager
import cn.daltefen.paper.advertise.AdPresenter
import cn.daltefen.paper.app.App
import cn.daltefen.paper.skin.SkinDispatcher
import cn.daltefen.paper.skin.SkinManager
import cn.daltefen.paper.skin.DayNightSkinManager as SkinMode
import cn.daltefen.paper.ui.main.content.fragment.home.channel.shortvideo.adapter.HomeShortVideoAdapter
import cn.daltefen.paper.ui.main.fragment.RefreshListener
import cn.daltefen.paper.ui.main.fragment.ScrollToTopable
import com.gyf.immersionbar.ImmersionBar
import com.calnolor.paper.R
import com.calnolor.paper.databinding.FragmentShortVideoBinding
import cn.daltefen.paper.lib.bundle.BundleHelper
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import cn.daltefen.paper.lib.refresh.finishRefresh
import cn.daltefen.paper.lib.refresh.getFirstVisiblePosition
import cn.daltefen.paper.lib.refresh.isRefreshing
import cn.daltefen.paper.lib.refresh.setupLoadMore
import cn.daltefen.paper.lib.activity.ActivityStackManager
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import cn.daltefen.paper.lib.display.DensityUtils
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import cn.daltefen.paper.lib.tracker.LogListener
import cn.daltefen.paper.data.helper.EventBusHelper
import cn.daltefen.paper.mb.StreamLoader
import cn.daltefen.paper.advertise.AdCallbackFactory
import cn.daltefen.paper.advertise.AdListener
import cn.daltefen.paper.stream.StreamParamsBuilder
import cn.daltefen.paper.lib.audio.global.GlobalAudioManager
import cn.daltefen.paper.ui.main.fragment.HomeChildHost
import cn.daltefen.paper.ui.main.fragment.HomeChildHost.Listener
import cn.daltefen.paper.util.ViewUtils
import skin.support.widget.SkinCompatSupportable
import cn.daltefen.paper.lib.click.ClickUtil

class HomeShortVideoFragment :
    VBLazyXCompatFragment<FragmentShortVideoBinding>(),
    ScrollToTopable,
    HomeChildHost,
    LifecycleEventObserver,
    OnLoadMoreListener,
    SkinCompatSupportable,
    RefreshListener {
    /**
     * Read from the arguments in onAttach and null if absent; then nodeKey becomes "home:null" and
     * the advertisement key falls back to "".
     */
    private var node: NodeBody? = null
    private var listener: Listener? = null

    /**
     * Last dark-font value applied; applyImmerse compares against it so the full-screen case only
     * calls ImmersionBar when the value flips.
     */
    private var darkFont = false

    /**
     * Set to the first list item on each applyImmerse call that passes its early returns.
     */
    var currentStream: StreamBody? = null
        private set

    /**
     * 300dp in pixels from the application context. immerseConfig reads it in its initializer, so
     * it is computed when the fragment is constructed.
     */
    private val immerseOffset: Int by lazy {
        getDefaultOffset()
    }

    /**
     * One mutable instance: applyImmerse changes its fields in place and hands this same object to
     * the listener each time. offsetY starts at immerseOffset and the scroll listener adds every
     * dy to it.
     */
    var immerseConfig = ImmerseConfigBody(false, 0, 0f, 0f, immerseOffset.toFloat(), false, false)
        private set

    /**
     * 开始更改状态栏字体颜色的偏移阈值
     */
    private val scrollThreshold: Int = 200

    // 日志
    private val logger by lazy {
        ShortVideoLogger(NodeInfoProvider())
    }

    // 请求助手
    private val loader by lazy {
        // Uses viewLifecycleOwner, so it must first be touched after the view exists; the first
        // use is loadData from initView.
        StreamLoader(viewLifecycleOwner, logger)
    }

    // 播放列表内容的唯一key
    private val nodeKey by lazy { "home:${node?.nodeId}" }

    // 适配器
    private val adapter: HomeShortVideoAdapter by lazy {
        HomeShortVideoAdapter(node, this, layoutManager, childFragmentManager, streamCallback, streamClickListener)
    }

    /**
     * The adapter reports a selected stream and its position; a non-null stream reruns
     * applyImmerse as selected, with that position as the index.
     */
    private val streamCallback: (StreamBody?, Int) -> Unit =
        { stream, position ->
            if (stream != null) {
                applyImmerse(position, true)
            }
        }

    // 布局
    private val layoutManager by lazy {
        LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
    }

    // 滚动停止后移除监听并刷新
    private val refreshScrollListener by lazy { RefreshScrollStateListener() }

    private val streamClickListener: (View, Int, StreamBody?) -> Unit by lazy {
        ::onStreamClick
    }

    /**
     * Used by onRefreshOrScroll for the scroll back to position 0.
     */
    private val smoothScroller: ShortVideoSmoothScroller by lazy { ShortVideoSmoothScroller(requireContext()) }

    // 用于自动刷新的布局滑动
    private inner class RefreshScrollStateListener : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // Removing itself on the first idle state makes the listener one-shot, so one
                // scroll triggers exactly one refresh.
                recyclerView.removeOnScrollListener(this)
                binding?.refreshLayout?.autoRefresh(200)
            }
        }
    }

    /**
     * Answers the logger's queries from the current node on each call, so both values are null
     * while node is null.
     */
    private inner class NodeInfoProvider : LogListener {
        override fun getNodeId(): String? = node?.nodeId

        override fun getBigDataCode(): String? = node?.bigDataCode
    }

    private class ShortVideoSmoothScroller(
        context: Context,
    ) : LinearSmoothScroller(context) {
        /**
         * Integer division makes every scroll three times faster: a distance the base class would
         * time at 300 ms takes 100 ms.
         */
        override fun calculateTimeForScrolling(dx: Int): Int = super.calculateTimeForScrolling(dx) / 3
    }

    override fun scrollToTop() {
        // Does not move the list; it only reruns applyImmerse with its defaults: index 0,
        // selected, offset 0.
        applyImmerse()
    }

    override fun layoutId(): Int = R.layout.Q4

    override fun getBindingClass(): Class<*> {
        return FragmentShortVideoBinding::class.java
    }

    override fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * 皮肤切换
     */
    override fun applySkin() {
        // Night skin gives the state layout a top margin from a dimension resource; any other skin
        // resets it to 0.
        binding?.stateLayout?.apply {
            if (SkinMode.isNightSkin()) {
                ViewUtils.setTopMargin(this, this@HomeShortVideoFragment.resources.getDimensionPixelOffset(R.dimen.i))
            } else {
                ViewUtils.setTopMargin(this, 0)
            }
        }
    }

    /**
     * Returns without changing anything when the fragment is not resumed, in night mode, or the
     * list is empty. The cast below expects item 0 to be a StreamBody. A first item whose card is
     * 169 takes the full-screen branch: offsetY is only overwritten on scroll calls, and the font
     * turns dark only past scrollThreshold. Any other card always gets a dark font. For example, a
     * selected call with default offset 0 gives a light font there.
     */
    private fun applyImmerse(
        index: Int = 0,
        isSelect: Boolean = true,
        offset: Float = 0f,
    ) {
        val list = adapter.getDataList()
        if (!isResumed) {
            return
        }
        if (SkinDispatcher.Instance.isNightMode) return

        // 刷新沉浸式布局
        if (list.isEmpty()) return

        val firstStream = list[0] as StreamBody
        currentStream = firstStream
        // 首条
        if (firstStream.fetchCard() == 169) {
            // 全屏
            listener?.apply(
                node,
                firstStream,
                immerseConfig.apply {
                    this.index = index
                    this.isSelected = isSelect
                    if (!isSelect) {
                        this.offsetY = offset
                    }
                    this.hasImmerse = true
                },
            )
            // Compares the offset argument, not the stored offsetY: offset 250 gives true (dark),
            // offset 150 gives false.
            val newStatusBar = offset > scrollThreshold
            if (darkFont != newStatusBar) {
                darkFont = newStatusBar
                setStatusBarDarkFont(darkFont)
            }
        } else {
            // 非全屏
            listener?.apply(
                node,
                firstStream,
                immerseConfig.apply {
                    this.index = index
                    this.isSelected = isSelect
                    this.offsetY = offset
                    this.hasImmerse = false
                },
            )
            darkFont = true
            setStatusBarDarkFont(true)
        }
    }

    override fun initView(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        binding?.run {
            BundleHelper.applyTopInset(this@HomeShortVideoFragment, root)

            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = adapter
            recyclerView.addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(
                        recyclerView: RecyclerView,
                        dx: Int,
                        dy: Int,
                    ) {
                        super.onScrolled(recyclerView, dx, dy)

                        // Each dy is added to the stored offset, so offsetY 120 followed by dy 100
                        // passes 220, crossing the 200 threshold. When applyImmerse returns early
                        // that dy is not stored.
                        applyImmerse(isSelect = false, offset = immerseConfig.offsetY + dy)
                        Logger.log("onScrolled ======================")
                    }
                },
            )

            // Every retry button restarts the first-page load.
            stateLayout.setRetryListeners(
                errorClick = ::onErrorRetryClick,
                emptyClick = ::onEmptyRetryClick,
                netClick = ::onNetRetryClick,
            )
            refreshLayout.setEnableAutoLoadMore(true)
            refreshLayout.setOnRefreshListener(::onRefreshAction)
            refreshLayout.setOnMultiListener(
                object : SimpleMultiListener() {
                    override fun onHeaderMoving(
                        d: RefreshHeader?,
                        refreshFooter: Boolean,
                        fraction: Float,
                        offset: Int,
                        extendHeaderHeight: Int,
                        extendFooterHeight: Int,
                    ) {
                        // Forwards the pull-down progress of the refresh header to the host,
                        // tagged with this node.
                        listener?.onOffsetChanged(node, fraction, offset, extendHeaderHeight, extendFooterHeight)
                    }
                },
            )
            refreshLayout.setOnLoadMoreListener(this@HomeShortVideoFragment)
        }
        loadData()
    }

    /**
     * 设置状态栏颜色
     */
    private fun setStatusBarDarkFont(darkFont: Boolean) {
        // 夜间模式不使用深色字体
        val realDarkFont = SkinDispatcher.Instance.isNightMode.not() && darkFont
        // In night mode the requested dark font is ignored and the navigation bar uses L1 instead
        // of M1.
        ImmersionBar
            .with(this@HomeShortVideoFragment)
            .statusBarDarkFont(realDarkFont)
            .navigationBarColor(if (SkinDispatcher.Instance.isNightMode) R.color.L1 else R.color.M1)
            .init()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The key matches the one Factory.create writes.
        node = BundleHelper.getValue(arguments, "key_node_object", NodeBody::class.java)
        // Paired with the removals in onDetach; onStateChanged below depends on this registration.
        addLifecycleObserver(this)
        addLifecycleObserver(logger)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadMore()
    }

    /**
     * 滚动到顶部或自动刷新
     */
    override fun onRefreshOrScroll(isRefreshScroll: Boolean) {
        binding?.run {
            // Does nothing while refreshing or while the list is still moving; scroll state 0 is
            // RecyclerView's idle state.
            if (!refreshLayout.isRefreshing() && recyclerView.scrollState == 0) {
                // At the top it refreshes directly. Otherwise it smooth-scrolls to 0, and only
                // when isRefreshScroll is true does the one-shot listener refresh once scrolling
                // stops.
                if (getFirstVisiblePosition(recyclerView) == 0) {
                    refreshLayout.autoRefresh(200)
                } else {
                    if (isRefreshScroll) {
                        recyclerView.addOnScrollListener(refreshScrollListener)
                    }
                    smoothScroller.setTargetPosition(0)
                    layoutManager.startSmoothScroll(smoothScroller)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Restores the font from darkFont, then resends the last stored index, selection and
        // offset so the host gets the current immerse state back.
        setStatusBarDarkFont(darkFont)
        if (adapter.getDataList().isNotEmpty()) {
            applyImmerse(
                index = immerseConfig.index,
                isSelect = immerseConfig.isSelected,
                offset = immerseConfig.offsetY,
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // Only EventBusHelper is unregistered here and in onInvisible; the skin event bus is
        // handled in onStateChanged.
        EventBusHelper.unregister(this)
    }

    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        Logger.log("onStateChanged, event:${event.name}")
        // The skin bus is registered on ON_CREATE and unregistered on ON_DESTROY; ON_RESUME
        // reapplies the skin and tries the advertisement.
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                SkinDispatcher.Instance.eventBus.register(this@HomeShortVideoFragment)
            }
            Lifecycle.Event.ON_RESUME -> {
                applySkin()
                showAdvertise()
            }
            Lifecycle.Event.ON_DESTROY -> {
                // 解绑皮肤相关
                SkinDispatcher.Instance.eventBus.unregister(this@HomeShortVideoFragment)
            }
            else -> {
                println("")
            }
        }
    }

    override fun onVisible() {
        super.onVisible()
        // The status bar is only touched while resumed, but an advertisement is tried on every
        // visibility change.
        if (isResumed) {
            setStatusBarDarkFont(darkFont)
        }
        showAdvertise()
    }

    override fun onInvisible() {
        super.onInvisible()
        EventBusHelper.unregister(this)
    }

    override fun onDetach() {
        super.onDetach()
        removeLifecycleObserver(this)
        removeLifecycleObserver(logger)
    }

    /**
     * 广告展示
     */
    private fun showAdvertise() {
        val binding = binding ?: return
        // Empty when node is null, so a null node shares the "" entry in AdManager.
        val uniqueKey = node?.fetchAdvertiseUrlKey(HomeShortVideoFragment::class.java) ?: ""
        val nodeId = listener?.currentNodeId()
        // Requires the host's current node id to equal this node's id; TextUtils.equals treats two
        // nulls as equal.
        val isCurrentNode = TextUtils.equals(nodeId, node?.nodeId)
        if (AdManager.getInstance().hasShown(uniqueKey).not() && isCurrentNode) {
            AdPresenter.Factory.create(viewLifecycleOwner).show(
                childFragmentManager,
                binding.root,
                node,
                0L,
                2,
                AdCallbackFactory.create(
                    object : AdListener() {
                        override fun onAdLoaded(body: AdvertisingBody?) {
                            super.onAdLoaded(body)
                            // The key is marked as shown only after the ad has loaded.
                            AdManager.getInstance().markShown(uniqueKey)
                        }

                        override fun isVisible(): Boolean = this@HomeShortVideoFragment.isVisible
                    },
                    listener,
                    node?.nodeId,
                ),
            )
        }
    }

    /**
     * 初始化定义位置
     */
    private fun getDefaultOffset(): Int {
        // The application context allows this to run during construction, before the fragment is
        // attached.
        val realContext = App.get()
        return DensityUtils.dp2px(300f, realContext)
    }

    // 请求第一页数据
    private fun loadData() {
        val binding = binding
        // The loading view is shown only when adapter.isAborted() is true, so a refresh over
        // existing content keeps the list on screen.
        if (binding != null && adapter.isAborted() && !binding.stateLayout.isLoading()) {
            binding.stateLayout.displayLoading()
        }
        loader.load(::onDataLoaded, ::onLoadError)
    }

    // 请求成功，刷新数据，刷新加载更多
    private fun onDataLoaded(it: ArrayList<StreamBody>) {
        // Replaces the data and the whole playlist from index 0, then shows the none view or the
        // empty view by adapter state. It reapplies the immerse defaults and enables load-more
        // according to loader.hasMore().
        binding?.refreshLayout.finishRefresh()
        adapter.setData(it)
        GlobalAudioManager.getInstance().putPlaylist(nodeKey, StreamParamsBuilder.buildParams(adapter.getDataList(), 0))
        binding?.run {
            if (adapter.isNone() && !stateLayout.isNone()) {
                stateLayout.displayNone()
            } else if (adapter.isAborted() && !stateLayout.isEmpty()) {
                stateLayout.displayEmpty()
            }
        }
        applyImmerse()
        binding?.refreshLayout?.setupLoadMore(loader.hasMore(), this)
    }

    // 请求失败，提示，结束刷新
    private fun onLoadError(it: Exception) {
        // The aborted view is only shown when adapter.isAborted() is true; otherwise the loaded
        // items stay and only the toast appears.
        if (adapter.isAborted()) {
            binding?.stateLayout?.displayAborted()
        }
        ToastUtil.show(it.message)
        binding?.refreshLayout.finishRefresh()
    }

    // 请求加载下一页数据
    private fun loadMore() {
        loader.loadMore(::onMoreDataLoaded, ::onMoreLoadError)
    }

    // 加载下一页数据成功，追加数据，刷新加载更多
    private fun onMoreDataLoaded(it: ArrayList<StreamBody>) {
        binding?.refreshLayout.finishRefresh()
        // Size before appending. With 20 items and 10 more loaded, start is 20 and the playlist is
        // appended from index 19; with an empty list it passes -1.
        val start = adapter.getDataList().size
        adapter.addData(it)
        // 需要和audio player 同步List
        GlobalAudioManager.getInstance().appendPlaylist(nodeKey, StreamParamsBuilder.buildParams(adapter.getDataList(), start - 1))
        binding?.refreshLayout?.setupLoadMore(loader.hasMore(), this)
    }

    // 加载下一页失败，提示，结束刷新
    private fun onMoreLoadError(it: Exception) {
        ToastUtil.show(it.message)
        binding?.refreshLayout.finishRefresh()
    }

    private fun onErrorRetryClick(view: View?) {
        loadData()
    }

    private fun onEmptyRetryClick(view: View?) {
        loadData()
    }

    private fun onNetRetryClick(view: View?) {
        loadData()
    }

    // 拉动刷新
    private fun onRefreshAction(it: RefreshLayout) {
        // Resets the logger position to 1 before reloading the first page.
        logger.setPosition(1)
        loadData()
    }

    /**
     * 列表点击事件
     */
    private fun onStreamClick(
        view: View,
        position: Int,
        e: StreamBody?,
    ) {
        // Clicking the item that is already playing toggles playback; any other item starts the
        // whole list at its position. Nothing happens if there is no top activity.
        if (ClickUtil.isFastClick(view)) return
        if (GlobalAudioManager.getInstance().isContentPlaying(e?.contId)) {
            GlobalAudioManager.getInstance().togglePlayback()
        } else {
            ActivityStackManager.getTopActivity()?.also {
                GlobalAudioManager.getInstance().playList(
                    it,
                    StreamParamsBuilder.buildParams(adapter.getDataList(), position),
                    nodeKey,
                )
            }
        }
    }

    /**
     * Builds the fragment with the node stored under the key that onAttach reads back.
     */
    companion object Factory {
        /**
         * 工具方法创建Fragment
         * @param body [NodeBody]
         */
        fun create(body: NodeBody?): HomeShortVideoFragment =
            HomeShortVideoFragment().apply {
                arguments =
                    bundleOf(
                        "key_node_object" to body,
                    )
            }
    }
}
