/*
 * Shows the list of StreamBody items for the single NodeBody passed in the arguments, switching a
 * StateFrameLayout between loading, content, empty and aborted states. On lazy init the presenter
 * first loads cached items into listCallback, which either shows the cache and starts a pull
 * refresh or falls back to a full network load through loadData. Pull-to-refresh and load-more
 * both go through loadData, whose loadCallback and errorCallback update the adapter and the state
 * layout. The fragment also observes its own lifecycle, registering for day/night skin changes and
 * retrying the node's advertisement on resume and on becoming visible. node must be set in
 * onAttach before presenter and adapter are first touched, because both capture its value when
 * they are created.
 */
package cn.daltefen.paper.ui.main.fragment

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.lib.log.Logger
import cn.daltefen.paper.lib.toast.ToastUtil
import cn.bratetia.android.viewbinding.fragment.VBLazyXCompatFragment
import cn.bratetia.android.widget.state.StateFrameLayout
import cn.daltefen.network.response.body.AdvertisingBody
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.advertise.AdManager
import cn.daltefen.paper.advertise.AdPresenter
import cn.daltefen.paper.logger.home.HomeSpecialLogger
import cn.daltefen.paper.skin.DayNightSkinManager
import cn.daltefen.paper.app.AppSettings
import cn.daltefen.paper.ui.main.adapter.HomeSpecialAdapter
import cn.daltefen.paper.ui.main.fragment.extension.TimeFormatter
import com.calnolor.paper.R
import com.calnolor.paper.databinding.FragmentHomeSpecialBinding
import cn.daltefen.paper.lib.bundle.BundleHelper
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import cn.daltefen.paper.lib.recycler.RecyclerPosUtil
import cn.daltefen.paper.lib.refresh.RefreshUtil
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import cn.daltefen.paper.lib.tracker.LogListener
import cn.bratetia.android.widget.state.StateListener
import cn.daltefen.paper.advertise.AdCallbackFactory
import cn.daltefen.paper.advertise.AdListener
import cn.daltefen.paper.ui.main.fragment.HomeChildHost.Listener
import cn.daltefen.paper.util.ViewUtils
import skin.support.widget.SkinCompatSupportable
import cn.daltefen.paper.data.source.remote.net.observer.ApiException

/**
 * Besides the paging UI, this class receives host-driven refresh requests (RefreshListener),
 * lifecycle events and skin changes, and takes a HomeChildHost listener.
 */
class HomeSpecialFragment : VBLazyXCompatFragment<FragmentHomeSpecialBinding>(),
    RefreshListener, LifecycleEventObserver, SkinCompatSupportable, HomeChildHost {

    private val logger by lazy { createLogger() }
    /**
     * Created lazily from viewLifecycleOwner, so it must first be read while the fragment's view
     * exists, which is why it is only used from onLazyInit and the refresh callbacks.
     */
    private val presenter by lazy { createPresenter() }
    private val adapter by lazy { createAdapter() }

    /**
     * Read from the arguments in onAttach and null if that argument is missing.
     */
    private var node: NodeBody? = null
    /**
     * Set by the host through setListener; used to check whether this node is the host's current
     * one and passed on to the ad callbacks.
     */
    private var listener: Listener? = null

    companion object {
        fun newInstance(nodeBody: NodeBody): HomeSpecialFragment {
            return HomeSpecialFragment().apply {
                // The key must match the one read in onAttach.
                arguments = bundleOf("key_node_object" to nodeBody)
            }
        }
    }

    override fun getBindingClass(): Class<*> {
        return FragmentHomeSpecialBinding::class.java
    }

    override fun layoutId(): Int {
        return R.layout.O3
    }

    override fun onVisible() {
        super.onVisible()
        // Runs each time the fragment becomes visible; showAdvertise itself skips ads that were
        // already shown.
        showAdvertise()
    }

    override fun onLazyInit() {
        super.onLazyInit()
        binding?.apply {
            // Loading is shown only over an empty list, so a re-init with items already present
            // keeps the content on screen.
            if (!stateLayout.isLoading() && adapter.isItemListEmpty) {
                stateLayout.displayLoading()
            }
        }
        // The cache is always tried first; listCallback decides whether a network load follows.
        presenter.loadCache(listCallback)
    }

    private fun createAdapter(): HomeSpecialAdapter {
        // The adapter keeps the node value current at its creation.
        return HomeSpecialAdapter(node)
    }

    private fun createPresenter(): TimeFormatter {
        return TimeFormatter(logger, node, 1, viewLifecycleOwner)
    }

    private fun createLogger(): HomeSpecialLogger {
        // The LogListener reads node on every call rather than capturing it, so it reports the
        // value assigned in onAttach.
        return HomeSpecialLogger(object : LogListener {
            override fun getBigDataCode(): String? {
                return node?.bigDataCode
            }

            override fun getNodeId(): String? {
                return node?.nodeId
            }
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before the observers are added and before any lazy member captures node.
        node = BundleHelper.getParcelable(arguments, "key_node_object", NodeBody::class.java)
        // Added here and removed in onDetach in the same pairs, so each attach registers this
        // fragment and the logger once.
        addLifecycleObserver(this)
        addLifecycleObserver(logger)
    }

    override fun onDetach() {
        removeLifecycleObserver(this)
        removeLifecycleObserver(logger)
        super.onDetach()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding?.apply {
            BundleHelper.initRootView(this@HomeSpecialFragment, root)
            list.layoutManager = LinearLayoutManager(list.context, RecyclerView.VERTICAL, false)
            list.adapter = adapter
            refreshLayout.setOnMultiListener(object : SimpleMultiListener() {

                override fun onHeaderMoving(
                    header: RefreshHeader,
                    isDragging: Boolean,
                    percent: Float,
                    topMargin: Int,
                    headerHeight: Int,
                    extendHeight: Int
                ) {
                    super.onHeaderMoving(
                        header,
                        isDragging,
                        percent,
                        topMargin,
                        headerHeight,
                        extendHeight
                    )
                    // While the shadow is visible it follows the header, so the shadow's top
                    // margin is set to the header's current top margin on every move.
                    if (shadowImage.visibility == View.VISIBLE) {
                        (shadowImage.layoutParams as? ViewGroup.MarginLayoutParams)?.also { shadowLayoutParams ->
                            shadowLayoutParams.topMargin = topMargin
                            // Reassigning layoutParams is what makes the view lay out again with
                            // the new margin.
                            shadowImage.layoutParams = shadowLayoutParams
                        }
                    }
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    super.onLoadMore(refreshLayout)
                    // false appends the next page; onRefresh passes true to replace the list.
                    loadData(false)
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    super.onRefresh(refreshLayout)
                    loadData(true)
                }
            })
        }
    }

    override fun onRefresh(
        eventCode: String?,
        hashMap: HashMap<String, Any?>
    ) {
        // Forwards explicitly to the RefreshListener interface's implementation of this method.
        super<RefreshListener>.onRefresh(eventCode, hashMap)
    }

    /**
     * Ignored while refreshing or while the list is moving. At the top it refreshes directly;
     * otherwise it scrolls to the top. For example, with first visible item 5 and isRefreshScroll
     * true, a one-shot listener is added and the refresh starts once the scroll stops, while with
     * false the list only scrolls up.
     */
    override fun onRefreshOrScroll(isRefreshScroll: Boolean) {
        val binding = binding ?: return
        // 正在刷新
        if (RefreshUtil.isRefreshing(binding.refreshLayout)) {
            return
        }
        // 正在滑动
        if (binding.list.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
            return
        }
        val firstVisibleItemPosition = RecyclerPosUtil.findFirstVisibleItemPosition(binding.list)
        if (firstVisibleItemPosition == 0) {
            // SmartRefreshLayout's autoRefresh delays the refresh by the given number of
            // milliseconds.
            binding.refreshLayout.autoRefresh(200)
            return
        }
        if (isRefreshScroll) {
            binding.list.addOnScrollListener(mRefreshScrollStateChanged)
        }
        binding.list.smoothScrollToPosition(0)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        Logger.log("onStateChanged, event:${event.name}")
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                // Paired with the unregister on ON_DESTROY, so the skin manager never keeps this
                // fragment past its destruction.
                DayNightSkinManager.Instance.getInstance().register(this)
            }

            Lifecycle.Event.ON_RESUME -> {
                // Reapplies the skin on resume so a setting changed while the fragment was away
                // takes effect, then retries the advertisement.
                this.applySkin()
                showAdvertise()
            }

            Lifecycle.Event.ON_DESTROY -> {
                DayNightSkinManager.Instance.getInstance().unregister(this)
            }

            else -> {
                println("")
            }
        }
    }

    override fun setListener(listener: Listener) {
        this.listener = listener
    }

    override fun applySkin() {
        binding?.apply {
            // Offsets the state layout when the shadow setting is on and resets it to 0 when it is
            // off, so toggling the setting in either direction lays the list out correctly.
            if (AppSettings.isShadowEnabled()) {
                ViewUtils.setTopOffset(stateLayout, resources.getDimensionPixelOffset(R.dimen.i))
            } else {
                ViewUtils.setTopOffset(stateLayout, 0)
            }
        }
    }

    /**
     * A refresh replaces the items and a load-more appends them. If items are now present, the
     * content is shown; if the list is still empty and the loading state is up, the empty view
     * replaces it. An empty result while another state is showing leaves that state in place.
     */
    private val loadCallback =
        { isRefresh: Boolean, list: ArrayList<StreamBody>, hasMoreData: Boolean ->
            if (isRefresh) {
                adapter.setItems(list)
            } else {
                adapter.addItems(list)
            }
            binding?.apply {
                //成功回调
                RefreshUtil.finishRefresh(refreshLayout)
                if (adapter.isNotEmpty() && !stateLayout.isNone()) {
                    stateLayout.displayNone()
                } else if (adapter.isItemListEmpty && stateLayout.isLoading()) {
                    stateLayout.displayEmpty()
                }
            }
        }

    /**
     * With items already on screen the content stays and only a toast is shown, using the fallback
     * string when the exception has no message. With an empty list the aborted view shows the
     * error text instead.
     */
    private val errorCallback = { e: ApiException ->
        binding?.apply {
            RefreshUtil.finishRefresh(refreshLayout)
        }
        if (adapter.isNotEmpty()) {
            val msg = e.message ?: resources.getString(R.string.X5)
            ToastUtil.showToast(msg)
        } else {
            binding?.apply {
                if (adapter.isItemListEmpty && !stateLayout.isAborted()) {
                    stateLayout.displayAborted(object : StateListener {
                        override fun onShow(view: StateFrameLayout, decorView: ViewGroup, layoutId: Int) {
                            // Fills the text view in the aborted layout each time it is shown, so
                            // it always carries the latest error message.
                            view.findViewById<TextView>(com.bribetec.stateswitchlayout.R.id.b)?.apply {
                                text = e?.message
                            }
                        }

                        override fun onHide(view: StateFrameLayout, decorView: ViewGroup, layoutId: Int) {}
                    })
                }
            }
        }
    }

    private fun loadData(isRefresh: Boolean) {
        binding?.apply {
            // Loading is shown only over an empty list; a refresh over existing content relies on
            // the pull header alone.
            if (adapter.isItemListEmpty && !stateLayout.isLoading()) {
                stateLayout.displayLoading()
            }
        }
        presenter.load(isRefresh, loadCallback, errorCallback)
    }

    /**
     * Receives the cached items. A non-empty cache is shown at once and then refreshed after 100
     * ms. Otherwise, or if the content state was already showing, a full replacing load starts.
     */
    private val listCallback = { list: ArrayList<StreamBody> ->
        if (list.isNotEmpty()) {
            adapter.setItems(list)
        }
        binding?.apply {
            if (adapter.isNotEmpty() && !stateLayout.isNone()) {
                stateLayout.displayNone()
                refreshLayout.autoRefresh(100)
            } else {
                loadData(true)
            }
        }
    }

    private fun showAdvertise() {
        val binding = binding ?: return
        val advertiseUrl = node?.fetchAdvertiseUrlKey(HomeSpecialFragment::class.java)
        // Treated as current only when the host's current node id equals this node's id; two null
        // ids also count as equal.
        val isCurFragment = TextUtils.equals(listener?.currentNodeId(), node?.nodeId)
        if (advertiseUrl != null) {
            // The URL is marked shown only in onAdLoaded, so an ad that fails to load is tried
            // again on the next resume or visibility change.
            if (!AdManager.getInstance().hasShown(advertiseUrl) && isCurFragment) {
                AdPresenter.create(viewLifecycleOwner)
                    .show(
                        childFragmentManager, binding.root, node, 0L, 2, AdCallbackFactory.create(
                            object : AdListener() {
                                override fun onAdLoaded(advertising: AdvertisingBody?) {
                                    super.onAdLoaded(advertising)
                                    AdManager.getInstance().markShown(advertiseUrl)
                                }

                                override fun isVisible(): Boolean {
                                    // Lets the ad flow check at callback time whether this
                                    // fragment is still visible.
                                    return this@HomeSpecialFragment.isVisible
                                }
                            },
                            listener,
                            node?.nodeId
                        )
                    )
            }
        }
    }

    // 滚动到顶部停止后再触发刷新
    private val mRefreshScrollStateChanged by lazy {
        // Removes itself on the first idle state, so each scroll-to-top triggers at most one
        // delayed refresh.
        object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    recyclerView.removeOnScrollListener(this)
                    binding?.apply {
                        refreshLayout.autoRefresh(200)
                    }
                }
            }
        }
    }
}
