/*
 * Shows a pull-to-refresh, pageable list of stream cards for one node passed in the arguments,
 * with loading, empty and error states and an advertisement that is shown once per key. Pull-down,
 * load-more and retry clicks all go through requestData, which hands adLoadCallback and
 * throwableHandler to the presenter; the callback replaces or appends adapter items, ends the
 * refresh animation, switches the state layout and may show the ad. Arguments are read in
 * onAttach, before the lazy logger, presenter and adapter first read nodeBody. The fragment
 * observes its own lifecycle to register for day-night skin changes and, on resume, reapplies
 * padding and redraws or reloads if the date or dark mode changed.
 */
package cn.daltefen.paper.ui.main.pph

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
import cn.daltefen.paper.lib.log.Logger
import cn.daltefen.paper.lib.toast.ToastUtil
import cn.bratetia.android.viewbinding.fragment.VBLazyXCompatFragment
import cn.bratetia.android.widget.state.StateFrameLayout
import cn.daltefen.network.response.ApiResult
import cn.daltefen.network.response.body.AdvertiseUrlBody
import cn.daltefen.network.response.body.AdvertisingBody
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.advertise.AdManager
import cn.daltefen.paper.advertise.AdPresenter
import cn.daltefen.paper.logger.pph.PPHChildLogger
import cn.daltefen.paper.skin.DayNightSkinManager
import cn.daltefen.paper.skin.SkinManager
import cn.daltefen.paper.ui.main.fragment.HomeFragment
import cn.daltefen.paper.ui.main.fragment.RefreshListener
import cn.daltefen.paper.ui.main.pph.adapter.PPHChildPPHCardAdapter
import com.calnolor.paper.R
import com.calnolor.paper.databinding.FragmentThepaperNumberChildBinding
import cn.daltefen.paper.lib.bundle.BundleHelper
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import cn.daltefen.paper.lib.recycler.RecyclerPosUtil
import cn.daltefen.paper.lib.refresh.RefreshUtil
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import cn.daltefen.paper.lib.tracker.LogListener
import cn.daltefen.paper.lib.login.LoginManager
import cn.bratetia.android.widget.state.StateListener
import cn.daltefen.paper.advertise.AdCallbackFactory
import cn.daltefen.paper.advertise.AdListener
import cn.daltefen.paper.ui.main.fragment.HomeChildHost.Listener
import cn.daltefen.paper.util.ViewUtils
import cn.daltefen.paper.config.AppConfig
import skin.support.widget.SkinCompatSupportable
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.ui.main.pph.PPHChildPresenter

class PPHChildFragment :
    VBLazyXCompatFragment<FragmentThepaperNumberChildBinding>(),
    LifecycleEventObserver,
    SkinCompatSupportable,
    RefreshListener {

    /**
     * Set in onAttach from the "key_node_object" argument; stays null if that argument is missing,
     * and is passed on as-is to the presenter and adapter.
     */
    private var nodeBody: NodeBody? = null

    /**
     * BigDataProvider reads nodeBody on each call, so the logger reports the node set in onAttach
     * even though it is built lazily.
     */
    private val logger: PPHChildLogger by lazy { PPHChildLogger(BigDataProvider(this)) }

    /**
     * 用于请求数据（业务）
     */
    private val presenter: PPHChildPresenter by lazy {
        // Built on first access with the nodeBody and viewLifecycleOwner of that moment; the first
        // access comes from requestData, so a view must already exist.
        PPHChildPresenter(nodeBody, logger, viewLifecycleOwner)
    }

    /**
     * One manager for the fragment's whole life; onDestroyView detaches it so initView can attach
     * it to the next RecyclerView.
     */
    private val layoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false,
        )
    }

    /**
     * Shares layoutManager with the RecyclerView and keeps its items across view recreation.
     */
    private val adapter: PPHChildPPHCardAdapter by lazy {
        PPHChildPPHCardAdapter(
            nodeBody,
            viewLifecycleOwner,
            layoutManager,
        )
    }

    /**
     * 数据加载回调：刷新时替换列表，加载更多时追加，并按需展示广告。
     */
    private val adLoadCallback: (ArrayList<Any>, Boolean, Boolean, String, Int, AdvertiseUrlBody?) -> Unit =
        callback@{ list, isRefresh, canLoadMore, message, code, advertisingBody ->

            if (isRefresh) {
                // Only StreamBody entries are kept: a list of five with one other type yields four
                // cards.
                adapter.replaceItems(ArrayList(list.filterIsInstance<StreamBody>()))
                // 如果当前有数据 && 是接口错误
                if (adapter.isNotEmpty() && ApiResult.isError(code)) {
                    // An error with an empty list shows the empty state below instead, so the
                    // toast appears only when cards are still on screen.
                    ToastUtil.show(message)
                }
            } else {
                adapter.addItems(ArrayList(list.filterIsInstance<StreamBody>()))
            }

            // The adapter is updated even without a view; everything after this needs the binding.
            val binding = binding ?: return@callback

            RefreshUtil.finish(binding.smartRefreshLayout)

            // This flag and hasContentView are always opposites, so at most one branch below runs.
            val isAdapterListEmpty = adapter.isEmpty()

            // 显示具体界面
            // hasContentView = true: 列表中已经有数据了，所以已经显示正常
            val hasContentView = adapter.isNotEmpty()
            // Content wins: when the list has items, the empty view is never shown, even if
            // isAdapterListEmpty disagrees.
            if (hasContentView && !binding.stateFrameLayout.isNone()) {
                // 如果当前可以显示正常 && 当前未隐藏：隐藏
                binding.stateFrameLayout.displayNone()
            } else if (isAdapterListEmpty && !binding.stateFrameLayout.isEmpty()) {
                // 如果当前列表是空的 && 当前未显示空界面：显示空界面
                binding.stateFrameLayout.displayEmpty()
            }

            // 承载广告地址的节点
            val tabBody = NodeBody().apply {
                advertiseUrlBody = advertisingBody
            }

            // AdvertiseListener marks this key once the ad appears, so later refreshes and
            // load-mores skip showing it again.
            val key = tabBody.fetchAdvertiseUrlKey(PPHChildFragment::class.java)
            // 如果广告未显示：展示广告
            if (!AdManager.getInstance().hasShown(key)) {
                // The cast gives null when the parent fragment is not a Listener.
                AdPresenter.create(viewLifecycleOwner).show(
                    childFragmentManager,
                    binding.root,
                    tabBody,
                    0,
                    0,
                    AdCallbackFactory.create(
                        AdvertiseListener(key, this),
                        parentFragment as? Listener,
                        tabBody.nodeId
                    )
                )
            }
        }

    /**
     * Records the key as shown when the ad is displayed and reports the fragment's visibility to
     * the ad code.
     */
    private class AdvertiseListener(
        private val key: String,
        private val fragment: PPHChildFragment
    ) : AdListener() {
        override fun onAdvertiseShown(body: AdvertisingBody?) {
            super.onAdvertiseShown(body)
            AdManager.getInstance().markShown(key)
        }

        override fun isVisible(): Boolean {
            return fragment.isVisible
        }
    }

    /**
     * Falls back to a string resource when the exception has no message.
     */
    private val throwableHandler: (ApiException) -> Unit = handler@{ throwable ->
        val message = throwable.message ?: resources.getString(R.string.kc)

        val binding = binding
        // binding为null：展示toast
        if (binding == null) {
            ToastUtil.show(message)
            return@handler
        }

        // 列表为空 && 未显示错误界面：显示错误界面，否则展示toast
        if (adapter.isEmpty() && !binding.stateFrameLayout.isAborted()) {
            // The full-page error view replaces the list only when there is nothing to show; with
            // cards present, or the error view already up, only a toast appears.
            binding.stateFrameLayout.displayAborted(ErrorStateCallback(throwable))
        } else {
            ToastUtil.show(message)
        }
    }

    // 网络错误点击刷新
    @Suppress("UNUSED_PARAMETER")
    private fun onNetworkRetry(view: View?) {
        // 下拉刷新
        requestData(true)
    }

    // 业务错误点击刷新
    @Suppress("UNUSED_PARAMETER")
    private fun onErrorRetry(view: View?) {
        // 下拉刷新
        requestData(true)
    }

    // 数据为空点击刷新
    @Suppress("UNUSED_PARAMETER")
    private fun onEmptyRetry(view: View?) {
        // 下拉刷新
        requestData(true)
    }

    /**
     * Read from the "key_position" argument, defaulting to 0.
     */
    private var position = 0

    /**
     * Loading view only when the list is empty, so refreshes and load-mores over existing cards
     * keep them visible; the result arrives in adLoadCallback or throwableHandler.
     */
    private fun requestData(isRefresh: Boolean) {
        val binding = binding
        if (binding != null && adapter.isEmpty() && !binding.stateFrameLayout.isLoading()) {
            binding.stateFrameLayout.displayLoading()
        }
        presenter.request(isRefresh, adLoadCallback, throwableHandler)
    }

    private var lastDate = ""

    /**
     * Rebinds every row without a new request when the day changed since the last record, e.g.
     * stopped on one day and resumed the next; then stores today's date.
     */
    private fun refreshIfDateChanged() {
        if (lastDate != AppConfig.currentDate()) {
            if (adapter.isNotEmpty()) {
                // 全刷
                adapter.notifyDataSetChanged()
            }
        }
        lastDate = AppConfig.currentDate()
    }

    /**
     * 滑动速度调整
     */
    private class PPHSmoothScroller(context: Context) : LinearSmoothScroller(context) {
        override fun calculateTimeForScrolling(dx: Int): Int {
            // Divides the default duration by three, so scrolling to the top runs three times
            // faster.
            return super.calculateTimeForScrolling(dx) / 3
        }
    }

    /**
     * One scroller is reused; onRefreshOrScroll resets its target to 0 before each start.
     */
    private val smoothScroller: PPHSmoothScroller by lazy {
        PPHSmoothScroller(requireContext())
    }

    /**
     * 滚动状态监听，滚动停止后：刷新
     */
    private class RefreshScrollStateListener(private val fragment: PPHChildFragment) :
        RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // The listener removes itself on the first idle state, so each scroll-to-top triggers
            // exactly one refresh, 200 ms later.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // 如果滚动到停止了：移除监听者
                recyclerView.removeOnScrollListener(this)
                // 下拉刷新
                fragment.binding?.smartRefreshLayout?.autoRefresh(200)
            }
        }
    }

    private var lastSkinMode = false

    private fun refreshIfSkinChanged() {
        // While hidden, lastSkinMode is left unchanged, so the change is still caught at the next
        // visible resume.
        if (!isVisible) {
            // 不可见不刷新
            return
        }
        if (lastSkinMode != LoginManager.getInstance().isDarkMode()) {
            // 如果夜间模式与记录的不一样：刷新
            lastSkinMode = LoginManager.getInstance().isDarkMode()
            binding?.smartRefreshLayout?.autoRefresh()
        }
    }

    /**
     * Added only while the list is idle and removed by itself at the next idle state.
     */
    private val mRefreshScrollStateChanged: RefreshScrollStateListener by lazy {
        RefreshScrollStateListener(this)
    }

    /**
     * 回到顶部逻辑：
     * - 如果在顶部：下拉刷新
     * - 如果不在顶部：滚动到顶部
     */
    override fun onRefreshOrScroll(isRefreshScroll: Boolean) {
        // Does nothing without a view, while refreshing, or while the list is still moving.
        val binding = binding ?: return
        // 正在刷新不做任何
        if (RefreshUtil.isRefreshing(binding.smartRefreshLayout)) {
            return
        }
        if (binding.recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
            // 正在滚动不做任何
            return
        }
        // Already at the top: refresh directly; otherwise scroll up and, if isRefreshScroll is
        // true, refresh when the scroll stops.
        if (RecyclerPosUtil.findFirstVisiblePosition(binding.recyclerView) == 0) {
            // 当前在第一个：刷新
            binding.smartRefreshLayout.autoRefresh(200)
        } else {
            // 当前不在第一个：滚动到顶部
            // 需要时添加监听器，滚动停止时：刷新
            if (isRefreshScroll) {
                binding.recyclerView.addOnScrollListener(mRefreshScrollStateChanged)
            }
            smoothScroller.targetPosition = 0
            layoutManager.startSmoothScroll(smoothScroller)
        }
    }

    override fun layoutId(): Int = R.layout.Y4

    override fun getBindingClass(): Class<*> {
        return FragmentThepaperNumberChildBinding::class.java
    }

    /**
     * Stores the current dark mode before the first load so refreshIfSkinChanged compares against
     * it.
     */
    override fun onLazyInit() {
        super.onLazyInit()
        lastSkinMode = LoginManager.getInstance().isDarkMode()
        requestData(true)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Paired with the removals in onDetach; observing itself makes onStateChanged receive this
        // fragment's lifecycle events.
        addLifecycleObserver(logger)
        addLifecycleObserver(this)

        // Reads the keys written by newInstance before any lazy member uses nodeBody.
        arguments?.let { arg ->
            nodeBody = BundleHelper.getParcelableCompat(arg, "key_node_object", NodeBody::class.java)
            position = arg.getInt("key_position", 0)
        }
        // Starting date for refreshIfDateChanged.
        lastDate = AppConfig.currentDate()
    }

    override fun onDetach() {
        removeLifecycleObserver(logger)
        removeLifecycleObserver(this)

        super.onDetach()
    }

    override fun onDestroyView() {
        // 释放布局管理器，视图重建时在 initView 中重新设置
        binding?.recyclerView?.layoutManager = null
        super.onDestroyView()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        Logger.log("onStateChanged, event:${event.name}")
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                // Paired with unregister on ON_DESTROY.
                DayNightSkinManager.getInstance().register(this)
            }
            Lifecycle.Event.ON_RESUME -> {
                applySkin()
                // Date check runs before the dark-mode check; only the latter starts a new
                // request.
                refreshIfDateChanged()
                refreshIfSkinChanged()
            }
            Lifecycle.Event.ON_DESTROY -> {
                DayNightSkinManager.getInstance().unregister(this)
            }
            Lifecycle.Event.ON_STOP -> {
                // Stores the date at leaving, so the next resume compares against it.
                lastDate = AppConfig.currentDate()
            }
            else -> System.out.println()
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        val b = binding ?: return

        // 补偿高度
        BundleHelper.compensateHeight(this, b.root)

        // Reattaches the same lazy manager and adapter to each newly inflated RecyclerView.
        b.recyclerView.layoutManager = this.layoutManager
        b.recyclerView.adapter = this.adapter

        // Every retry handler calls requestData(true), so retrying from any state reloads the
        // first page.
        b.stateFrameLayout.registerOnClickListener(
            null,
            { onEmptyRetry(it) },
            { onErrorRetry(it) },
            { onNetworkRetry(it) }
        )

        b.smartRefreshLayout.setEnableAutoLoadMore(true)
        b.smartRefreshLayout.setOnMultiListener(object : SimpleMultiListener() {

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Pull-down resets the logger position to 1 before reloading.
                logger.setPosition(1)
                // 下拉刷新
                requestData(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more requests the next page; adLoadCallback appends it.
                requestData(false)
            }

            override fun onHeaderMoving(
                mRefreshHeaderInfo: RefreshHeader?,
                fraction: Boolean,
                dragRate: Float,
                topMargin: Int,
                mRawY: Int,
                mRelativeY: Int
            ) {
                super.onHeaderMoving(mRefreshHeaderInfo, fraction, dragRate, topMargin, mRawY, mRelativeY)
                // Keeps the shadow image aligned with the header while it is dragged, only when
                // the image is visible and has margin layout params.
                if (b.shadowImageView.visibility == View.VISIBLE) {
                    val layoutParams = b.shadowImageView.layoutParams
                    val mp = layoutParams as? ViewGroup.MarginLayoutParams ?: return
                    mp.topMargin = topMargin
                    b.shadowImageView.layoutParams = mp
                }
            }
        })
    }

    override fun applySkin() {
        val binding = binding ?: return

        val isSkinActive = SkinManager.isSkinActive()
        // 皮肤生效 & 内嵌于HomeFragment 时设置顶部间距
        if (isSkinActive && parentFragment is HomeFragment) {
            val padding = resources.getDimensionPixelOffset(R.dimen.i)
            ViewUtils.setPaddingTop(binding.stateFrameLayout, padding)
        } else {
            ViewUtils.setPaddingTop(binding.stateFrameLayout, 0)
        }
    }

    /**
     * Puts the exception message into the error view's text; a null exception leaves the text
     * empty.
     */
    private class ErrorStateCallback(val e: ApiException?) : StateListener {
        override fun onShow(
            decorView: StateFrameLayout,
            root: ViewGroup,
            state: Int
        ) {
            decorView.findViewById<TextView>(
                com.bribetec.stateswitchlayout.R.id.b
            )?.run { this.text = e?.message }
        }

        override fun onHide(decorView: StateFrameLayout, root: ViewGroup, state: Int) {

        }
    }

    /**
     * Gives the logger the node id and bigDataCode, null while nodeBody is null.
     */
    private class BigDataProvider(val fragment: PPHChildFragment) : LogListener {

        override fun getNodeId(): String? {
            return fragment.nodeBody?.nodeId
        }

        override fun getBigDataCode(): String? {
            return fragment.nodeBody?.bigDataCode
        }
    }

    companion object {
        /**
         * Stores the node and position under the keys onAttach reads.
         */
        fun newInstance(
            nodeBody: NodeBody,
            position: Int,
        ): PPHChildFragment {
            val f = PPHChildFragment()
            f.arguments = bundleOf(
                "key_node_object" to nodeBody,
                "key_position" to position,
            )
            return f
        }
    }
}
