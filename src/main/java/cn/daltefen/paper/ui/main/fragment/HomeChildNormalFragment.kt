/*
 * Shows one home tab's list of stream items for a NodeBody passed in the arguments, first filled
 * from cache and then from the network. onAttach reads the node and registers lifecycle, EventBus
 * and network observers, and onDetach removes them. onLazyInit asks the presenter for cached data;
 * cacheCallback fills the adapter and starts an auto refresh, whose onRefresh calls loadData, and
 * the presenter answers through networkCallback or errorCallback. Those callbacks update the
 * adapter, the global audio playlist stored under homeKey, and the state layout. Resume and
 * visibility events re-check autoplay, ads, skin and the config key.
 */
package cn.daltefen.paper.ui.main.fragment

import cn.daltefen.paper.lib.activity.ActivityStackManager
import cn.daltefen.paper.advertise.AdCallbackFactory
import cn.daltefen.paper.advertise.AdListener
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.lib.click.ClickUtil
import cn.bratetia.android.viewbinding.fragment.VBLazyXCompatFragment
import cn.bratetia.android.widget.state.StateFrameLayout
import cn.daltefen.network.response.ApiResult
import cn.daltefen.network.response.body.AdvertisingBody
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.advertise.AdManager
import cn.daltefen.paper.advertise.AdPresenter
import cn.daltefen.paper.app.App
import cn.daltefen.paper.bean.newlog.NewLogObject
import cn.daltefen.paper.logger.home.HomeChildNormalLogger
import cn.daltefen.paper.skin.SkinManager
import cn.daltefen.paper.skin.DayNightSkinManager
import cn.daltefen.paper.ui.main.adapter.HomeNormalNewsAdapter
import cn.daltefen.paper.ui.main.adapter.holder.Card134VH
import cn.daltefen.paper.ui.main.content.fragment.video.autoplay.AutoPlayerHelper
import cn.daltefen.paper.ui.main.fragment.extension.HomeChildPresenter
import com.bribetec.stateswitchlayout.R as StateSwitchR
import com.calnolor.paper.R
import com.calnolor.paper.databinding.FragmentHomeChildNormalBinding
import cn.daltefen.paper.config.AppConfig
import cn.daltefen.paper.event.PageEvent
import cn.daltefen.paper.lib.bundle.BundleHelper
import org.greenrobot.eventbus.EventBus
import cn.daltefen.paper.ui.main.fragment.HomeChildHost.Listener
import cn.daltefen.paper.lib.recycler.RecyclerPosUtil
import cn.daltefen.paper.lib.refresh.RefreshUtil
import cn.daltefen.paper.lib.tracker.LogCopier
import cn.daltefen.paper.lib.log.Logger
import cn.daltefen.paper.lib.tracker.LogListener
import cn.daltefen.paper.lib.network.NetStateListener
import cn.daltefen.paper.lib.network.NetworkMonitor
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import cn.daltefen.paper.lib.activity.ActivityUtils
import cn.daltefen.paper.lib.audio.global.GlobalAudioManager
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import skin.support.widget.SkinCompatSupportable
import cn.bratetia.android.widget.state.StateListener
import cn.daltefen.paper.stream.StreamParamsBuilder
import cn.daltefen.paper.lib.toast.ToastUtil
import cn.daltefen.paper.lib.task.DelayedRunner
import cn.daltefen.paper.util.ViewUtils

/**
 * 首页-子Tab（分类Tab）
 */
class HomeChildNormalFragment : VBLazyXCompatFragment<FragmentHomeChildNormalBinding>(),
    RefreshListener,
    LifecycleEventObserver,
    SkinCompatSupportable,
    NetStateListener,
    HomeChildHost {
    /**
     * Halving nothing else, this divides the default scroll time by three: a jump the base class
     * would animate in 300 ms takes 100 ms. It is lazy because requireContext only works once the
     * fragment is attached.
     */
    private val smoothScroller by lazy {
        object : LinearSmoothScroller(requireContext()) {
            override fun calculateTimeForScrolling(dx: Int): Int {
                return super.calculateTimeForScrolling(dx) / 3
            }
        }
    }

    /**
     * The listener reads nodeObject on every call instead of capturing it, so it always reports
     * the node set in onAttach.
     */
    private val logger by lazy {
        HomeChildNormalLogger(object : LogListener {
            override fun getNodeId(): String? {
                return nodeObject?.nodeId
            }

            override fun getBigDataCode(): String? {
                return nodeObject?.bigDataCode
            }
        })
    }
    /**
     * Captures nodeObject and viewLifecycleOwner on first access, so it must first be read after
     * onAttach and after the view exists; onLazyInit is its first use here.
     */
    private val presenter by lazy {
        HomeChildPresenter(logger, nodeObject, viewLifecycleOwner)
    }

    private var nodeObject: NodeBody? = null
    private var logCallback: ((NewLogObject) -> Unit)? = null

    private val layoutManager by lazy {
        LinearLayoutManager(
            requireContext(), LinearLayoutManager.VERTICAL, false
        )
    }

    /**
     * Fixed on first read; with a null node it becomes "home:null". The click listener and
     * networkCallback both use it, so they work on the same playlist in GlobalAudioManager.
     */
    private val homeKey by lazy {
        "home:${nodeObject?.nodeId}"
    }

    private var autoPlayerHelper: AutoPlayerHelper? = null

    /**
     * Takes nodeObject, layoutManager and clickListener when first built, which happens in
     * initView after onAttach has set the node.
     */
    private val adapter by lazy {
        HomeNormalNewsAdapter(
            0,
            nodeObject,
            this,
            layoutManager,
            childFragmentManager,
            scrollToTop@{ _: NodeBody? ->
                val viewBinding = binding ?: return@scrollToTop
                // A scroll-to-top request is dropped while a refresh is running or the list is
                // animating, so the jump cannot fight those movements.
                if (viewBinding.refreshLayout.isRefreshing() || viewBinding.refreshLayout.isRefreshing() || viewBinding.recyclerView.isAnimating) {
                    return@scrollToTop
                }
                // Stops any fling first; otherwise the running scroll would keep moving the list
                // after the jump to position 0.
                viewBinding.recyclerView.stopScroll()
                (viewBinding.recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(0, 0)
            },
            clickListener
        )
    }

    /**
     * 流连接
     */
    private val clickListener: (View, Int, StreamBody?) -> Unit by lazy {
        // Rapid repeated taps are filtered out. Tapping the item whose contId the audio manager
        // already holds toggles play or pause. Any other item starts a playlist built from the
        // whole adapter list at the tapped position, and this only happens when a top activity
        // exists.
        click@{ v: View, position: Int, streamBody: StreamBody? ->
            if (ClickUtil.isFastClick(v)) {
                return@click
            }
            val streamId = streamBody?.contId
            if (GlobalAudioManager.getInstance().isCurrentContId(streamId)) {
                GlobalAudioManager.getInstance().togglePlayback()
            } else {
                ActivityStackManager.getTopActivity()?.let {
                    GlobalAudioManager.getInstance().playList(
                        it,
                        StreamParamsBuilder.build(
                            adapter.getDataList(),
                            position
                        ),
                        homeKey
                    )
                }
            }
        }
    }

    /**
     * Set by the host through setListener; showAdvertise asks it for the currently selected node
     * id.
     */
    private var listener: Listener? = null

    override fun layoutId(): Int {
        return R.layout.L3
    }

    override fun getBindingClass(): Class<*> {
        return FragmentHomeChildNormalBinding::class.java
    }

    /**
     * The autoplay check waits 100 ms so rows have time to lay out before a player is chosen.
     */
    override fun onVisible() {
        super.onVisible()
        DelayedRunner.postDelayed(this, 100) {
            autoPlayerHelper?.checkAutoPlay()
        }
        showAdvertise()
    }

    override fun onLazyInit() {
        super.onLazyInit()
        // Load-more stays off until the first network answer turns it back on, so paging cannot
        // start before any page has loaded.
        binding?.refreshLayout?.setEnableLoadMore(false)
        presenter.loadCache(cacheCallback)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The node must be read before the lines below, because the autoplay helper depends on it
        // and the lazy members capture it when first used.
        nodeObject = BundleHelper.getParcelable(arguments, "key_node_object", NodeBody::class.java)
        addLifecycleObserver(this)
        addLifecycleObserver(logger)
        EventBus.getDefault().register(this)
        NetworkMonitor.getInstance(App.get()).register(this)
        if (nodeObject?.isHeartNews() == true) {
            autoPlayerHelper = AutoPlayerHelper()
        }
        // Sets the baseline that checkCacheChanged compares against on the next resume.
        lastCheckedKey = AppConfig.getConfigKey()
    }

    /**
     * Undoes each registration made in onAttach and lets the autoplay helper release the list.
     */
    override fun onDetach() {
        super.onDetach()
        removeLifecycleObserver(this)
        removeLifecycleObserver(logger)
        EventBus.getDefault().unregister(this)
        NetworkMonitor.getInstance(App.get()).unregister(this)
        autoPlayerHelper?.detach()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PageEvent) {
        // Page events arrive on the main thread and go straight to the adapter, which may touch
        // views.
        adapter.onPageEvent(event.key(), event.value())
    }

    /**
     * On a mobile connection, only a current player that is a Card134VH is told to refresh its
     * autoplay state; onWifiConnect asks the same card to autoplay if needed.
     */
    override fun onMobileConnect() {
        (autoPlayerHelper?.getCurrentPlayer() as? Card134VH)?.refreshAutoPlayState()
    }

    /**
     * Does nothing while a refresh is busy or the list is still moving. If the first visible row
     * is 0, it refreshes after 200 ms. Otherwise it smooth-scrolls to the top, and when
     * isRefreshScroll is true it also adds a one-shot listener that refreshes once scrolling
     * stops. For example, with row 5 on top and isRefreshScroll true, the list scrolls to 0 and
     * then refreshes.
     */
    override fun onRefreshOrScroll(isRefreshScroll: Boolean) {
        val binding = binding ?: return
        if (RefreshUtil.isBusy(binding.refreshLayout) || binding.recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
            return
        }
        val first = RecyclerPosUtil.findFirstVisiblePosition(binding.recyclerView)
        if (first == 0) {
            binding.refreshLayout.autoRefresh(200)
            return
        }
        if (isRefreshScroll) {
            binding.recyclerView.addOnScrollListener(mRefreshScrollStateChanged)
        }
        smoothScroller.targetPosition = 0
        layoutManager.startSmoothScroll(smoothScroller)
    }

    /**
     * Receives the fragment's own lifecycle because onAttach registers it. ON_STOP stores the
     * config key and ON_RESUME compares against it in checkCacheChanged.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        Logger.log("onStateChanged, event:${event.name}")
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                ActivityUtils.onPageResume(this)
                DelayedRunner.postDelayed(this, 100) {
                    autoPlayerHelper?.checkAutoPlay()
                }
                showAdvertise()
                applySkin()
                checkCacheChanged()
            }

            Lifecycle.Event.ON_PAUSE -> {
                ActivityUtils.onPagePause(this)
            }

            Lifecycle.Event.ON_CREATE -> {
                // Day/night skin changes are observed only between ON_CREATE and ON_DESTROY.
                DayNightSkinManager.getInstance().register(this)
            }

            Lifecycle.Event.ON_DESTROY -> {
                DayNightSkinManager.getInstance().unregister(this)
            }
            Lifecycle.Event.ON_STOP -> {
                lastCheckedKey = AppConfig.getConfigKey()
            }
            else -> {
                println("")
            }
        }
    }

    override fun onWifiConnect() {
        (autoPlayerHelper?.getCurrentPlayer() as? Card134VH)?.autoPlayIfNeeded()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        val b = binding ?: return
        // The adapter and layout manager are attached here; autoPlayerHelper exists only for nodes
        // where isHeartNews is true.
        BundleHelper.attachRoot(this, b.root)
        b.recyclerView.layoutManager = layoutManager
        b.recyclerView.adapter = adapter
        autoPlayerHelper?.attach(b.recyclerView)
        b.refreshLayout.setOnMultiListener(object : SimpleMultiListener() {

            override fun onHeaderMoving(
                refreshHeader: RefreshHeader?,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                headerHeight: Int,
                extendHeight: Int
            ) {
                super.onHeaderMoving(
                    refreshHeader,
                    isDragging,
                    percent,
                    offset,
                    headerHeight,
                    extendHeight
                )
                // While the top layout is shown, its top margin follows the header's pull offset,
                // so it moves down with the header.
                if (b.topLayout.visibility == View.VISIBLE) {
                    val params = b.topLayout.layoutParams as? ViewGroup.MarginLayoutParams ?: return
                    params.topMargin = offset
                    b.topLayout.layoutParams = params
                }
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                super.onLoadMore(refreshLayout)
                loadData(false)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                super.onRefresh(refreshLayout)
                // Sets refresh type 1 on the logger before loading; refreshes started any other
                // way do not set it here.
                logger.setRefreshType(1)
                loadData(true)
            }
        })
        // The empty, error and network-error pages all retry with a full refresh.
        b.stateLayout.setClickListeners(
            emptyClick = {
                loadData(true)
            },
            errorClick = {
                loadData(true)
            },
            netErrorClick = {
                loadData(true)
            }
        )
        logCallback?.invoke(createNewLogObject())
    }

    override fun onNetAllDisconnect() {

    }

    override fun onUnknownConnect() {

    }

    override fun setListener(listener: Listener) {
        this.listener = listener
    }

    override fun applySkin() {
        // When a skin is active, the state layout is pushed down by a dimension resource;
        // otherwise its offset is 0.
        binding?.stateLayout?.let {
            ViewUtils.setTopOffset(
                it,
                if (SkinManager.isSkinActive()) resources.getDimensionPixelOffset(R.dimen.i) else 0
            )
        }
    }

    private fun loadData(isRefresh: Boolean) {
        val viewBinding = binding
        if (viewBinding != null) {
            // The loading page appears only when the list is empty and is not already loading, so
            // rows already shown are never covered.
            if (!adapter.isEmpty() || viewBinding.stateLayout.isLoading()) {
            } else {
                viewBinding.stateLayout.displayLoading()
            }
            // A refresh turns load-more off so paging cannot run during it; both result callbacks
            // turn it back on.
            if (isRefresh) viewBinding.refreshLayout.setEnableLoadMore(false)
        }
        presenter.load(isRefresh, networkCallback, errorCallback)
    }

    /**
     * The cached list replaces the adapter data even when it is empty. The state page is hidden
     * only when data exists, and autoRefresh then fires onRefresh, so a network load always
     * follows the cache.
     */
    private val cacheCallback: ((ArrayList<StreamBody>) -> Unit) = { list ->
        Logger.log("run load cache data , list: ${list.size}")
        adapter.setNewData(list)
        val viewBinding = binding
        if (viewBinding != null) {
            if (!adapter.hasData() || viewBinding.stateLayout.isNone()) {
            } else {
                viewBinding.stateLayout.displayNone()
            }
            viewBinding.refreshLayout.autoRefresh()
        }
    }

    /**
     * Removes itself on the first idle state, so each scroll to the top triggers exactly one
     * refresh.
     */
    private val mRefreshScrollStateChanged by lazy {
        object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    recyclerView.removeOnScrollListener(this)
                    binding?.refreshLayout?.autoRefresh(200)
                }
            }
        }
    }

    /**
     * Arguments are the refresh flag, request id, an ignored flag, winAdUrl, message, result code
     * and the new items.
     */
    private val networkCallback: (Boolean, String, Boolean, String, String, Int, ArrayList<StreamBody>) -> Unit =
        callback@{ isRefresh, requestId, _, winAdUrl, message, code, list ->
            Logger.log("run load request data, attach view start  ${System.currentTimeMillis()}")
            val viewBinding = binding ?: return@callback
            viewBinding.refreshLayout.setEnableLoadMore(true)
            // Finishes the refresh or load-more animation before the data changes.
            RefreshUtil.finishLoad(viewBinding.refreshLayout)
            if (isRefresh) {
                // Runs after setNewData, so it is built from the list this response delivered.
                adapter.setNewData(list)
                GlobalAudioManager.getInstance()
                    .putPlaylist(homeKey, StreamParamsBuilder.build(adapter.getDataList(), 0))
                // The server message is shown only when the code counts as success and the list
                // has items.
                if (adapter.hasData() && ApiResult.isSuccess(code)) {
                    ToastUtil.show(message)
                }
            } else {
                // Load-more appends items and extends the same homeKey playlist, using the list
                // size taken before the new items were added.
                val lastPosition = adapter.getDataList().size
                adapter.addData(list)
                GlobalAudioManager.getInstance().appendPlaylist(
                    homeKey,
                    StreamParamsBuilder.build(adapter.getDataList(), lastPosition - 1)
                )
            }
            // After every answer, a non-empty list hides the state page and an empty one shows the
            // empty page; each page is shown only if it is not already displayed.
            if (adapter.hasData() && !viewBinding.stateLayout.isNone()) {
                viewBinding.stateLayout.displayNone()
            } else if (adapter.isEmpty() && !viewBinding.stateLayout.isEmpty()) {
                viewBinding.stateLayout.displayEmpty()
            }
            if (isRefresh) {
                // Only a refresh re-checks autoplay, after 100 ms, because the first rows have
                // changed.
                DelayedRunner.postDelayed(this, 100) {
                    autoPlayerHelper?.checkAutoPlay()
                }
            }
            Logger.log("run load request data, attach view start  ${System.currentTimeMillis()}")
        }
    private val errorCallback: (ApiException?) -> Unit = callback@{ exception ->
        val viewBinding = binding ?: return@callback
        // Ends the loading animation and re-enables load-more so the user can try again.
        RefreshUtil.finishLoad(viewBinding.refreshLayout)
        viewBinding.refreshLayout.setEnableLoadMore(true)
        // With items present, the error becomes a toast, falling back to a string resource when
        // the message is null. With an empty list, the error page shows the exception message
        // instead.
        if (adapter.hasData()) {
            ToastUtil.show(
                exception?.message ?: resources.getString(
                    R.string.X5
                )
            )
        } else if (adapter.isEmpty() && !viewBinding.stateLayout.isAborted()) {
            // The listener fills the state page's text view with the exception message each time
            // the aborted page is shown.
            viewBinding.stateLayout.displayAborted(object : StateListener {
                override fun onShow(decorView: StateFrameLayout, root: ViewGroup, viewType: Int) {
                    decorView.findViewById<TextView>(StateSwitchR.id.b)?.text = exception?.message
                }

                override fun onHide(decorView: StateFrameLayout, root: ViewGroup, viewType: Int) {
                }
            })
        }
    }

    /**
     * Holds the config key seen at the last attach, stop or resume.
     */
    private var lastCheckedKey: String = ""

    /**
     * 配置 key 变化且列表有数据时刷新列表
     */
    private fun checkCacheChanged() {
        val nowKey = AppConfig.getConfigKey()
        if (!lastCheckedKey.equals(nowKey) && adapter.hasData()) {
            adapter.notifyDataSetChanged()
        }
        lastCheckedKey = nowKey
    }

    private fun createNewLogObject(): NewLogObject {
        // Copies the logger's log object and adds the logger's event code.
        return LogCopier.copy(logger.createLogObject()).apply {
            event_code = logger.eventCode()
        }
    }

    /**
     * Returns when there is no view, when an ad for this node's key has already been shown, or
     * when the host's current node is a different one. Once the ad shows, markShown stores the
     * key, so later resumes and visibility changes skip it. The ad listener reports this
     * fragment's own visibility.
     */
    private fun showAdvertise() {
        val binding = binding ?: return
        val url = nodeObject?.fetchAdvertiseUrlKey(HomeChildNormalFragment::class.java) ?: ""
        val isCurrentPage = listener?.currentNodeId().equals(nodeObject?.nodeId)
        if (AdManager.getInstance().hasShown(url) || !isCurrentPage) {
            return
        }
        AdPresenter.create(viewLifecycleOwner).show(
            childFragmentManager,
            binding.root,
            nodeObject,
            0L,
            2,
            AdCallbackFactory.create(object : AdListener() {
                override fun isVisible(): Boolean {
                    return this@HomeChildNormalFragment.isVisible
                }

                override fun onAdvertiseShown(ad: AdvertisingBody?) {
                    super.onAdvertiseShown(ad)
                    AdManager.getInstance().markShown(url)
                }
            }, listener, nodeObject?.nodeId)
        )
    }

    companion object {

        /**
         * Stores the node under the same key that onAttach reads back.
         */
        fun newInstance(nodeObject: NodeBody?): HomeChildNormalFragment {
            val fragment = HomeChildNormalFragment()
            fragment.arguments = bundleOf("key_node_object" to nodeObject)
            return fragment
        }

    }
}
