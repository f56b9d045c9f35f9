/*
 * Shows one node's feed as a lazily loaded vertical list with pull-to-refresh and load-more, for
 * both home and media parents. Pages come from AdvertiseHelper, and each result is replaced into
 * or appended to MediaChildAdapter while the state layout switches between loading, empty, aborted
 * and content. A fragment must be built through newInstance, because onAttach throws when no
 * NodeBody is in the arguments. Video nodes get an AutoPlayerHelper that is attached to the list
 * in initView, checked 100 ms after visibility or resume changes, steered by network changes, and
 * detached in onDetach. The skin key is stored at attach and ON_STOP and compared at ON_RESUME to
 * decide whether to rebind the list.
 */
package cn.daltefen.paper.ui.main.fragment

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.lib.bundle.getObject
import cn.bratetia.android.viewbinding.fragment.VBLazyXCompatFragment
import cn.bratetia.android.widget.state.StateFrameLayout
import cn.daltefen.network.response.body.AdvertisingBody
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.paper.advertise.AdManager
import cn.daltefen.paper.advertise.AdPresenter
import cn.daltefen.paper.app.App
import cn.daltefen.paper.logger.CProxyLogger
import cn.daltefen.paper.skin.DayNightSkinManager
import cn.daltefen.paper.app.AppSettings
import cn.daltefen.paper.ui.main.adapter.MediaChildAdapter
import cn.daltefen.paper.ui.main.adapter.holder.Card134VH
import cn.daltefen.paper.ui.main.adapter.holder.Card5VH
import cn.daltefen.paper.ui.main.content.fragment.video.autoplay.AutoPlayerHelper
import cn.daltefen.paper.ui.main.fragment.extension.AdvertiseHelper
import com.calnolor.paper.R
import com.calnolor.paper.databinding.FragmentMediaChildBinding
import cn.daltefen.paper.advertise.AdCallbackFactory
import cn.daltefen.paper.advertise.AdListener
import cn.daltefen.paper.config.AppConfig
import cn.daltefen.paper.lib.task.DelayedRunner
import cn.daltefen.paper.lib.ext.setExtendHeight
import cn.daltefen.paper.lib.tracker.LogListener
import cn.daltefen.paper.lib.log.Logger
import cn.daltefen.paper.lib.network.NetStateListener
import cn.daltefen.paper.lib.network.NetworkMonitor
import cn.daltefen.paper.ui.main.fragment.HomeChildHost.Listener
import cn.daltefen.paper.ui.main.content.fragment.home.HomeFragment
import skin.support.widget.SkinCompatSupportable
import cn.bratetia.android.widget.state.StateListener
import cn.daltefen.paper.lib.activity.ActivityUtils
import cn.daltefen.paper.lib.recycler.RecyclerPosUtil
import cn.daltefen.paper.lib.refresh.RefreshUtil

class MediaChildFragment : VBLazyXCompatFragment<FragmentMediaChildBinding>(),
    LifecycleEventObserver,
    SkinCompatSupportable,
    NetStateListener,
    HomeChildHost,
    RefreshListener {
    /**
     * Filled only in onAttach from the arguments; past onAttach it is non-null, because a missing
     * value throws there.
     */
    private var nodeBody: NodeBody? = null
    private var listener: Listener? = null
    /**
     * Read from the arguments but used only in the exception message of onAttach.
     */
    private var position: Int = 0
    /**
     * Created only when the node is a video node; every use goes through a safe call, so non-video
     * pages skip all auto-play work.
     */
    private var autoPlayerHelper: AutoPlayerHelper? = null

    /**
     * 滚动耗时为默认的三分之一
     */
    private val smoothScroller by lazy {
        // Lazy so that requireContext is reached only after attach; the single instance is reused
        // for every scroll to top, with its target reset before each start.
        object : LinearSmoothScroller(requireContext()) {
            override fun calculateTimeForScrolling(dx: Int): Int {
                // Integer division truncates, so a default of 10 ms becomes 3 ms.
                return super.calculateTimeForScrolling(dx) / 3
            }
        }
    }

    override fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * Under MediaFragment the shadow is hidden and the state layout gets no extra height; under
     * HomeFragment the extra height follows the shadow setting; under any other parent nothing
     * changes.
     */
    override fun applySkin() {
        Logger.log("parentFragment.class.name:${parentFragment?.javaClass?.simpleName}")
        when (parentFragment) {
            is MediaFragment -> {
                binding?.apply {
                    shadowImage.visibility = View.GONE
                    stateLayout.setExtendHeight(0)
                }
            }

            is HomeFragment -> {
                binding?.apply {
                    if (AppSettings.isShadowEnabled()) {
                        stateLayout.setExtendHeight(resources.getDimensionPixelOffset(R.dimen.i))
                    } else {
                        stateLayout.setExtendHeight(0)
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * Both visibility callbacks defer the auto-play check by 100 ms through DelayedRunner instead
     * of running it at once.
     */
    override fun onInvisible() {
        super.onInvisible()
        ActivityUtils.onPageHidden(this)
        DelayedRunner.postDelayed(this, 100L) { startAutoPlayOnStart() }
    }

    override fun onVisible() {
        super.onVisible()
        ActivityUtils.onPageShown(this)
        DelayedRunner.postDelayed(this, 100L) { startAutoPlayOnShow() }
        // Runs on every show, but loadAdvertise returns early unless this node is the current one
        // and its ad key has not been shown.
        loadAdvertise()
    }

    /**
     * Runs once, on first visibility: it shows the loading state, then requests with false, the
     * same value load-more uses; whether items replace or append depends on the isRefresh value
     * the helper reports.
     */
    override fun onLazyInit() {
        super.onLazyInit()
        binding?.stateLayout?.displayLoading()
        requestData(false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Arguments written by newInstance; without them nodeBody stays null and the next check
        // throws.
        arguments?.let {
            nodeBody = it.getObject(KEY_NODE_OBJECT, NodeBody::class.java)
            position = it.getInt(KEY_POSITION, 0)
        }
        if (nodeBody == null) {
            throw IllegalArgumentException("mNodeBody is null, position:$position")
        }
        // The fragment observes its own lifecycle, so onStateChanged handles skin registration and
        // resume work; onDetach removes the observer.
        addLifecycleObserver(this)
        // Registered with the application context and unregistered in onDetach, so network
        // callbacks stop once the fragment detaches.
        NetworkMonitor.getInstance(App.get()).register(this)

        if (nodeBody?.isVideo() == true) {
            autoPlayerHelper = AutoPlayerHelper()
        }

        // Baseline for refreshAdapterIfSkinChanged, so the first resume after attach rebinds only
        // if the skin has changed since then.
        lastSkinKey = AppConfig.getSkinKey()
    }

    override fun onDetach() {
        removeLifecycleObserver(this)
        super.onDetach()
        NetworkMonitor.getInstance(App.get()).unregister(this)
        autoPlayerHelper?.detach()
    }

    override fun onPause() {
        super.onPause()
        ActivityUtils.onPageHidden(this)
    }

    override fun onResume() {
        super.onResume()
        DelayedRunner.postDelayed(this, 100L) { startAutoPlayOnResume() }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        Logger.log("onStateChanged, event:${event.name}")

        when (event) {
            // Skin manager registration follows the lifecycle: it is added on ON_CREATE and
            // removed on ON_DESTROY.
            Lifecycle.Event.ON_CREATE -> DayNightSkinManager.getInstance().register(this)
            Lifecycle.Event.ON_STOP -> {
                // Records the skin in use when the page stops, so a skin change made elsewhere is
                // detected on the next resume.
                lastSkinKey = AppConfig.getSkinKey()
            }
            // On resume the page reapplies the shadow layout, tries the ad and rebinds the list if
            // the skin key moved.
            Lifecycle.Event.ON_RESUME -> {
                applySkin()
                loadAdvertise()
                refreshAdapterIfSkinChanged()
            }

            Lifecycle.Event.ON_DESTROY -> DayNightSkinManager.getInstance().unregister(this)
            else -> println()
        }
    }

    override fun onMobileConnect() {
        // On mobile data, a Card134VH refreshes its auto-play state and a Card5VH pauses; with any
        // other holder or no helper, nothing happens.
        when (val player = autoPlayerHelper?.getCurrentPlayer()) {
            is Card134VH -> player.refreshAutoPlayState()
            is Card5VH -> player.onPause()
        }
    }

    override fun onNetAllDisconnect() {
    }

    override fun onUnknownConnect() {
    }

    override fun onWifiConnect() {
        // On Wi-Fi the same two holder types resume or auto-play.
        when (val player = autoPlayerHelper?.getCurrentPlayer()) {
            is Card134VH -> player.autoPlayIfNeeded()
            is Card5VH -> player.onResume()
        }
    }

    /**
     * The listener reads nodeBody on every call instead of copying it, so logs follow the
     * fragment's node.
     */
    private val mLogger: CProxyLogger by lazy {
        CProxyLogger(object : LogListener {
            override fun getBigDataCode(): String? {
                return nodeBody?.bigDataCode
            }

            override fun getNodeId(): String? {
                return nodeBody?.nodeId
            }
        })
    }

    override fun getBindingClass(): Class<FragmentMediaChildBinding> = FragmentMediaChildBinding::class.java

    override fun layoutId(): Int = R.layout.i4

    private val mLayoutManager by lazy {
        LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
    }

    private val mAdapter by lazy {
        // Uses viewLifecycleOwner, so the first access must come after the view is created, as in
        // initView.
        MediaChildAdapter(nodeBody, viewLifecycleOwner, mLayoutManager, childFragmentManager)
    }

    private val mAdvertiseHelper by lazy {
        // Loads list pages for this node; a null node id becomes an empty string.
        AdvertiseHelper(
            logger = mLogger,
            nodeId = nodeBody?.nodeId.orEmpty(),
            posId = 5,
            viewLifecycleOwner = viewLifecycleOwner
        )
    }

    /**
     * 滑动停止之后，触发刷新
     */
    private val mRefreshScrollListener by lazy {
        // One-shot: once scrolling goes idle it removes itself and starts a refresh after 200 ms,
        // so it fires once per registration.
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

    private fun startAutoPlayOnStart() {
        autoPlayerHelper?.checkAutoPlay()
    }

    private fun startAutoPlayOnResume() {
        autoPlayerHelper?.checkAutoPlay()
    }

    private fun startAutoPlayOnShow() {
        autoPlayerHelper?.checkAutoPlay()
    }

    /**
     * Binds the list, attaches auto-play for video nodes, routes pull gestures to requestData and
     * sets up the float button.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding?.run {
            recyclerView.layoutManager = mLayoutManager
            recyclerView.adapter = mAdapter
            autoPlayerHelper?.attach(recyclerView)
            refreshLayout.setOnMultiListener(object : com.scwang.smart.refresh.layout.simple.SimpleMultiListener() {
                override fun onHeaderMoving(
                    header: com.scwang.smart.refresh.layout.api.RefreshHeader?,
                    isDragging: Boolean,
                    percent: Float,
                    offset: Int,
                    headerHeight: Int,
                    maxDragHeight: Int
                ) {
                    super.onHeaderMoving(
                        header,
                        isDragging,
                        percent,
                        offset,
                        headerHeight,
                        maxDragHeight
                    )
                    // Keeps the shadow under the moving header: dragging the header 80 px down
                    // sets the shadow's top margin to 80 px, and reassigning layoutParams applies
                    // the change.
                    if (shadowImage.isVisible) {
                        val layoutParams = shadowImage.layoutParams
                        if (layoutParams is ViewGroup.MarginLayoutParams) {
                            layoutParams.topMargin = offset
                            shadowImage.layoutParams = layoutParams
                        }
                    }
                }

                override fun onRefresh(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
                    super.onRefresh(refreshLayout)
                    // Pull-to-refresh asks for the first page; load-more below passes false to
                    // fetch the next one.
                    requestData(true)
                }

                override fun onLoadMore(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
                    super.onLoadMore(refreshLayout)
                    requestData(false)
                }
            })
            configureFloatButton(binding = this)
        }
    }

    private fun configureFloatButton(binding: FragmentMediaChildBinding) {
        binding.floatView.setFloatButton("-4")
    }

    /**
     * Does nothing while a refresh runs or while the list is still moving. At item 0 it refreshes
     * after 200 ms. Otherwise it smooth-scrolls to the top and, only when scrollAndRefresh is
     * true, queues a refresh for when the scroll stops.
     */
    override fun onRefreshOrScroll(scrollAndRefresh: Boolean) {
        val binding = binding ?: return
        if (RefreshUtil.isRefreshing(binding.refreshLayout)) return

        if (binding.recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) return

        if (RecyclerPosUtil.firstVisiblePosition(binding.recyclerView) == 0) {
            binding.refreshLayout.autoRefresh(200)
        } else {
            //限制滑到顶部，等结束了再刷新
            if (scrollAndRefresh)
                // The listener unregisters itself on idle, so the refresh follows the scroll that
                // ends at the top.
                binding.recyclerView.addOnScrollListener(mRefreshScrollListener)
            smoothScroller.targetPosition = 0
            mLayoutManager.startSmoothScroll(smoothScroller)
        }
    }

    /**
     * 皮肤发生变化时刷新RecyclerView
     */
    private var lastSkinKey: String = ""

    private fun refreshAdapterIfSkinChanged() {
        val currentSkinKey = AppConfig.getSkinKey()
        // Rebinds all rows only when the key differs and there are rows; the baseline is updated
        // either way, so one change triggers one rebind.
        if (lastSkinKey != currentSkinKey && mAdapter.isNotEmpty()) {
            mAdapter.notifyDataSetChanged()
        }
        lastSkinKey = currentSkinKey
    }

    private fun loadAdvertise() {
        val binding = binding ?: return
        // A null node or null key gives an empty key, which is still looked up in AdManager.
        val key = nodeBody?.fetchAdvertiseUrlKey(MediaChildFragment::class.java).orEmpty()
        // TextUtils.equals is true when both ids are null; if listener is null but the node has an
        // id, the ad is skipped.
        val showCurr = TextUtils.equals(listener?.currentNodeId(), nodeBody?.nodeId)
        if (!AdManager.getInstance().hasShown(key) &&
            showCurr
        ) {
            val presenter = AdPresenter.create(viewLifecycleOwner)
            val adListener = object : AdListener() {
                override fun onAdLoaded(body: AdvertisingBody?) {
                    super.onAdLoaded(body)
                    // Marked shown only once an ad has loaded, so a failed load can be retried on
                    // the next visibility or resume.
                    AdManager.getInstance().markShown(key)
                }

                override fun isVisible(): Boolean {
                    // The ad flow queries the fragment's visibility at the time it asks, not at
                    // the time it was created.
                    return this@MediaChildFragment.isVisible
                }
            }
            presenter.show(
                fragmentManager = childFragmentManager,
                root = binding.root,
                nodeBody = nodeBody,
                delayTime = 0L,
                locationId = 2,
                advertiseCallback = AdCallbackFactory.create(adListener, listener, nodeBody?.nodeId)
            )
        }
    }

    private fun requestData(loadFirstPage: Boolean) {
        // onLoaded gets the helper's isRefresh flag, which decides replace or append regardless of
        // the loadFirstPage value passed in.
        mAdvertiseHelper.load(loadFirstPage, onLoaded = { isRefresh, urlKey, scrollTop, items, advertisingBody ->
            if (mAdapter.itemCount == 0 || isRefresh) {
                // Checked before items are inserted: the first filled page, or any refresh,
                // schedules playing the most visible video 100 ms later, after the rows are bound.
                DelayedRunner.postDelayed(this, 100L) { autoPlayerHelper?.playMostVisible() }
            }
            if (isRefresh) {
                mAdapter.setItems(items)
            } else {
                mAdapter.appendItems(items)
            }
            binding?.run {
                // Each state is set only if it is not already shown, to avoid redisplaying it; a
                // non-empty list hides any overlay.
                if (mAdapter.isEmpty() && !stateLayout.isEmpty()) {
                    stateLayout.displayEmpty()
                } else if (mAdapter.isNotEmpty() && !stateLayout.isNone()) {
                    stateLayout.displayNone()
                }
                // Ends the header or footer animation for both refresh and load-more.
                RefreshUtil.finish(refreshLayout)
            }
        }) { exception ->
            Logger.error(exception)
            // The view may be gone by the time the error arrives; logging still happens.
            val binding = binding ?: return@load

            RefreshUtil.finish(binding.refreshLayout)

            // A failure shows the aborted state only when there is nothing to show; the exception
            // message goes into its text view and may be null. With rows present, the list stays
            // and any overlay is removed.
            if (mAdapter.isEmpty() && !binding.stateLayout.isAborted()) {
                binding.stateLayout.displayAborted(object : StateListener {
                    override fun onShow(
                        root: StateFrameLayout, fatherView: ViewGroup, type: Int
                    ) {
                        root.findViewById<TextView>(com.bribetec.stateswitchlayout.R.id.b)?.text =
                            exception?.message
                    }

                    override fun onHide(root: StateFrameLayout, fatherView: ViewGroup, type: Int) {
                    }
                })
            } else if (mAdapter.isNotEmpty() && !binding.stateLayout.isNone()) {
                binding.stateLayout.displayNone()
            }
        }
    }

    companion object Factory {
        private const val KEY_NODE_OBJECT = "key_node_object"
        private const val KEY_POSITION = "key_position"

        /**
         * Stores the node and position under the keys onAttach reads; this is how a fragment is
         * built with a NodeBody that onAttach can find.
         */
        fun newInstance(
            nodeBody: NodeBody,
            position: Int
        ) = MediaChildFragment().apply {
            arguments = bundleOf(
                KEY_NODE_OBJECT to nodeBody,
                KEY_POSITION to position
            )
        }
    }
}
