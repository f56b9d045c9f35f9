/*
 * Shows one node's news stream in a RecyclerView inside a pull-to-refresh layout and a state
 * layout. onAttach reads the NodeBody from the arguments and registers lifecycle observers and
 * EventBus. initView wires the list and listeners, then shows loading and asks the loader for
 * cached items. cacheCallback fills the adapter and triggers a network refresh. dataCallback and
 * errorCallback end the refresh, replace or append items, keep the global audio playlist under
 * pageKey in step and switch the state view. On resume or becoming visible an ad may be shown, and
 * its outcome requests the home config, which reaches handleConfig through the view model's
 * LiveData.
 */
package cn.daltefen.paper.ui.main.fragment

import cn.daltefen.paper.advertise.AdCallbackFactory
import cn.daltefen.paper.advertise.AdListener
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.lib.audio.global.GlobalAudioManager
import cn.daltefen.paper.lib.activity.ActivityStackManager
import cn.daltefen.paper.lib.text.ValueUtil
import cn.daltefen.paper.event.PageEvent
import cn.daltefen.paper.lib.click.ClickUtil
import cn.bratetia.android.viewbinding.fragment.VBCompatFragment
import cn.bratetia.android.widget.state.StateFrameLayout
import cn.daltefen.network.response.ApiResult
import cn.daltefen.network.response.body.AdvertisingBody
import cn.daltefen.network.response.body.HomeConfigBody
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.advertise.AdManager
import cn.daltefen.paper.advertise.AdPresenter
import cn.daltefen.paper.logger.home.HomeNewsLogger
import cn.daltefen.paper.push.NotificationPermissionSettingDialog
import cn.daltefen.paper.skin.DayNightSkinManager
import cn.daltefen.paper.skin.SkinManager
import cn.daltefen.paper.skin.SkinSwitchingMessageDialog
import cn.daltefen.paper.ui.main.HomeConfigHelper
import cn.daltefen.paper.ui.main.adapter.HomeNewsAdapter
import cn.daltefen.paper.ui.main.adapter.fold.vh103.Card103FoldVH
import cn.daltefen.paper.ui.main.fragment.extension.HomeNewsLoader
import cn.daltefen.paper.ui.main.fragment.extension.HomeNewsModel
import cn.daltefen.paper.widget.heavy.HeavyHelper
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import com.calnolor.paper.R
import com.calnolor.paper.databinding.FragmentHomeNewsBinding
import cn.daltefen.paper.lib.bundle.BundleHelper
import org.greenrobot.eventbus.EventBus
import cn.daltefen.paper.config.AppConfig
import cn.daltefen.paper.lib.log.Logger
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.blankj.utilcode.util.NotificationUtils
import cn.daltefen.paper.lib.recycler.RecyclerPosUtil
import cn.daltefen.paper.lib.refresh.RefreshUtil
import cn.bratetia.android.widget.state.StateListener
import cn.daltefen.paper.stream.StreamParamsBuilder
import cn.daltefen.paper.ui.main.fragment.HomeChildHost.Listener
import skin.support.widget.SkinCompatSupportable
import cn.daltefen.paper.lib.toast.ToastUtil
import cn.daltefen.paper.lib.tracker.LogListener
import cn.daltefen.paper.lib.activity.ActivityUtils
import cn.daltefen.paper.util.ViewUtils
import java.util.ArrayList
import java.util.HashMap

/**
 * As a LifecycleEventObserver it watches its own lifecycle from onAttach to onDetach. As
 * SkinCompatSupportable it is registered with DayNightSkinManager from ON_CREATE to ON_DESTROY, so
 * it gets applySkin calls in that span. The host reaches it through HomeChildHost and
 * RefreshListener.
 */
class HomeNewsFragment :
    VBCompatFragment<FragmentHomeNewsBinding>(),
    RefreshListener,
    LifecycleEventObserver,
    SkinCompatSupportable,
    HomeChildHost {
    companion object {
        private const val NODE_KEY = "key_node_object"
        /**
         * The possibly null node goes into the arguments under NODE_KEY, and onAttach reads it
         * back from there, so the node is restored when the fragment is recreated.
         */
        fun newInstance(body: NodeBody?): HomeNewsFragment {
            val fragment = HomeNewsFragment()
            fragment.arguments = bundleOf(NODE_KEY to body)
            return fragment
        }
    }

    /**
     * Set only in onAttach. pageKey and adapter capture it when first used, so neither may be
     * touched before attach.
     */
    private var nodeBody: NodeBody? = null
    /**
     * Supplied by the host. showAdIfNeeded compares its currentNodeId with this node's id to
     * decide whether this page is the one shown, and passes it on to the ad callback.
     */
    private var listener: Listener? = null

    override fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * 滚动耗时缩短为默认的三分之一
     */
    private val smoothScroller: LinearSmoothScroller by lazy {
        // One instance serves every scroll to top, and onRefreshOrScroll sets targetPosition to 0
        // before each start. With integer division, a base time of 300 ms becomes 100 ms and 10 ms
        // becomes 3 ms.
        object : LinearSmoothScroller(requireContext()) {
            override fun calculateTimeForScrolling(dx: Int): Int = super.calculateTimeForScrolling(dx) / 3
        }
    }

    private val homeNewsLogger: HomeNewsLogger by lazy {
        HomeNewsLogger(
            object : LogListener {
                // Both getters read nodeBody on each call instead of copying it, so the logger
                // sees the node set in onAttach.
                override fun getBigDataCode(): String? = nodeBody?.bigDataCode

                override fun getNodeId(): String? = nodeBody?.nodeId
            },
        )
    }

    private val viewModel by viewModels<HomeNewsModel>()
    private val newsLoader: HomeNewsLoader by lazy {
        // Uses viewLifecycleOwner, which a Fragment only provides while its view exists, so the
        // first read must come after the view is created.
        HomeNewsLoader(homeNewsLogger, viewLifecycleOwner)
    }

    private val footerHelper: HomeConfigHelper by lazy {
        // Used only from the ad callbacks in showAdIfNeeded, always with configCallback as the
        // receiver of the config.
        HomeConfigHelper(this)
    }

    private val layoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
    }

    /**
     * Key of this page's playlist in GlobalAudioManager. For example, a node id of "42" gives
     * "1:42".
     */
    private val pageKey: String by lazy {
        "1:${nodeBody?.nodeId}"
    }
    /**
     * Item click handler given to the adapter. A fast repeat tap is dropped. A tap on the item
     * that is already playing pauses it. Any other tap plays a list built from the adapter's whole
     * dataList, starting at the tapped position, so position must index dataList.
     */
    private val clickCallback: (View, Int, StreamBody?) -> Unit = click@{ v, position, contentObject ->
        if (ClickUtil.isFastDoubleClick(v)) {
            return@click
        }
        if (GlobalAudioManager.getInstance().isContentPlaying(contentObject?.contId)) {
            GlobalAudioManager.getInstance().pause()
        } else {
            // Playback needs an Activity from the top of the stack. If the stack is empty, nothing
            // happens.
            val activity = ActivityStackManager.getTopActivity()
            if (activity != null) {
                GlobalAudioManager.getInstance().playList(
                    activity,
                    StreamParamsBuilder.build(
                        adapter.dataList,
                        position,
                    ),
                    pageKey,
                )
            }
        }
    }
    /**
     * Captures nodeBody, this fragment, the shared layoutManager and childFragmentManager when
     * first accessed.
     */
    private val adapter: HomeNewsAdapter by lazy {
        val fragmentManager = childFragmentManager
        // Jumps the list to position 0 without animation. It does nothing while a refresh runs or
        // items animate. stopScroll comes first so a running fling cannot carry the list off
        // again.
        val footerCallback: (NodeBody?) -> Unit =
            toTop@{
                val binding = binding ?: return@toTop
                if (binding.refreshLayout.isRefreshing()) return@toTop
                if (binding.refreshLayout.isRefreshing()) return@toTop
                if (binding.recyclerView.isAnimating) return@toTop
                binding.recyclerView.stopScroll()
                (binding.recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(0, 0)
            }
        HomeNewsAdapter(nodeBody, this, layoutManager, fragmentManager, footerCallback, clickCallback)
    }

    private val cacheCallback: (ArrayList<StreamBody>) -> Unit =
        { list ->
            loadCacheData(list)
        }

    /**
     * Shows cached items first. If items arrived and the state layout is not already cleared, it
     * hides the state view and lets the header refresh after 100 ms, whose onRefresh calls
     * refreshData(true). An empty cache, or an already cleared state view, calls refreshData(true)
     * directly, and that keeps the loading view up while the list is empty.
     */
    private fun loadCacheData(list: ArrayList<StreamBody>) {
        Logger.d("run load cache data, list:${list.size}")
        adapter.setNewData(list)
        val binding = binding ?: return
        if (adapter.hasData() && !binding.stateLayout.isNone()) {
            binding.stateLayout.displayNone()
            binding.refreshLayout.autoRefresh(100)
        } else {
            refreshData(true)
        }
    }

    /**
     * The loader reports whether this was a refresh, the message, the code and the items. Every
     * result first ends the header or footer animation and re-enables load more, which refreshData
     * turns off for refreshes.
     */
    private val dataCallback: (Boolean, String, Boolean, String, String, Int, ArrayList<StreamBody>) -> Unit =
        data@{
                isRefresh,
                _,
                isCache,
                _,
                respMsg,
                respCode,
                list,
            ->
            val binding = binding ?: return@data
            RefreshUtil.finish(binding.refreshLayout)
            binding.refreshLayout.setEnableLoadMore(true)

            if (isRefresh) {
                // A refresh replaces all items and rebuilds this page's playlist from the new list
                // at index 0.
                adapter.setNewData(list)
                GlobalAudioManager.getInstance().putPlaylist(
                    pageKey,
                    StreamParamsBuilder.build(
                        adapter.dataList,
                        0,
                    ),
                )
                // The server message is toasted only for a success code that leaves items on
                // screen.
                if (ApiResult.isSuccess(respCode) && adapter.hasData()) {
                    ToastUtil.show(respMsg)
                }
            } else {
                // This is the size before the append. With 20 old items and 10 new ones, position
                // is 20 and the playlist append is built with index 19.
                val position = adapter.dataList.size
                adapter.addData(list)
                GlobalAudioManager.getInstance().appendPlaylist(
                    pageKey,
                    StreamParamsBuilder.build(
                        adapter.dataList,
                        position - 1,
                    ),
                )
            }
            // The state view follows the adapter after any result: items hide it and an empty list
            // shows the empty view. Each switch is skipped when that state is already on.
            if (adapter.hasData() && !binding.stateLayout.isNone()) {
                binding.stateLayout.displayNone()
            } else if (adapter.isDataEmpty() && !binding.stateLayout.isEmpty()) {
                binding.stateLayout.displayEmpty()
            }
        }

    /**
     * With items on screen, a failure only toasts the exception message, or load_failed if there
     * is none. With no items it switches to the aborted view and writes the message into the
     * TextView with id b once that view is shown.
     */
    private val errorCallback: (ApiException?) -> Unit =
        error@{ e ->
            val binding = binding ?: return@error
            RefreshUtil.finish(binding.refreshLayout)
            binding.refreshLayout.setEnableLoadMore(true)

            if (adapter.hasData()) {
                val message = e?.message ?: getResources().getString(R.string.load_failed)
                ToastUtil.show(message)
            } else if (adapter.isDataEmpty() && !binding.stateLayout.isAborted()) {
                binding.stateLayout.displayAborted(
                    object : StateListener {
                        override fun onShow(
                            decorView: StateFrameLayout,
                            root: ViewGroup,
                            layoutId: Int,
                        ) {
                            val endView = decorView.findViewById<TextView>(com.bribetec.stateswitchlayout.R.id.b)
                            endView?.text = e?.message
                        }

                        override fun onHide(
                            decorView: StateFrameLayout,
                            root: ViewGroup,
                            layoutId: Int,
                        ) {
                        }
                    },
                )
            }
        }

    /**
     * The entry point for both pull-to-refresh (true) and load more (false). An empty list gets
     * the loading view first. A refresh turns load more off so the footer cannot start a second
     * load until a callback turns it back on. The loader runs even without a view, and both
     * callbacks then return early.
     */
    private fun refreshData(isRefresh: Boolean) {
        binding?.let { binding ->
            if (adapter.isDataEmpty() && !binding.stateLayout.isLoading()) {
                binding.stateLayout.displayLoading()
            }
            if (isRefresh) {
                binding.refreshLayout.setEnableLoadMore(false)
            }
        }
        newsLoader.load(isRefresh, dataCallback, errorCallback)
    }

    /**
     * postValue lets this run off the main thread. handleConfig then runs on the main thread
     * through the observer set up in initView, and only while the view is at least started.
     */
    private val configCallback: (HomeConfigBody) -> Unit =
        { configBody ->
            viewModel.homeConfigLiveData.postValue(configBody)
        }

    /**
     * Offers the solarTermSkin in a dialog that cannot be cancelled, but only when all of these
     * hold: the skin switch value is not true, the config carries that skin, and no welcome
     * skinPath is set. Heavy mode must also be off, the current skin must not already be that one,
     * the dialog must not be intercepted, and the skin must have both a share poster and a
     * download URL.
     */
    private fun handleConfig(configBody: HomeConfigBody) {
        if (ValueUtil.isTrue(AppConfig.getSkinSwitchValue())) {
            return
        }
        configBody.solarTermSkin?.let { solarTermSkinBody ->
            val welcomeInfoBody = AppConfig.getWelcomeInfo()
            val configInfo = welcomeInfoBody?.config
            val isSetShanghaiSkin = !configInfo?.skinPath.isNullOrBlank()
            // The skin is matched by its name followed by updateTimeLong, so a name "spring" with
            // 5 is checked as "spring5".
            val isSetQingMingSkin =
                SkinManager
                    .getInstance()
                    .isCurrentSkin(solarTermSkinBody.name + solarTermSkinBody.updateTimeLong)
            val isHasIntercept = AppConfig.isSkinDialogIntercepted()
            val isHeavy = HeavyHelper.getInstance().isEnabled()
            if (!(isSetShanghaiSkin || isHeavy || isSetQingMingSkin || isHasIntercept) && !solarTermSkinBody.indexSharePoster.isNullOrEmpty() && !solarTermSkinBody.downloadUrl.isNullOrEmpty()) {
                SkinSwitchingMessageDialog
                    .newInstance(solarTermSkinBody)
                    .apply {
                        isCancelable = false
                    }.show(childFragmentManager, "SkinSwitchingMessageDialog")
            }
        }
    }

    /**
     * A one-shot listener added by onRefreshOrScroll. When the smooth scroll to top comes to rest,
     * it removes itself, so each add fires once, and then starts a refresh after 200 ms.
     */
    private val mRefreshScrollStateChanged: RecyclerView.OnScrollListener by lazy {
        object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int,
            ) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    recyclerView.removeOnScrollListener(this)
                    binding?.let { binding ->
                        binding.refreshLayout?.autoRefresh(200)
                    }
                }
            }
        }
    }

    override fun getBindingClass(): Class<*> = FragmentHomeNewsBinding::class.java

    override fun layoutId(): Int = R.layout.fragment_home_news

    /**
     * The node is read before anything uses it. This fragment and the logger are then registered
     * on this lifecycle and subscribed to EventBus. onDetach undoes all three registrations.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        nodeBody = BundleHelper.getParcelable(arguments, NODE_KEY, NodeBody::class.java)
        addLifecycleObserver(this)
        addLifecycleObserver(homeNewsLogger)
        EventBus.getDefault().register(this)
    }

    /**
     * Only visible, bound holders get the new configuration; Card103FoldVH holders off screen get
     * nothing here. Any exception is caught and dropped, and that also skips the rest of the
     * range.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        try {
            binding?.let { binding ->
                binding.recyclerView?.let { rv ->
                    if (rv.layoutManager is LinearLayoutManager) {
                        val lm = rv.layoutManager as LinearLayoutManager
                        val first = lm.findFirstVisibleItemPosition()
                        val last = lm.findLastVisibleItemPosition()
                        // 对第一个及之后可见的Card103FoldVH进行配置变更转发
                        for (i in first..last) {
                            val vh = rv.findViewHolderForAdapterPosition(i)
                            if (vh != null) {
                                Logger.tag("TAG_FOLD").d(
                                    "position:$i, clazz:${vh.javaClass.simpleName}",
                                )
                                if (vh is Card103FoldVH) {
                                    vh.onConfigurationChanged(newConfig)
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            // 忽略异常
        }
    }

    /**
     * Delivered on the main thread between onAttach and onDetach. An event that arrives before
     * initView creates the adapter at that point.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PageEvent) {
        adapter.onPageEvent(event.type, event.data)
    }

    override fun onDetach() {
        super.onDetach()
        removeLifecycleObserver(this)
        removeLifecycleObserver(homeNewsLogger)
        EventBus.getDefault().unregister(this)
    }

    /**
     * Keeps RefreshListener's default behaviour unchanged.
     */
    override fun onRefresh(
        key: String?,
        params: HashMap<String, Any?>,
    ) = super<RefreshListener>.onRefresh(key, params)

    /**
     * With the list already at the top, it refreshes after 200 ms whatever the flag says.
     * Otherwise it smooth-scrolls to position 0. Only with isRefreshScroll true does the refresh
     * follow, once scrolling stops. For example, with true and the first visible item at 5, the
     * list scrolls up and then refreshes.
     */
    override fun onRefreshOrScroll(isRefreshScroll: Boolean) {
        binding?.run {
            // 正在刷新或加载中,就不再处理
            if (RefreshUtil.isRefreshingOrLoading(this.refreshLayout)) return
            // 列表正在滚动,也不再处理
            if (this.recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) return
            // 已在顶部时直接刷新
            val position = RecyclerPosUtil.firstVisiblePosition(this.recyclerView)
            if (position == 0) {
                this.refreshLayout.autoRefresh(200);
                return
            }
            if (isRefreshScroll) {
                // 滚动停止后再触发刷新
                recyclerView.addOnScrollListener(mRefreshScrollStateChanged)
            }
            smoothScroller.targetPosition = 0
            layoutManager.startSmoothScroll(smoothScroller)
        }
    }

    /**
     * Events come in pairs: skin registration on ON_CREATE and ON_DESTROY, and page start and end
     * on ON_RESUME and ON_PAUSE.
     */
    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        Logger.d("onStateChanged, event:${event.name}")
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                DayNightSkinManager.getInstance().addSkinnable(this)
            }

            // onVisible also calls showAdIfNeeded. AdManager keeps the two paths from showing
            // the same ad twice.
            Lifecycle.Event.ON_RESUME -> {
                ActivityUtils.onPageStart(this)
                // 显示广告
                showAdIfNeeded()
                applySkin()
            }

            Lifecycle.Event.ON_PAUSE -> {
                ActivityUtils.onPageEnd(this)
            }

            Lifecycle.Event.ON_DESTROY -> {
                DayNightSkinManager.getInstance().removeSkinnable(this)
            }

            else -> println("")
        }
    }

    /**
     * Order matters here. The layout manager and adapter are set before
     * showNotificationDialogIfNeeded loads the cache into the adapter. The refresh listener is
     * installed before loadCacheData may call autoRefresh.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding?.run {
            BundleHelper.setupRootView(this@HomeNewsFragment, this.root)
            this.recyclerView.layoutManager = layoutManager
            this.recyclerView.adapter = adapter
            this.refreshLayout.setOnMultiListener(
                object : SimpleMultiListener() {
                    override fun onHeaderMoving(
                        header: RefreshHeader?,
                        isDragging: Boolean,
                        percent: Float,
                        topMargin: Int,
                        headerContentMargin: Int,
                        currentState: Int,
                    ) {
                        super.onHeaderMoving(header, isDragging, percent, topMargin, headerContentMargin, currentState)
                        // While headerFollowView is visible, its top margin follows the header's
                        // current offset, so it moves with the pull.
                        val followView = this@run.headerFollowView
                        if (followView.isVisible) {
                            (followView.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                                params.topMargin = topMargin
                                followView.layoutParams = params
                            }
                        }
                    }

                    // Load more fetches the next page and appends it through dataCallback.
                    override fun onLoadMore(refreshLayout: RefreshLayout) {
                        super.onLoadMore(refreshLayout)
                        refreshData(false)
                    }

                    // Header refreshes log refresh type 1, including those started by autoRefresh.
                    override fun onRefresh(refreshLayout: RefreshLayout) {
                        super.onRefresh(refreshLayout)
                        homeNewsLogger.setRefreshType(1)
                        refreshData(true)
                    }
                },
            )
            // A tap on the empty, aborted or network-error view retries with a full refresh.
            this.stateLayout.setStateClickListener(
                onEmptyClick = { refreshData(true) },
                onAbortedClick = { refreshData(true) },
                onNetErrorClick = { refreshData(true) },
            )
            showNotificationDialogIfNeeded()
        }

        viewModel.homeConfigLiveData.observe(viewLifecycleOwner) { configBody ->
            handleConfig(configBody)
        }
    }

    /**
     * Besides the dialog, this starts the first load: it applies the skin offset, shows loading,
     * asks for cached items and turns load more off until a result arrives. The permission dialog
     * cannot be cancelled and appears whenever notifications are off, each time the view is set
     * up.
     */
    private fun showNotificationDialogIfNeeded() {
        applySkin()
        binding?.let { fragment ->
            fragment.stateLayout.displayLoading()
            newsLoader.loadCache(cacheCallback)
            fragment.refreshLayout.setEnableLoadMore(false)
        }
        val activity = getActivity() ?: return
        // 检查Notification Permission开关
        val opened = NotificationUtils.areNotificationsEnabled()
        if (!opened) {
            NotificationPermissionSettingDialog
                .newInstance()
                .apply { isCancelable = false }
                .show(childFragmentManager, "NotificationPermissionSettingDialog")
        }
    }

    /**
     * Runs from both ON_RESUME and onVisible. An ad is shown only when this node is the host's
     * current node and AdManager has not recorded the key. adUrl2 is blanked before the key is
     * built. The home config is then requested on load failure, when the ad closes unless popType
     * is "1", or as soon as a popType "1" ad is shown.
     */
    private fun showAdIfNeeded() {
        val binding: FragmentHomeNewsBinding = this.binding ?: return
        nodeBody?.advertiseUrlBody?.adUrl2 = ""
        val adKey = nodeBody?.fetchAdvertiseUrlKey(HomeNewsFragment::class.java) ?: ""
        val isVisibleForUser = TextUtils.equals(listener?.currentNodeId(), nodeBody?.nodeId)
        if (!AdManager.getInstance().hasShown(adKey) && isVisibleForUser) {
            AdPresenter
                .create(getViewLifecycleOwner())
                .show(
                    childFragmentManager,
                    binding.root,
                    nodeBody,
                    0L,
                    2,
                    AdCallbackFactory.create(
                        object : AdListener() {
                            override fun onLoadFailed(
                                adObject: AdvertisingBody?,
                                exception: Throwable?,
                            ) {
                                super.onLoadFailed(adObject, exception)
                                footerHelper.request(configCallback)
                            }

                            override fun onAdvertiseClosed(
                                adObject: AdvertisingBody?,
                                isClosed: Boolean,
                            ) {
                                super.onAdvertiseClosed(adObject, isClosed)
                                val isOuter = adObject?.popType == "1"
                                if (isOuter) {
                                    return
                                }
                                footerHelper.request(configCallback)
                            }

                            override fun onAdvertiseShown(adObject: AdvertisingBody?) {
                                super.onAdvertiseShown(adObject)
                                // The key is marked only once the ad has really been shown, so a
                                // failed load leaves it eligible on the next resume or visibility
                                // change.
                                AdManager.getInstance().markShown(adKey)
                                val isOuter = adObject?.popType == "1"
                                if (isOuter) {
                                    footerHelper.request(configCallback)
                                }
                            }

                            // Lets the ad side ask whether this fragment is currently visible.
                            override fun isVisible(): Boolean = this@HomeNewsFragment.isVisible
                        },
                        listener,
                        nodeBody?.nodeId,
                    ),
                )
        }
    }

    /**
     * With an active skin, the state layout is pushed down by skin_state_margin_top. Otherwise the
     * offset goes back to 0, so turning the skin off undoes the shift.
     */
    override fun applySkin() {
        binding?.apply {
            if (SkinManager.isSkinActive()) {
                ViewUtils.setTopOffset(this@apply.stateLayout, resources.getDimensionPixelOffset(R.dimen.skin_state_margin_top))
            } else {
                ViewUtils.setTopOffset(this@apply.stateLayout, 0)
            }
        }
    }

    /**
     * Counterpart of ON_RESUME for visibility changes inside the host, so page tracking and the ad
     * check also run when the page is switched to.
     */
    override fun onVisible() {
        super.onVisible()
        ActivityUtils.onPageStart(this)
        // 显示广告
        showAdIfNeeded()
    }

    /**
     * Mirrors ON_PAUSE, closing the page tracking that onVisible opened.
     */
    override fun onInvisible() {
        super.onInvisible()
        ActivityUtils.onPageEnd(this)
    }
}
