/*
 * Shows the card feed of one home node in a refreshable list with loading, empty and error views,
 * and links it to ads, audio playback and a seasonal skin prompt. The node comes from the
 * arguments and is read in onAttach. onAttach also registers the fragment and its logger as
 * lifecycle observers and joins the event bus, and onDetach undoes all three. When the view is
 * built, initState shows loading and asks the presenter for cached cards, and cacheLoaded then
 * starts a network refresh. Every request ends in onCardsLoaded or onLoadError, which settle the
 * refresh layout and pick the state view. Resuming or becoming visible checks for a node ad, whose
 * callbacks request the home config, and the config posted to the ViewModel's LiveData drives
 * showSolarTermSkin.
 */
package cn.daltefen.paper.ui.main.fragment

import cn.daltefen.paper.advertise.AdvertiseCallback
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.lib.activity.ActivityStackManager
import cn.daltefen.paper.app.ConfigHelper
import cn.daltefen.paper.lib.event.EventBusSubscriber
import cn.daltefen.paper.lib.click.ClickUtils
import cn.bratetia.android.viewbinding.fragment.VBCompatFragment
import cn.bratetia.android.widget.state.StateFrameLayout
import cn.daltefen.network.response.ApiResult
import cn.daltefen.network.response.body.AdvertisingBody
import cn.daltefen.network.response.body.HomeConfigBody
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.advertise.AdvertiseLoader
import cn.daltefen.paper.advertise.AdManager as AdvertiseManager
import cn.daltefen.paper.logger.home.HomeChildFirstLogger
import cn.daltefen.paper.push.NotificationPermissionSettingDialog
import cn.daltefen.paper.skin.DayNightSkinManager as SkinEventBus
import cn.daltefen.paper.skin.SkinManager
import cn.daltefen.paper.skin.SkinSwitchingMessageDialog
import cn.daltefen.paper.ui.main.HomeFeedHelper
import cn.daltefen.paper.ui.main.adapter.HomeFirstNewsCardAdapter
import cn.daltefen.paper.ui.main.fragment.extension.HomeChildFeedPresenter
import cn.daltefen.paper.ui.main.fragment.extension.HomeChildViewModel
import cn.daltefen.paper.widget.heavy.HeavyHelper
import com.calnolor.paper.R
import com.calnolor.paper.databinding.FragmentHomeChildFirstBinding
import cn.daltefen.paper.lib.bundle.BundleHelper
import cn.daltefen.paper.data.helper.EventBusHelper
import cn.daltefen.paper.event.PageEvent
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.lib.log.Logger
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import cn.daltefen.paper.notification.NotificationPermissionHelper
import org.greenrobot.eventbus.ThreadMode
import cn.daltefen.paper.player.VideoPlayManager
import cn.daltefen.paper.prefs.WelcomeHelper
import cn.daltefen.paper.lib.tracker.LogListener
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import cn.daltefen.paper.lib.tracker.EventTracker
import cn.daltefen.paper.stream.StreamHelper
import cn.daltefen.paper.lib.toast.ToastUtil
import cn.daltefen.paper.lib.ext.updateTopOffset
import cn.daltefen.paper.lib.recycler.RecyclerPosUtil
import cn.daltefen.paper.lib.refresh.RefreshUtil
import org.greenrobot.eventbus.Subscribe

class HomeChildFirstFragment :
    VBCompatFragment<FragmentHomeChildFirstBinding>(),
    PageStatisticsCallback,
    LifecycleEventObserver,
    EventBusSubscriber,
    HomeChildHost {

    /**
     * Host callback set through setListener; checkAdvertise compares its current node id with this
     * node's id to decide whether this page is the selected one.
     */
    private var listener: HomeChildHost.Listener? = null
    /** 节点对象 */
    private var nodeBody: NodeBody? = null

    /**
     * Needs an attached context, and it is only reached from scrollToTop after a binding exists.
     */
    private val smoothScroller: TopSmoothScroller by lazy { TopSmoothScroller(requireContext()) }
    private val logger by lazy {
        HomeChildFirstLogger(
            object : LogListener {
                // Reads nodeBody on every call instead of holding a copy, so each log entry
                // carries the node held when it is written.
                override fun bigDataCode(): String? = nodeBody?.bigDataCode
                override fun nodeId(): String? = nodeBody?.nodeId
            }
        )
    }
    private val viewModel by viewModels<HomeChildViewModel>()
    /**
     * Lazy on viewLifecycleOwner, so its first use must come after the view exists; initState, run
     * from initView, is the first caller.
     */
    private val feedPresenter by lazy { HomeChildFeedPresenter(logger, viewLifecycleOwner) }
    private val feedHelper by lazy { HomeFeedHelper(this) }
    private val layoutManager by lazy { LinearLayoutManager(requireContext()) }
    /**
     * Built once on first use: node id "42" gives "1:42", and a null id gives "1:null". It tags
     * this page's queue in VideoPlayManager for play, replaceList and appendList.
     */
    private val tagKey: String by lazy {
        "1:${nodeBody?.nodeId}"
    }
    private val itemClickLambda: (View, Int, StreamBody?) -> Unit by lazy {
        { v: View, position: Int, streamBody: StreamBody? ->
            onStreamClick(v, position, streamBody)
        }
    }
    /**
     * Takes nodeBody as held at first access. The adapter is first read from onEvent or initView,
     * and both run only after onAttach has read the node. The layout manager passed here is the
     * same one the RecyclerView and scrollToTop use.
     */
    private val adapter: HomeFirstNewsCardAdapter by lazy {
        HomeFirstNewsCardAdapter(
            nodeBody,
            this,
            layoutManager,
            childFragmentManager,
            { scrollToTopIfNeeded(it) },
            itemClickLambda
        )
    }
    /**
     * One shared listener. scrollToTop adds it when a refresh should follow the scroll, and it
     * removes itself on the first idle state before refreshing, so each added scroll leads to one
     * refresh.
     */
    private val scrollListener by lazy {
        object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    recyclerView.removeOnScrollListener(this)
                    // 滚动回顶部后再刷新
                    binding?.refreshLayout?.autoRefresh(200)
                }
            }
        }
    }

    override fun setListener(listener: HomeChildHost.Listener) {
        this.listener = listener
    }

    override fun applySkin() {
        val b = binding ?: return
        val stateLayout = b.stateLayout
        // Pushes the state layout down by the skin dimension while a skin is active, and resets it
        // to zero otherwise, so turning the skin off removes the offset.
        if (SkinManager.isSkinActive()) {
            stateLayout.updateTopOffset(resources.getDimensionPixelOffset(R.dimen.skin_top_offset))
        } else {
            stateLayout.updateTopOffset(0)
        }
    }

    override fun getBindingClass(): Class<*> = FragmentHomeChildFirstBinding::class.java

    /**
     * Each guard returns without scrolling or refreshing: a refresh or load-more in progress, or a
     * list that is still moving.
     */
    override fun scrollToTop(refresh: Boolean) {
        (binding ?: return).let { b ->
            // 加载中不滚动
            if (RefreshUtil.isRefreshingOrLoading(b.refreshLayout)) {
                return
            }
            if (b.recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                return
            }
            // 已在顶部，直接刷新
            if (RecyclerPosUtil.firstVisiblePosition(b.recyclerView) == 0) {
                // Already at position 0 means no scroll happens, so a requested refresh starts at
                // once instead of waiting for the idle listener.
                if (refresh) b.refreshLayout.autoRefresh(200)
                return
            }
            // The listener is added before the smooth scroll starts, so the idle state that ends
            // this scroll is caught.
            if (refresh) {
                // 滚动回来再刷新
                b.recyclerView.addOnScrollListener(scrollListener)
            }
            // 执行滚动动画
            smoothScroller.targetPosition = 0
            layoutManager.startSmoothScroll(smoothScroller)
        }
    }

    override fun layoutId(): Int = R.layout.fragment_home_child_first

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Same key that newInstance writes; a fragment built without those arguments keeps a null
        // node.
        nodeBody = BundleHelper.getParcelable(arguments, "key_node_object", NodeBody::class.java)
        // Observing its own lifecycle routes create, resume, pause and destroy through
        // onStateChanged.
        addObserver(this)
        addObserver(logger)
        EventBusHelper.register(this)
    }

    override fun onDetach() {
        super.onDetach()
        removeObserver(this)
        removeObserver(logger)
        EventBusHelper.unregister(this)
    }

    /**
     * Delivered on the main thread; each PageEvent's key and value go to the adapter, which
     * decides how matching cards change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PageEvent) {
        adapter.update(event.key(), event.value())
    }

    /**
     * ON_RESUME does the same tracking and ad check as onVisible and also reapplies the skin
     * offset; the skin bus registration lasts from ON_CREATE to ON_DESTROY.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        Logger.debug("onStateChanged, event:${event.name}")
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                SkinEventBus.getInstance().register(this)
            }

            Lifecycle.Event.ON_RESUME -> {
                EventTracker.onPageStart(this)
                checkAdvertise()
                applySkin()
            }

            Lifecycle.Event.ON_PAUSE -> {
                EventTracker.onPageEnd(this)
            }

            Lifecycle.Event.ON_DESTROY -> {
                SkinEventBus.getInstance().unregister(this)
            }

            else -> println("")
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding?.let { b ->
            BundleHelper.attachRootView(this, b.root)
            // This layout manager must be the instance held in the field, because scrollToTop
            // starts its smooth scroll through it.
            b.recyclerView.layoutManager = layoutManager
            b.recyclerView.adapter = adapter
            b.refreshLayout.setOnMultiListener(object : SimpleMultiListener() {
                override fun onHeaderMoving(
                    header: RefreshHeader?,
                    isDragging: Boolean,
                    progress: Float,
                    topMargin: Int,
                    headerHeight: Int,
                    maxDragHeight: Int
                ) {
                    super.onHeaderMoving(header, isDragging, progress, topMargin, headerHeight, maxDragHeight)
                    // While the follow view is shown, its top margin tracks the header's top
                    // margin on every move, so it slides with the pulled header. Layout params
                    // that are not margin params leave it where it is.
                    if (b.headerFollowView.visibility == View.VISIBLE) {
                        val lp = b.headerFollowView.layoutParams as? ViewGroup.MarginLayoutParams ?: return
                        lp.topMargin = topMargin
                        b.headerFollowView.layoutParams = lp
                    }
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    super.onLoadMore(refreshLayout)
                    // Loads the next page; load-more stays off during a refresh and comes back on
                    // only after a result or an error.
                    loadData(false)
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    super.onRefresh(refreshLayout)
                    logger.logRefresh(1)
                    loadData(true)
                }
            })
            // Retry, empty and error taps all restart with a full refresh.
            b.stateLayout.setClickListeners(
                onRetry = { loadData(true) },
                onEmpty = { loadData(true) },
                onError = { loadData(true) }
            )
            initState()
        }
        // Receives the config that postHomeConfig sends after an ad callback, on the main thread,
        // and only while the view lifecycle is at least started.
        viewModel.homeConfigLiveData().observe(viewLifecycleOwner) { homeConfigBody ->
            showSolarTermSkin(homeConfigBody)
        }
    }

    override fun onInvisible() {
        super.onInvisible()
        EventTracker.onPageEnd(this)
    }

    override fun onVisible() {
        super.onVisible()
        EventTracker.onPageStart(this)
        checkAdvertise()
    }

    /** 展示广告 */
    private fun checkAdvertise() {
        // Needs the binding for the ad root view. It clears the node's second ad URL, builds a key
        // from the node and this class, and loads only when that key is not yet marked shown and
        // the host's current node equals this node. The home config is requested from failure,
        // from the dismissal of a non-popup ad, or from the showing of a popup ad, where popType
        // is "1".
        val b = binding ?: return
        nodeBody?.advertiseUrlBody?.adUrl2 = ""
        val key = nodeBody?.fetchAdvertiseUrlKey(HomeChildFirstFragment::class.java).orEmpty()
        val isSelected = TextUtils.equals(listener?.currentNodeId(), nodeBody?.nodeId)
        if (!AdvertiseManager.getInstance().hasShown(key) && isSelected) {
            AdvertiseLoader.with(viewLifecycleOwner).load(
                childFragmentManager,
                b.root,
                nodeBody,
                0L,
                2,
                object : AdvertiseCallback() {
                    override fun isVisible(): Boolean = this@HomeChildFirstFragment.isVisible
                    override fun onFailed(adBody: AdvertisingBody?, error: Throwable?) {
                        super.onFailed(adBody, error)
                        feedHelper.requestHomeConfig(::postHomeConfig)
                    }

                    override fun onDismiss(adBody: AdvertisingBody?, isTimeout: Boolean) {
                        super.onDismiss(adBody, isTimeout)
                        // 弹窗类广告在展示回调中处理
                        if (adBody?.popType == "1") return
                        feedHelper.requestHomeConfig(::postHomeConfig)
                    }

                    override fun onShown(adBody: AdvertisingBody?) {
                        super.onShown(adBody)
                        // Marking happens on show, not on load, so an ad that never appears is
                        // tried again on the next resume or visibility change.
                        AdvertiseManager.getInstance().markShown(key)
                        if (adBody?.popType == "1") {
                            feedHelper.requestHomeConfig(::postHomeConfig)
                        }
                    }
                }
            )
        }
    }

    /** 将首页配置交给 ViewModel 分发 */
    private fun postHomeConfig(body: HomeConfigBody) {
        // postValue may be called from any thread. LiveData hands the value to the initView
        // observer on the main thread, and quick successive posts may deliver only the last one.
        viewModel.homeConfigLiveData().postValue(body)
    }

    /** 列表条目点击事件 */
    private fun onStreamClick(v: View, position: Int, streamBody: StreamBody?) {
        // Quick repeated taps are dropped. Tapping the card whose content id is playing pauses it.
        // Any other tap plays from the top activity with the audio list starting at the tapped
        // position, so tapping position 3 starts the queue at card 3. Without a top activity
        // nothing plays.
        if (ClickUtils.isFastClick(v)) {
            return
        }
        if (VideoPlayManager.getInstance().isPlaying(streamBody?.contId)) {
            VideoPlayManager.getInstance().pause()
        } else {
            ActivityStackManager.getTopActivity()?.let {
                VideoPlayManager.getInstance().play(
                    it,
                    StreamHelper.toAudioList(adapter.getList(), position),
                    tagKey
                )
            }
        }
    }

    /** 加载缓存数据 */
    private fun cacheLoaded(list: ArrayList<*>) {
        // The cache goes into the adapter first. The state view is cleared and a refresh follows
        // after 100 ms only when the cache produced cards and the state view was not already
        // clear; in every other case a refresh request is sent at once.
        Logger.debug("run load cache data, list:${list.size}")
        adapter.setList(list)
        val b = binding ?: return
        if (adapter.hasData() && !b.stateLayout.isNone()) {
            b.stateLayout.displayNone()
            b.refreshLayout.autoRefresh(100)
        } else {
            // 没缓存的情况下,请求网络
            loadData(true)
        }
    }

    /** 加载数据 */
    private fun loadData(isRefresh: Boolean) {
        // The loading view appears only for an empty list that is not already loading, so a
        // refresh over cached cards keeps them on screen. A refresh turns load-more off until its
        // result arrives, so a page request cannot run alongside it.
        binding?.let { b ->
            if (adapter.isDataEmpty() && !b.stateLayout.isLoading()) {
                b.stateLayout.displayLoading()
            }
            if (isRefresh) {
                b.refreshLayout.setEnableLoadMore(false)
            }
        }
        feedPresenter.requestList(isRefresh, ::onCardsLoaded, ::onLoadError)
    }

    /** 主页加载状态 */
    private fun initState() {
        // Order: skin offset, loading view, cache request, then load-more off. The notification
        // dialog cannot be dismissed by back or outside taps and is shown whenever notifications
        // are disabled for the activity.
        applySkin()
        binding?.let { b ->
            b.stateLayout.displayLoading()
            feedPresenter.loadCache(::cacheLoaded)
            b.refreshLayout.setEnableLoadMore(false)
        }
        // 弹窗提醒用户开启通知权限
        activity?.let { ac ->
            if (!NotificationPermissionHelper.getInstance().isNotificationEnabled(ac)) {
                NotificationPermissionSettingDialog.newInstance().apply {
                    isCancelable = false
                    show(childFragmentManager, "NotificationPermissionSettingDialog")
                }
            }
        }
    }

    /** 加载完成 */
    private fun onCardsLoaded(
        isRefresh: Boolean,
        requestId: String,
        pagination: Boolean,
        winAdUrl: String,
        message: String,
        type: Int,
        list: ArrayList<*>
    ) {
        // Success and failure both end the refresh and load-more animations and turn load-more
        // back on.
        val b = binding ?: return
        b.refreshLayout.let { RefreshUtil.finishRefreshAndLoadMore(it) }
        b.refreshLayout.setEnableLoadMore(true)
        if (isRefresh) {
            adapter.setList(list)
            // A refresh rebuilds this page's queue from index 0 of the new list, replacing the old
            // queue under tagKey.
            VideoPlayManager.getInstance().replaceList(tagKey, StreamHelper.toAudioList(adapter.getList(), 0))
            // The message toast needs both a type that asks for it and a non-empty list.
            if (ApiResult.shouldShowMessage(type) && adapter.hasData()) {
                ToastUtil.show(message)
            }
        } else {
            // Size is read before addList because the list grows afterwards; with 20 cards before
            // the call, lastIndex is 20.
            val lastIndex: Int = (adapter.getList().size)
            adapter.addList(list)
            VideoPlayManager.getInstance().appendList(tagKey, StreamHelper.toAudioList(adapter.getList(), lastIndex - 1))
        }
        // A non-empty list hides the state view and an empty list shows the empty view; each
        // branch is skipped when that state is already shown.
        if (adapter.hasData() && !b.stateLayout.isNone()) {
            b.stateLayout.displayNone()
        } else if (adapter.isDataEmpty() && !b.stateLayout.isEmpty()) {
            b.stateLayout.displayEmpty()
        }
    }

    /** 加载失败 */
    private fun onLoadError(errorInfo: ApiException?) {
        // With cards on screen the error becomes a toast, using the exception message or the
        // load_failed string. Only an empty list switches to the aborted view, which
        // ErrorStateCallback fills with the message.
        val b = binding ?: return
        b.refreshLayout.let { RefreshUtil.finishRefreshAndLoadMore(it) }
        b.refreshLayout.setEnableLoadMore(true)
        if (adapter.hasData()) {
            ToastUtil.show(errorInfo?.message ?: getString(R.string.load_failed))
        } else if (adapter.isDataEmpty() && !b.stateLayout.isAborted()) {
            val stateCallback = ErrorStateCallback(errorInfo)
            b.stateLayout.displayAborted(stateCallback)
        }
    }

    /** 滚动到顶部 */
    private fun scrollToTopIfNeeded(nodeBody: NodeBody?) {
        // Returns while refreshing or while item animations run. Otherwise it stops any fling and
        // jumps to position 0 with offset 0, with no animation, unlike scrollToTop.
        val b = binding ?: return
        if (b.refreshLayout.isRefreshing()) {
            return
        }
        if (b.refreshLayout.isRefreshing()) {
            return
        }
        if (b.recyclerView.isAnimating) {
            return
        }
        b.recyclerView.stopScroll()
        (b.recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(0, 0)
    }

    /** 展示节气皮肤 */
    private fun showSolarTermSkin(homeConfigBody: HomeConfigBody) {
        // The prompt needs all of the following: skin config not closed, a solar-term skin in the
        // config, a blank skinPath in the welcome info (missing welcome info also counts as
        // blank), HeavyHelper not enabled, the skin not current, the dialog not yet marked shown,
        // and a non-empty share poster and download URL.
        val closed = ConfigHelper.isClosed(WelcomeHelper.getSkinConfig())
        if (closed) {
            return
        }
        homeConfigBody.solarTermSkin?.let { skinBody ->
            val welcomeBody = WelcomeHelper.getWelcomeInfo()
            val skinPathBlank = welcomeBody?.config?.skinPath.isNullOrBlank()
            // The skin key joins name and update time, so name "spring" with time 5 checks
            // "spring5".
            val isShownForLife = SkinManager.getInstance().isCurrentSkin("${skinBody.name}${skinBody.updateTimeLong}")
            val isShownForSession = WelcomeHelper.isSkinDialogShown()
            val isVideoPlaying = HeavyHelper.getInstance().isEnabled()
            if (skinPathBlank && !isVideoPlaying) {
                if (!isShownForLife && !isShownForSession) {
                    if (skinBody.indexSharePoster.isNullOrEmpty().not() && skinBody.downloadUrl.isNullOrEmpty().not()) {
                        SkinSwitchingMessageDialog.newInstance(skinBody).apply {
                            isCancelable = false
                            show(childFragmentManager, "SkinSwitchingMessageDialog")
                        }
                    }
                }
            }
        }
    }

    /**
     * When the aborted view appears, it writes the exception message into a TextView looked up in
     * the state layout's resources; a null exception sets null text. Hiding does nothing.
     */
    private class ErrorStateCallback(private val errorInfo: ApiException?) : cn.bratetia.android.widget.state.StateListener {
        override fun onShow(decorView: StateFrameLayout, root: ViewGroup, innerLayoutId: Int) {
            decorView.findViewById<TextView>(com.bribetec.stateswitchlayout.R.id.b)?.text = errorInfo?.message
        }

        override fun onHide(decorView: StateFrameLayout, root: ViewGroup, innerLayoutId: Int) = Unit
    }

    /** 滚动耗时为默认的三分之一 */
    class TopSmoothScroller(context: Context?) : LinearSmoothScroller(context) {
        /**
         * Integer division of the base time: a base of 250 ms becomes 83 ms.
         */
        override fun calculateTimeForScrolling(dx: Int): Int = super.calculateTimeForScrolling(dx) / 3
    }

    companion object {

        /**
         * Stores the node under the key that onAttach reads; a null node is stored as null.
         */
        fun newInstance(nodeBody: NodeBody?) = HomeChildFirstFragment().apply {
            arguments = bundleOf("key_node_object" to nodeBody)
        }
    }
}
