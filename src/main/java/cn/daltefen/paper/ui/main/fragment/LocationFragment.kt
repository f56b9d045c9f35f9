/*
 * Shows a news list for one location node in a pull-to-refresh RecyclerView and refreshes it when
 * a location update arrives. onAttach reads the NodeBody from the arguments and registers with
 * LocationHelper and the lifecycle. onLazyInit starts observing the loader and calls
 * loadData(true), which hands refreshCallback and errorCallback to the loader. refreshCallback
 * replaces or appends adapter rows and settles the refresh layout. A skin version saved on stop is
 * compared on resume to decide whether every row must be rebound.
 */
package cn.daltefen.paper.ui.main.fragment

import cn.daltefen.paper.advertise.AdCallbackFactory
import cn.daltefen.paper.advertise.AdListener
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.ui.main.fragment.HomeChildHost.Listener
import cn.bratetia.android.viewbinding.fragment.VBLazyXCompatFragment
import cn.daltefen.network.response.ApiResult
import cn.daltefen.network.response.body.AdvertisingBody
import cn.daltefen.network.response.body.WeatherBody
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.paper.advertise.AdManager
import cn.daltefen.paper.advertise.AdPresenter
import cn.daltefen.paper.logger.home.LocationLogger
import cn.daltefen.paper.skin.DayNightSkinManager
import cn.daltefen.paper.app.AppSettings
import cn.daltefen.paper.ui.main.adapter.LocationNewsAdapter
import cn.daltefen.paper.ui.main.fragment.extension.LocationLoader
import cn.daltefen.paper.ui.main.fragment.extension.VMLocationFragment
import com.calnolor.paper.R
import com.calnolor.paper.databinding.FragmentLocationBinding
import cn.daltefen.paper.config.AppConfig
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import cn.daltefen.paper.lib.bundle.BundleHelper
import cn.daltefen.paper.location.LocationHelper
import cn.daltefen.paper.lib.log.Logger
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import skin.support.widget.SkinCompatSupportable
import cn.daltefen.paper.lib.toast.ToastUtil
import cn.daltefen.paper.lib.tracker.LogListener
import cn.daltefen.paper.lib.recycler.RecyclerPosUtil
import cn.daltefen.paper.lib.refresh.RefreshUtil
import cn.daltefen.paper.util.ViewUtils

class LocationFragment : VBLazyXCompatFragment<FragmentLocationBinding>(), LocationHelper.Listener,
    LifecycleEventObserver, SkinCompatSupportable, RefreshListener, HomeChildHost {
    /**
     * Shared by the RecyclerView, the adapter and smoothScroller; it calls requireContext, so it
     * must not be touched before the fragment is attached.
     */
    private val layoutManager by lazy { LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false) }
    /**
     * The adapter captures node when it is first accessed, so that first access must come after
     * onAttach has read node from the arguments, or it is built with null.
     */
    private val adapter by lazy {
        LocationNewsAdapter(
            3,
            node,
            viewLifecycleOwner,
            layoutManager,
            childFragmentManager
        )
    }
    private val viewModel by viewModels<VMLocationFragment>()
    /**
     * A single reused scroller that runs three times as fast as the default: a scroll the base
     * class times at 300 ms takes 100 ms here.
     */
    private val smoothScroller by lazy {
        object : LinearSmoothScroller(requireContext()) {
            override fun calculateTimeForScrolling(dx: Int): Int {
                return super.calculateTimeForScrolling(dx)/3
            }
        }
    }
    /**
     * The listener reads node on every call rather than copying it, so the codes become available
     * once onAttach has set node.
     */
    private val logger by lazy {
        LocationLogger(object : LogListener {
            override fun bigDataCode(): String? {
                return node?.bigDataCode
            }

            override fun nodeId(): String? {
                return node?.nodeId
            }

        })
    }
    /**
     * Captures node and viewLifecycleOwner on first access; its first use is in onLazyInit, when
     * the view lifecycle already exists.
     */
    private val loader by lazy { LocationLoader(node, viewLifecycleOwner, logger) }
    /**
     * Skin version from the last stop or resume, compared in notifyIfSkinChanged.
     */
    private var lastSkinVersion = ""
    private var node: NodeBody? = null
    private var listener: Listener? = null

    companion object {
        const val KEY_NODE_OBJECT = "key_node_object"

        /**
         * The node travels through the arguments under KEY_NODE_OBJECT, and onAttach reads it
         * back.
         */
        fun createFragment(body: NodeBody): LocationFragment {
            return LocationFragment().apply {
                arguments = bundleOf(KEY_NODE_OBJECT to body)
            }
        }
    }

    override fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * Any non-null weather result scrolls to the top and refreshes; the changed flag is not
     * consulted.
     */
    override fun apply(weatherBody: WeatherBody?, changed: Boolean) {
        weatherBody ?: return
        onRefreshOrScroll(true)
    }

    /**
     * The top offset is set only under HomeFragment with shadow enabled; otherwise it is reset to
     * 0, so an offset from an earlier call is cleared.
     */
    override fun applySkin() {
        val viewBinding = binding ?: return
        if (parentFragment is HomeFragment && AppSettings.isShadowEnabled()) {
            ViewUtils.setTopOffset(
                viewBinding.stateLayout,
                resources.getDimensionPixelOffset(R.dimen.i)
            )
        } else {
            ViewUtils.setTopOffset(viewBinding.stateLayout, 0)
        }
    }

    override fun getBindingClass(): Class<*> {
        return FragmentLocationBinding::class.java
    }

    override fun layoutId(): Int {
        return R.layout.f4
    }

    override fun onVisible() {
        super.onVisible()
        showAdvertise()
    }

    /**
     * The loader is observed before the first load so that listCallback is in place when the first
     * results arrive.
     */
    override fun onLazyInit() {
        super.onLazyInit()
        loader.observe(listCallback)
        loadData(true)
    }

    /**
     * node is read first, because the lazy adapter, loader and logger all read it; the
     * LocationHelper listener and lifecycle observers are removed again in onDetach.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        node = BundleHelper.getParcelableCompat(arguments, KEY_NODE_OBJECT, NodeBody::class.java)
        LocationHelper.getInstance().addListener(this)
        addLifecycleObserver(this)
        addLifecycleObserver(logger)
        lastSkinVersion = AppConfig.skinVersion()
    }

    override fun onDetach() {
        super.onDetach()
        LocationHelper.getInstance().removeListener(this)
        removeLifecycleObserver(this)
        removeLifecycleObserver(logger)
    }

    /**
     * Acts only for a local node with a non-empty name that differs from this fragment's node
     * name. For example, if the current name is "A", an incoming "A" returns early and an incoming
     * "B" triggers a refresh after 500 ms. this.node itself is left unchanged.
     */
    override fun onRefresh(targetId: String?, extras: HashMap<String, Any?>) {
        super<RefreshListener>.onRefresh(targetId, extras)
        val node = extras[KEY_NODE_OBJECT] as? NodeBody
        node ?: return
        if (!node.isLocal()
            || node.name.isNullOrEmpty()
            || TextUtils.equals(node.name, this.node?.name)
        ) return
        val viewBinding = binding ?: return

        // 正在刷新或加载时先停止
        if (viewBinding.refreshLayout.isRefreshing()
            || viewBinding.refreshLayout.isLoading()) {
            RefreshUtil.finish(viewBinding.refreshLayout)
        }
        viewBinding.refreshLayout.autoRefresh(500)
    }

    /**
     * Returns while a refresh or load is running or the list is still moving. If item 0 is the
     * first visible item, a refresh starts after 200 ms. Otherwise the list scrolls to the top,
     * and the refresh runs only when isRefreshScroll is true, through scrollStateListener once
     * scrolling settles.
     */
    override fun onRefreshOrScroll(isRefreshScroll: Boolean) {
        val viewBinding = binding?:return
        if (RefreshUtil.isBusy(viewBinding.refreshLayout)) return
        if(viewBinding.recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) return
        if(RecyclerPosUtil.findFirstVisiblePosition(viewBinding.recyclerView) ==0){
            viewBinding.refreshLayout.autoRefresh(200)
        }else{
            if(isRefreshScroll){
                viewBinding.recyclerView.addOnScrollListener(scrollStateListener)
            }
            smoothScroller.targetPosition = 0
            layoutManager.startSmoothScroll(smoothScroller)
       }
    }

    /**
     * Saving the version on ON_STOP lets ON_RESUME detect a skin change made while the fragment
     * was stopped; skin registration is paired between ON_CREATE and ON_DESTROY.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        Logger.log("onStateChanged, event:${event.name}")
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                DayNightSkinManager.getInstance().register(this)
                applySkin()
            }
            Lifecycle.Event.ON_RESUME -> {
                applySkin()
                notifyIfSkinChanged()
                showAdvertise()
            }
            Lifecycle.Event.ON_STOP -> {
                lastSkinVersion = AppConfig.skinVersion()
            }
            Lifecycle.Event.ON_DESTROY -> {
                DayNightSkinManager.getInstance().unregister(this)
            }
            else -> {
                println("")
            }
        }
    }

    /**
     * Does nothing if binding is null. Otherwise it wires the shared layoutManager and adapter and
     * routes pull-to-refresh and load-more to loadData.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        val viewBinding = binding ?: return
        BundleHelper.applyInsets(this, viewBinding.root)
        viewBinding.recyclerView.layoutManager = layoutManager
        viewBinding.recyclerView.adapter = adapter
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener() {
            // While the shadow image is visible, its top margin follows the header's topMargin; if
            // its layout params are not MarginLayoutParams, it is left unchanged.
            override fun R1(header: RefreshHeader, flag: Boolean, percent: Float, topMargin: Int, height: Int, extendHeight: Int) {
                super.R1(header, flag, percent, topMargin, height, extendHeight)
                if (viewBinding.shadowImage.visibility == View.VISIBLE) {
                    viewBinding.shadowImage.layoutParams =( viewBinding.shadowImage.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                        this.topMargin = topMargin
                    }?:return
                }
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadData(false)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Marks the load as a pull refresh for the logger before loading starts.
                logger.setRefreshMode(1)
                loadData(true)
            }
        })
    }

    /**
     * Rebinds every row only when the version differs and rows exist, then always records the
     * current version.
     */
    private fun notifyIfSkinChanged() {
        if (lastSkinVersion != AppConfig.skinVersion() && adapter.hasData()) {
            adapter.notifyDataSetChanged()
        }
        lastSkinVersion = AppConfig.skinVersion()
    }

    /**
     * Shows an ad only under HomeFragment, and only when the node yields a URL key, this node is
     * the host's current node and that key is not yet marked shown.
     */
    private fun showAdvertise() {
        val viewBinding = binding ?: return
        if (parentFragment !is HomeFragment) {
            return
        }
        val urlKey = node?.fetchAdvertiseUrlKey(LocationFragment::class.java)
        if (urlKey != null) {
            val currentNodeId = listener?.currentNodeId()
            // TextUtils.equals treats two nulls as equal, so a missing listener and a null nodeId
            // still count as the current fragment.
            val currentFragment = TextUtils.equals(currentNodeId, node?.nodeId)
            if (!AdManager.getInstance().hasShown(urlKey) && currentFragment) {
                AdPresenter.create(viewLifecycleOwner)
                    .show(
                        childFragmentManager,
                        viewBinding.root,
                        node,
                        300L,
                        2,
                        AdCallbackFactory.create(
                            object : AdListener() {
                                override fun isVisible(): Boolean {
                                    return this@LocationFragment.isVisible
                                }

                                override fun onAdvertiseShown(body: AdvertisingBody?) {
                                    super.onAdvertiseShown(body)
                                    // Marking the key when the ad is shown stops the later
                                    // onVisible and ON_RESUME calls from showing it again.
                                    AdManager.getInstance().markShown(urlKey)
                                }

                            },
                            listener,
                            node?.nodeId
                        )
                    )
            }
        }
    }

    /**
     * Pushes each list from the loader into the view model's LiveData.
     */
    private val listCallback: (ArrayList<ListContent>) -> Unit = { list ->
        postList(list)
    }
    /**
     * Drops the result if the view is gone. A refresh replaces all rows and may toast the server
     * message; a load-more appends rows. The state layout is hidden only when rows exist, and the
     * refresh is always finished. Load-more is then enabled or disabled from hasMore.
     */
    private val refreshCallback: (Boolean, Boolean, String, Int, ArrayList<ListContent>) -> Unit = callback@{ isRefresh, hasMore, message, code, data ->
        val viewBinding = binding ?: return@callback
        if (isRefresh) {
            adapter.setNewData(data)
            if (adapter.hasData() && ApiResult.shouldToast(code)) {
                ToastUtil.show(message)
            }
        } else {
            adapter.addData(data)
        }
        if (adapter.hasData()) {
            viewBinding.stateLayout.displayNone()
        }
        //刷新完成
        RefreshUtil.finish(viewBinding.refreshLayout)
        RefreshUtil.setLoadMore(viewBinding.refreshLayout, hasMore) {
            loadData(false)
        }
    }
    /**
     * Logs the failure and ends any running refresh or load; the adapter's rows are not touched.
     */
    private val errorCallback: (ApiException) -> Unit = { error ->
        Logger.logError(error)
        RefreshUtil.finish(binding?.refreshLayout)
    }

    private fun postList(list: ArrayList<ListContent>) {
        viewModel.newsList().value = list
    }

    /**
     * The loading state appears only when the list is empty and not already loading, so a refresh
     * over existing rows keeps them on screen. A location request and the adapter's load-start
     * notice follow every load, whether refresh or load-more.
     */
    private fun loadData(isRefresh: Boolean) {
        val viewBinding = binding
        if (viewBinding != null) {
            if (adapter.isEmpty() && !viewBinding.stateLayout.isLoading()) {
                viewBinding.stateLayout.displayLoading()
            }
        }
        loader.load(isRefresh, refreshCallback, errorCallback)
        LocationHelper.getInstance().requestLocation()
        adapter.onLoadStarted()
    }

    /**
     * A one-shot listener: when scrolling reaches idle it removes itself, then starts a refresh
     * after 200 ms.
     */
    private val scrollStateListener by lazy {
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
}
