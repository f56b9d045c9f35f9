/*
 * Hosts the home screen: a tab bar and a ViewPager2 of channel pages whose list comes from a
 * remote node request, plus a search box, a user avatar, message and AI float views, and skinned
 * toolbar art. doSubscribe starts the load, and allNodeCallback sorts the nodes on the IO
 * dispatcher and hands them to pagerAdapter. From then on, tab and page selection read nodes from
 * pagerAdapter by position and drive floatController, which styles the header for the selected
 * channel. Child pages report back through the Listener and RefreshCallback methods, and each of
 * these checks the node at the selected position before forwarding anything. Registration with the
 * skin, refresh, bottom-ad, login and event-bus managers happens in onAttach and is undone in
 * onDetach, while view-bound pieces such as the tab mediator live from initView to onDestroyView.
 */
package cn.daltefen.paper.ui.main.fragment

import cn.daltefen.paper.lib.analytics.Analytics
import android.animation.Animator
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.AppUtils
import org.greenrobot.eventbus.EventBus
import cn.daltefen.paper.lib.click.ClickUtils
import cn.bratetia.android.viewbinding.fragment.VBCompatFragment
import cn.daltefen.network.response.body.AdvertiseUrlBody
import cn.daltefen.network.response.body.AllNodeBody
import cn.daltefen.network.response.body.ImmerseConfigBody
import cn.daltefen.network.response.body.RedMarkBody
import cn.daltefen.network.response.body.SearchWordBody
import cn.daltefen.network.response.body.UserBody
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.bean.SpecialInfo
import cn.daltefen.paper.skin.SkinConfig
import cn.daltefen.paper.skin.SkinManager
import cn.daltefen.paper.skin.DayNightSkinManager
import cn.daltefen.paper.ui.dialog.logout.LogoutFragment
import cn.daltefen.paper.ui.main.MainActivity
import cn.daltefen.paper.ui.main.NodeDataLoader
import cn.daltefen.paper.ui.main.VMMainActivity
import cn.daltefen.paper.ui.main.adapter.HomePager2Adapter
import cn.daltefen.paper.ui.main.content.fragment.depth.DepthFragment
import cn.daltefen.paper.ui.main.content.fragment.home.channel.shortvideo.HomeShortVideoFragment
import cn.daltefen.paper.ui.main.content.fragment.home.widget.HomeTabView
import cn.daltefen.paper.ui.main.fragment.extension.BottomAdManager
import cn.daltefen.paper.ui.main.fragment.extension.NodeSorter
import cn.daltefen.paper.ui.main.fragment.extension.SubscribeDelegate
import cn.daltefen.paper.ui.podcast.agg.PodcastAggregationFragment
import cn.daltefen.paper.ui.post.subject.detail.SubjectDetailFragment
import cn.daltefen.paper.ui.main.content.fragment.video.content.VideoContFragment
import cn.daltefen.paper.lib.json.JsonUtil
import cn.daltefen.paper.widget.heavy.HeavyHelper
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.common.collect.Maps
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.calnolor.paper.R
import com.calnolor.paper.databinding.FragmentHomeBinding
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.user.UserUtils
import cn.daltefen.paper.config.AppConfig
import cn.daltefen.paper.ui.main.fragment.FloatController
import cn.daltefen.paper.ui.main.fragment.FloatControllerHost
import cn.daltefen.paper.event.CrashEvent
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.lib.task.DelayedRunner
import cn.daltefen.paper.ext.ViewPagerUtils
import cn.daltefen.paper.home.HomeRefreshManager
import cn.daltefen.paper.refresh.RefreshCallback
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.paper.ui.main.fragment.HomeChildHost.Listener
import cn.daltefen.paper.lib.immersion.ImmersionHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import cn.daltefen.paper.lib.log.Logger
import cn.daltefen.paper.lib.login.LoginManager
import cn.daltefen.paper.login.LoginObserver
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import skin.support.widget.SkinCompatSupportable
import skin.support.content.res.SkinCompatResources
import cn.daltefen.paper.startup.StartupLoader
import cn.daltefen.paper.lib.tracker.EventTracker
import cn.daltefen.paper.svga.SvgaLoader
import cn.daltefen.paper.lib.tabs.OnTabSelectedAdapter
import cn.daltefen.paper.lib.toast.ToastUtil
import cn.daltefen.paper.lib.tracker.ChannelTracker
import kotlin.math.abs

/**
 * 首页
 */
class HomeFragment :
    VBCompatFragment<FragmentHomeBinding>(),
    SkinCompatSupportable,
    RefreshListener,
    LifecycleEventObserver,
    Listener,
    RefreshCallback,
    BottomAdManager.Callback,
    LoginObserver {
    companion object {
        private const val KEY_IS_START_FROM_PUSH = "key_is_start_from_push"

        /**
         * The push flag travels in the arguments bundle rather than a constructor parameter, so it
         * survives when the system recreates the fragment; onAttach reads it back with false as
         * the default.
         */
        fun newInstance(startFromPush: Boolean): HomeFragment {
            val fragment = HomeFragment()
            fragment.arguments = bundleOf(KEY_IS_START_FROM_PUSH to startFromPush)
            return fragment
        }
    }

    /**
     * 是否从推送启动
     */
    private var startFromPush = false

    /**
     * Set by scheduleAiFloat and never cleared in this class, so the delayed collapse of the AI
     * bottom float is posted at most once per fragment instance.
     */
    private var aiFloatScheduled = false

    /**
     * Scoped to the hosting activity, so the refreshing flag, selected node, drawer visibility and
     * immersive state used here are the same objects the activity and its other fragments see.
     */
    private val mainViewModel by activityViewModels<VMMainActivity>()

    /**
     * These helpers are created lazily on first use and take the fragment itself:
     * subscribeDelegate loads search words, user info and red marks, channelDelegate sorts node
     * lists, and presenter fetches the full node list.
     */
    private val subscribeDelegate by lazy { SubscribeDelegate(this) }
    private val channelDelegate by lazy { NodeSorter(this) }
    private val presenter by lazy { NodeDataLoader(this) }

    /**
     * Built with viewLifecycleOwner, which Android only provides while the fragment has a view, so
     * the first access has to happen while a view exists; initView touches it at its start. The
     * host returns the current binding, which may be null, and requireContext, which throws once
     * the fragment is detached.
     */
    private val floatController by lazy {
        FloatController(
            viewLifecycleOwner,
            object : FloatControllerHost {
                override fun getHostBinding(): FragmentHomeBinding? = this@HomeFragment.binding

                override fun getContext(): Context = requireContext()
            }
        )
    }

    /**
     * A single adapter for the fragment's whole life; it owns the node list, and nearly every
     * method here reads node data from it by pager position instead of keeping a separate copy.
     */
    private val pagerAdapter by lazy {
        HomePager2Adapter(this, childFragmentManager, lifecycle)
    }
    /**
     * On every page change, refreshes the float button and AI view for the new page, tries to
     * schedule the AI float collapse, updates the heavy-mode levels and recolours the activity's
     * navigation bar.
     */
    private val pageChangeCallback by lazy {
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updateFloatButton()
                updateAiViewVisibility()
                scheduleAiFloat()
                updateHeavyProvider(position)
                (activity as? MainActivity)?.let {
                    // Video channels get colour M for the navigation bar; every other channel, and
                    // a position with no node, gets colour V.
                    val nodeBody = pagerAdapter.getNodeAt(position)
                    if (nodeBody != null && nodeBody.isVideo()) {
                        it.switchNavigationBarsBg(R.color.M)
                    } else {
                        it.switchNavigationBarsBg(R.color.V)
                    }
                }
            }
        }
    }
    private var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * Filled by advertiseCallback; it stays null until the search-word request returns, and until
     * then getSearchWord yields null.
     */
    private var advertiseList: ArrayList<SearchWordBody>? = null
    /**
     * The node key seen at initView or at the last ON_STOP; checkDataKeyChange compares against it
     * on resume to notice a change made while the screen was away.
     */
    private var lastNodeKey = ""
    private val advertiseCallback = { list: ArrayList<SearchWordBody>, _: AdvertiseUrlBody? ->
        advertiseList = list
    }
    /**
     * Success path of presenter.loadAllNodes. A null channel list is treated as empty, which
     * leaves the adapter empty and the loading state on screen.
     */
    private val allNodeCallback = { data: AllNodeBody ->
        lifecycleScope.launch(Dispatchers.Main) {
            // Sorting runs on the IO dispatcher and is awaited back on Main, so setItems and every
            // view update below happen on the main thread.
            val nodeItemList = async(Dispatchers.IO) {
                channelDelegate.sortNodes(data.channelList.orEmpty())
            }.await()
            pagerAdapter.setItems(nodeItemList)
            binding?.let {
                val pageCount = pagerAdapter.itemCount
                // The offscreen limit equals the page count, so with 10 channels up to 10 pages on
                // each side of the current one are kept instead of recycled; in practice this
                // covers every channel page.
                it.viewPager2.offscreenPageLimit = pageCount
                // The loading or error state is hidden only when at least one page exists; an
                // empty list leaves the state layout unchanged.
                if ((pagerAdapter.itemCount > 0) && !it.stateLayout.isNone()) {
                    it.stateLayout.displayNone()
                }
            }
            // refreshIfNeeded is called only after setItems because it does nothing while the
            // adapter is empty.
            updateFloatButton()
            refreshIfNeeded()
            // The AI guide, or the AI float if the guide is not due, appears 2000 ms after the
            // channels arrive.
            scheduleAiGuide(2000L)
        }
        Unit
    }
    /**
     * With no pages yet and no error state showing, the full-screen aborted state replaces the
     * content. If pages already exist or the aborted state is already up, the message is only
     * toasted, and it is also toasted when there is no view.
     */
    private val errorCallback = { throwable: ApiException ->
        binding?.let {
            if ((pagerAdapter.itemCount == 0) && !it.stateLayout.isAborted()) {
                it.stateLayout.displayAborted()
            } else {
                ToastUtil.show(throwable.message)
            }
        } ?: ToastUtil.show(throwable.message)
        Unit
    }

    override fun getBindingClass(): Class<FragmentHomeBinding> = FragmentHomeBinding::class.java
    override fun layoutId(): Int = R.layout.K3

    /**
     * Registration happens before any view exists, so callbacks from these managers can arrive
     * while binding is null; this is why the callback methods below all check binding first.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        startFromPush = arguments?.getBoolean(KEY_IS_START_FROM_PUSH, false) ?: false
        addLifecycleObserver(this)
        DayNightSkinManager.getInstance().register(this)
        HomeRefreshManager.getInstance().register(this)
        BottomAdManager.getInstance().register(this)
        EventBus.getDefault().register(this)
        LoginManager.getInstance().register(this)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The header starts in its plain style, with no node and position 0, until a channel's
        // styling is applied.
        floatController.applyNormal(null, 0)
        floatController.setCallback(this)
        // Only a true value reloads the current node list (see onUserChangedObserved); false and
        // null are ignored.
        mainViewModel.getRefreshing().observe(viewLifecycleOwner) {
            onUserChangedObserved(it)
        }
        // Everything after this line needs views; without a binding, only the controller and the
        // observer above are set up.
        val hostBinding = binding ?: return
        // Sets the node-key baseline for this view, so later resumes compare against the key at
        // view creation.
        lastNodeKey = AppConfig.getNodeKey()
        ViewPagerUtils.setSensitivity(hostBinding.viewPager2, 4)
        hostBinding.apply {
            bottomLayout.setOnClickListener(::onToolbarClick)
            stateLayout.setStateClickListener(::onEmptyClick, ::onRetryClick, ::onRetryClickAlt)
            floatLayout.setOnClickListener(::onMessageClick)
            ivMine.setOnClickListener {
                if (ClickUtils.isFastClick(it)) return@setOnClickListener
                Analytics.onEventValue("129", "")
                ContentJumper.toMine()
            }
            // The logged-in user block forwards taps to ivMine, so both entries share the same
            // fast-click guard, analytics event and navigation.
            clUser.setOnClickListener {
                ivMine.callOnClick()
            }
            searchView.setOnClickListener(::onSearchClick)
            // The adapter must be set before the mediator attaches, because
            // TabLayoutMediator.attach throws when the ViewPager2 has no adapter.
            viewPager2.adapter = pagerAdapter
            viewPager2.registerOnPageChangeCallback(pageChangeCallback)
            // The mediator is built for each view and released in onDestroyView.
            // TabLayoutMediator.attach throws if it is already attached, hence the isAttached
            // check.
            if (tabLayoutMediator == null) {
                tabLayoutMediator = TabLayoutMediator(tabLayout, viewPager2) { tab, position ->
                    tab.customView = HomeTabView(tabLayout.context).apply {
                        layoutParams = ViewGroup.LayoutParams(-1, -1)
                        setNodeBody(pagerAdapter.getNodeAt(position))
                    }
                }
            }
            tabLayoutMediator?.let {
                if (!it.isAttached) it.attach()
            }
            tabLayout.addOnTabSelectedListener(
                object : OnTabSelectedAdapter() {
                    // Tapping the already selected tab asks its page to refresh, with empty
                    // extras.
                    override fun onTabReselected(tab: TabLayout.Tab?) {
                        super.onTabReselected(tab)
                        tab?.apply {
                            pagerAdapter.refreshFragmentWithExtras(
                                position, Maps.newHashMap()
                            )
                        }
                    }

                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        super.onTabSelected(tab)
                        tab?.apply {
                            // Stops when the position has no node or the tab has no HomeTabView,
                            // so none of the updates below run for such a tab.
                            val nodeBody = pagerAdapter.getNodeAt(position) ?: return
                            val tabView = customView as? HomeTabView ?: return

                            // Publishes the selected node id to the shared view model, or empty
                            // text when the node has none.
                            mainViewModel.getSelectedNode().value = nodeBody.nodeId.orEmpty()

                            floatController.applyTab(nodeBody, position, tabView)
                            ChannelTracker.onSelected(nodeBody)
                            // Video channels switch the shared state to immersive, and all other
                            // channels switch it off.
                            mainViewModel.setImmersive(nodeBody.isVideo())

                            pagerAdapter.resetFragment(position)

                            updateAiViewVisibility()
                        }
                    }
                }
            )
            // Consumes only a touch-down, and only while the float is not busy; for example,
            // ACTION_DOWN while idle collapses the float and returns true, while the same touch
            // during a busy state returns false and reaches the views underneath.
            aiBottomDismissMask.setOnTouchListener { _, motionEvent ->
                if (motionEvent.actionMasked == MotionEvent.ACTION_DOWN && !aiBottomFloat.isBusy()) {
                    aiBottomFloat.collapseWhenIdle()
                    true
                } else {
                    false
                }
            }
            // The mask is shown only while the float is expanded, so taps outside it are caught
            // only when there is something to collapse.
            aiBottomFloat.onExpandedChange = { expanded ->
                aiBottomDismissMask.visibility = if (expanded) View.VISIBLE else View.GONE
            }
            // When the guide animation ends, showAiFloatView hides it and shows the AI bottom
            // float; cancel, repeat and start do nothing.
            lavAiHome.addAnimatorListener(
                object : Animator.AnimatorListener {
                    override fun onAnimationEnd(animation: Animator) {
                        showAiFloatView()
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }

                    override fun onAnimationStart(animation: Animator) {
                    }
                }
            )
            // Loading starts last, after the adapter, mediator and listeners are in place, so the
            // first node list finds the view fully wired.
            doSubscribe()
            // The pager starts on page 0, so the heavy-mode levels are set for the first channel.
            updateHeavyProvider(0)
        }
    }

    /**
     * Hides the toolbar animation through transparency rather than visibility, and only while it
     * is visible, so a gone view stays gone and its layout is kept.
     */
    private fun updateSvgaAlpha() {
        binding?.apply {
            val isSvgaHidden = AppConfig.isSvgaHidden()
            if (svga.isVisible) {
                svga.alpha = if (isSvgaHidden) 0f else 1f
            }
        }
    }

    /**
     * Each listener removes itself on the first layout pass, so the image is chosen once, from the
     * first measured size; a zero width or height at that pass leaves the image as it was.
     */
    private fun registerLayoutListeners() {
        binding?.let {
            it.ninthImage.viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        it.ninthImage.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        val h = it.ninthImage.height
                        val w = it.ninthImage.width
                        // 按宽高比选用最接近的图片
                        if (h > 0 && w > 0) {
                            // For example, h = 300 and w = 1000 give scale 0.3, d1 = 0.012 and d2
                            // = 0.052, so r1 is used; a tie between the two distances goes to s1.
                            val scale = h * 1.0f / w
                            val d1 = abs(0.288f - scale)
                            val d2 = abs(0.352f - scale)
                            if (d1 < d2) {
                                it.ninthImage.setImageDrawable(
                                    SkinCompatResources.getDrawable(
                                        it.ninthImage.context,
                                        R.drawable.r1
                                    )
                                )
                            } else {
                                it.ninthImage.setImageDrawable(
                                    SkinCompatResources.getDrawable(
                                        it.ninthImage.context,
                                        R.drawable.s1
                                    )
                                )
                            }
                        }
                    }
                }
            )

            it.tenthImage.viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        it.tenthImage.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        val h = it.tenthImage.height
                        val w = it.tenthImage.width
                        if (h > 0 && w > 0) {
                            // For example, h = 200 and w = 1000 give scale 0.2, d1 ≈ 0.0293 and d2
                            // ≈ 0.0347, so u1 is used; a tie goes to v1.
                            val scale = h * 1.0f / w
                            val d1 = abs(0.17066666f - scale)
                            val d2 = abs(0.23466666f - scale)
                            if (d1 < d2) {
                                it.tenthImage.setImageDrawable(
                                    SkinCompatResources.getDrawable(
                                        it.ninthImage.context,
                                        R.drawable.u1
                                    )
                                )
                            } else {
                                it.tenthImage.setImageDrawable(
                                    SkinCompatResources.getDrawable(
                                        it.ninthImage.context,
                                        R.drawable.v1
                                    )
                                )
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * With a blank URL nothing is loaded and ninthImage keeps its visibility. The callback is
     * added under the toolbarAnim key before load starts with that same key; a parsed animation
     * plays and hides ninthImage, and a parse error makes ninthImage visible.
     */
    private fun registerToolbarAnim() {
        binding?.let {
            val url = SkinConfig.getInstance().getToolbarAnimUrl()
            if (url.isBlank()) return
            val call = object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    it.svga.setVideoItem(videoItem)
                    it.svga.startAnimation()
                    it.ninthImage.isGone = true
                }

                override fun onError() {
                    it.ninthImage.isVisible = true
                }
            }
            SvgaLoader.getInstance().addCallback("toolbarAnim", call)
            SvgaLoader.getInstance().load(url, "toolbarAnim")
        }
    }

    /**
     * Each time the fragment becomes visible, it applies any pending channel change, returns to
     * the first page and reapplies the status bar. refreshIfNeeded runs first, so the node it
     * reloads around is the one selected before the reset.
     */
    override fun onVisible() {
        super.onVisible()
        refreshIfNeeded()
        resetPagerToFirst()
        ImmersionHelper.applyStatusBar(this)
    }

    /**
     * Immersion is reapplied only while resumed; if the fragment is not resumed, the ON_RESUME
     * branch of onStateChanged applies it later.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (isResumed.not()) return
        binding?.let {
            val immersView = it.immersionView
            ImmersionHelper.applyImmersion(this, immersView)
        }
    }

    /**
     * When the fragment is shown again and a home refresh is pending, resetToHome runs 100 ms
     * later, which lets backToHome pass its visibility check.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && HomeRefreshManager.getInstance().isPending()) {
            DelayedRunner.postDelayed(this, 100L) { resetToHome() }
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        Logger.log("onStateChanged, ${event.name}")
        when (event) {
            // Each of the three view helpers here does nothing when binding is null; only
            // StartupLoader runs regardless.
            Lifecycle.Event.ON_CREATE -> {
                registerLayoutListeners()
                registerToolbarAnim()
                updateSvgaAlpha()
                StartupLoader.getInstance().load()
            }

            Lifecycle.Event.ON_START -> {
            }

            // Everything in this block except the two calls after it needs a view: immersion, the
            // float controller, the local channel name, the AI float lifecycle and the red mark
            // are refreshed on every resume.
            Lifecycle.Event.ON_RESUME -> {
                binding?.let {
                    it.aiBottomFloat.resumeHint()

                    val immersView = it.immersionView
                    ImmersionHelper.applyImmersion(this, immersView)

                    floatController.onResume()

                    syncLocalNodeName()
                    it.aiBottomFloat.bindLifecycle(this)
                    subscribeDelegate.loadRedMark { redMark ->
                        updateRedMark(redMark)
                    }
                }
                // The key check runs before refreshIfNeeded, so a node-key change schedules a jump
                // to page 0 even if a channel refresh also runs.
                checkDataKeyChange()
                refreshIfNeeded()
            }

            // Recording the key at stop means any change made while the screen is away is caught
            // by checkDataKeyChange on the next resume.
            Lifecycle.Event.ON_STOP -> {
                lastNodeKey = AppConfig.getNodeKey()
                scheduleAiFloat()
            }

            else -> println("onStateChanged, ${event.name}")
        }
    }

    /**
     * The mediator holds this view's tab bar and pager. It is detached and dropped, so the next
     * view builds a new one.
     */
    override fun onDestroyView() {
        tabLayoutMediator?.let {
            if (it.isAttached) {
                it.detach()
            }
        }
        tabLayoutMediator = null
        super.onDestroyView()
    }

    /**
     * Undoes every registration from onAttach, so none of the managers or the event bus calls into
     * the fragment after it detaches.
     */
    override fun onDetach() {
        removeLifecycleObserver(this)
        DayNightSkinManager.getInstance().unregister(this)

        HomeRefreshManager.getInstance().unregister(this)
        EventBus.getDefault().unregister(this)
        BottomAdManager.getInstance().unregister(this)
        LoginManager.getInstance().unregister(this)
        binding?.viewPager2?.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDetach()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CrashEvent) {
        throw NullPointerException()
    }

    /**
     * Ignored while the fragment is not visible; otherwise selects page 0 if needed and asks that
     * page to refresh with empty extras.
     */
    override fun backToHome() {
        if (isVisible.not()) return
        binding?.apply {
            if (viewPager2.currentItem != 0) viewPager2.currentItem = 0
            pagerAdapter.refreshFragmentWithExtras(0, Maps.newHashMap())
        }
    }

    override fun refresh(clsName: String?, lastShowFragmentTag: String?, mainType: String?) {
        super<LoginObserver>.refresh(clsName, lastShowFragmentTag, mainType)
    }

    /**
     * On login, the stored user is converted to UserBody through a JSON round trip; a null user
     * gives null, which shows the same plain mine icon as logout.
     */
    override fun changed(login: Boolean) {
        if (login) {
            updateUserInfo(LoginManager.getInstance().getUser()?.let { JsonUtil.fromJson(JsonUtil.toJson(it), UserBody::class.java) })
        } else {
            updateUserInfo(null)
        }
    }

    /**
     * A main type of REMOTE_OUT_DEVICE shows the logout dialog and skips the refresh. A missing
     * key becomes the text "null" through toString and simply fails that comparison.
     */
    override fun onRefresh(targetId: String?, extras: HashMap<String, Any?>) {
        super<RefreshListener>.onRefresh(targetId, extras)
        val type = extras["key_main_type"].toString()
        if ((!TextUtils.isEmpty(type)) && "REMOTE_OUT_DEVICE" == type
        ) {
            Analytics.onEvent("488")
            LogoutFragment.newInstance()
                .show(childFragmentManager, LogoutFragment::class.java.simpleName)
            return
        }

        // The delay is 500 ms while the channel list is still empty and 50 ms once pages exist,
        // which gives a first load more time to fill the adapter before the target lookup.
        val delay = if (pagerAdapter.itemCount == 0) 500L else 50L
        DelayedRunner.postDelayed(this, delay) {
            onRefreshOrScrollTarget(targetId, extras)
        }
    }

    /**
     * After 500 ms, moves to page 0 and asks that page to refresh or scroll.
     */
    override fun onRefreshOrScroll(isRefreshScroll: Boolean) {
        DelayedRunner.postDelayed(this, 500L) {
            scrollToHomeTab(isRefreshScroll)
        }
    }

    /**
     * Skipped entirely in heavy mode. Otherwise restyles the header for the current page: depth,
     * podcast and short-video pages need their page fragment, and the last two also need its
     * immerse config or current stream, before anything is applied. Other pages get normal
     * styling, and a missing view or empty list falls back to normal styling with no node.
     */
    override fun applySkin() {
        if (HeavyHelper.getInstance().isEnabled()) {
            return
        }
        val hostBinding = binding
        if (hostBinding == null) {
            floatController.applyNormal(null, 0)
            return
        }
        // Both counts must be positive: the adapter's own list and the count the ViewPager2 sees
        // through its adapter.
        if ((pagerAdapter.itemCount > 0) && (hostBinding.viewPager2.adapter?.itemCount ?: 0) > 0) {
            val currentItem = hostBinding.viewPager2.currentItem
            val nodeBody = pagerAdapter.getNodeAt(currentItem)
            if (nodeBody != null && nodeBody.isDepth()) {
                val fragment = pagerAdapter.getFragment(currentItem) as? DepthFragment ?: return
                floatController.applyDepth(null, nodeBody, currentItem)
                return
            }
            if (nodeBody != null && nodeBody.isBoke()) {
                val fragment = pagerAdapter.getFragment(currentItem) as? PodcastAggregationFragment ?: return
                val config = fragment.getImmerseConfig() ?: return
                floatController.applyPodcast(nodeBody, currentItem, config)
                return
            }
            if (nodeBody != null && nodeBody.isShortVideo()) {
                val fragment = pagerAdapter.getFragment(currentItem) as? HomeShortVideoFragment ?: return
                val config = fragment.immerseConfig
                val streamBody = fragment.currentStream ?: return
                floatController.applyShortVideo(streamBody, nodeBody, currentItem, config)
                return
            }
            floatController.applyNormal(nodeBody, currentItem)
            return
        }
        floatController.applyNormal(null, 0)
    }

    /**
     * Child pages report styling here, and only the selected tab's node is acted on. Out-of-chain
     * nodes restyle their tab whichever node reported. Otherwise the reporting node id must match;
     * podcast nodes are styled even without a stream body, while short-video nodes need one.
     */
    override fun apply(nodeBody: NodeBody?, body: StreamBody?, config: ImmerseConfigBody?) {
        binding?.apply {
            val currentPos = tabLayout.selectedTabPosition
            val currentBody = pagerAdapter.getNodeAt(currentPos) ?: return
            Logger.log("apply ====== ${currentBody.nodeId} , nodeBody:${nodeBody?.nodeId}")
            if (currentBody.isOutChain()) {
                val tabView = binding?.tabLayout?.getTabAt(currentPos)?.customView as? HomeTabView
                tabView ?: return
                floatController.applyTab(currentBody, currentPos, tabView)
                return
            }
            if (currentBody.nodeId != nodeBody?.nodeId) return
            if (currentBody.isBoke()) {
                floatController.applyPodcast(nodeBody, currentPos, config)
            }
            body ?: return
            if (currentBody.isShortVideo()) {
                floatController.applyShortVideo(body, currentBody, currentPos, config)
            }
        }
    }

    /**
     * Video pages are restyled before the heavy-mode check, so that call runs even in heavy mode;
     * depth styling also needs heavy mode off and a non-null body.
     */
    override fun onShowingChanged(clsName: String, body: StreamBody?, config: ImmerseConfigBody?) {
        binding?.apply {
            val currentPos = tabLayout.selectedTabPosition
            val currentBody = pagerAdapter.getNodeAt(currentPos) ?: return
            if (currentBody.isVideo()) floatController.applyVideo(currentPos)
            if (HeavyHelper.getInstance().isEnabled()) {
                return
            }
            body ?: return
            if (currentBody.isDepth()) floatController.applyDepth(body, currentBody, currentPos)
        }
    }

    override fun onHeaderScrolled(
        clsName: String,
        verticalOffset: Float,
        totalScrollRange: Float,
        nodeId: String?
    ) {
        if (HeavyHelper.getInstance().isEnabled()) {
            return
        }
        // A null node id is passed on as empty text.
        floatController.onScrollChanged(verticalOffset, totalScrollRange, nodeId.orEmpty())
    }

    /**
     * When the node set is unchanged, a non-blank id only scrolls to that node. When it changed,
     * the current items are sorted and loaded again, then the pager moves to mNodeId; an empty
     * list does nothing.
     */
    override fun onChanged(mNodeId: String, changed: Boolean) {
        Logger.log("onChanged, mNodeId:$mNodeId, changed:$changed")
        if (!changed) {
            if (mNodeId.isNotBlank()) {
                scrollToNode(mNodeId)
            }
            return
        }
        val nodeList = pagerAdapter.getItems()
        if (nodeList.isEmpty()) return

        loadNodeList(nodeList, false, mNodeId)
    }

    /**
     * Reports from nodes other than the current page are ignored; for the current page, the AI
     * view is hidden while the reported content is showing.
     */
    override fun onNodeShowingChanged(nodeId: String?, isShowing: Boolean) {
        if (nodeId != currentNodeId()) return
        updateAiViewVisibility(isShowing)
    }

    override fun onOffsetChanged(
        nodeBody: NodeBody?,
        percent: Float,
        offset: Int,
        headerHeight: Int,
        maxDragHeight: Int
    ) {
        floatController.onOffsetChanged(nodeBody, percent, offset, headerHeight, maxDragHeight)
    }

    /**
     * The header is styled only when the node at position has the given id, that position is the
     * current page and its tab has a HomeTabView; any failed check returns quietly, as does heavy
     * mode or a null id.
     */
    override fun applySubjectHeader(
        clsName: String,
        data: SpecialInfo?,
        position: Int,
        nodeId: String?
    ) {
        if (HeavyHelper.getInstance().isEnabled()) {
            return
        }
        Logger.log("applySubjectHeader, clsName:$clsName, data:$data, position:$position, nodeId:$nodeId")
        nodeId ?: return
        binding?.let {
            val nodeBody = pagerAdapter.getNodeAt(position) ?: return

            if (TextUtils.equals(nodeBody.nodeId, nodeId).not()) return

            val currentPos = it.viewPager2.currentItem
            if (currentPos != position) return

            val tabView = it.tabLayout.getTabAt(currentPos)?.customView as? HomeTabView ?: return

            floatController.applySubjectHeader(nodeBody, data, position, tabView)
        }
    }

    /**
     * A missing view maps to -1 and returns empty text, as does a page with no node or a node with
     * no id.
     */
    override fun currentNodeId(): String {
        val curItem = binding?.viewPager2?.currentItem ?: -1
        if (curItem < 0) return ""
        val nodeBody = pagerAdapter.getNodeAt(curItem)
        return nodeBody?.nodeId ?: ""
    }

    fun getSearchWord(): SearchWordBody? {
        // Picks a random entry on each call, so repeated searches can send different words; null
        // when the list is unset or empty.
        return advertiseList?.randomOrNull()
    }

    /**
     * Uses alpha, so the tab bar and bottom layout keep their size and place in the layout while
     * hidden.
     */
    fun setContentAlpha(isVisible: Boolean) {
        binding?.tabLayout?.alpha = if (isVisible) 1f else 0f
        binding?.bottomLayout?.alpha = if (isVisible) 1f else 0f
    }

    fun getNodeList(): ArrayList<NodeBody> {
        return pagerAdapter.getItems()
    }

    /**
     * Calls back at once with the measured height when it is positive. When the header is not yet
     * measured, it waits for the next global layout, reports the height then and removes the
     * listener after that first call. With no view, it reports 0.
     */
    fun getHeaderHeight(callback: (Int) -> Unit) {
        val headerLayout = binding?.rightHeavyLayout
        if (headerLayout != null) {
            val headerHeight = headerLayout.measuredHeight
            Logger.log("getHeaderHeight , headerHeight: $headerHeight")
            if (headerHeight <= 0) {
                headerLayout.viewTreeObserver.addOnGlobalLayoutListener(
                    object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            callback(headerLayout.height)
                            Logger.log("getHeaderHeight , headerHeight: ${headerLayout.height}")
                            headerLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        }
                    }
                )
                return
            }
            callback(headerHeight)
            return
        }
        Logger.log("getHeaderHeight , headerHeight: -1")
        callback(0)
    }

    /**
     * False when the current page is not a VideoContFragment; with no view, page 0 is checked.
     */
    fun isCurrentVideoPlaying(): Boolean {
        return (
                pagerAdapter.getFragment(binding?.viewPager2?.currentItem ?: 0)
            as? VideoContFragment
            )?.isPlaying() ?: false
    }

    /**
     * Progress is forwarded only when the current page is a VideoContFragment; otherwise it is
     * dropped.
     */
    fun playVideoProgress(progress: Long, url: String?) {
        binding?.apply {
            (
                    pagerAdapter.getFragment(viewPager2.currentItem)
                as? VideoContFragment
                )?.updateProgress(progress, url)
        }
    }

    /**
     * A busy float returns before the flag is set, so a later call can still schedule. Once
     * scheduled, collapseWhenIdle runs 8000 ms later, if a view still exists then.
     */
    fun scheduleAiFloat() {
        val floatView = binding?.aiBottomFloat
        if (floatView != null && floatView.isBusy()) {
            return
        }
        // 仅调度一次
        if (aiFloatScheduled) {
            return
        }
        aiFloatScheduled = true
        DelayedRunner.postDelayed(this, 8000L) {
            binding?.aiBottomFloat?.collapseWhenIdle()
        }
    }

    /**
     * After the delay, either plays the guide animation, recording the app version name as the
     * guide tag first, or shows the AI float directly. The animation's end listener in initView
     * then shows the float.
     */
    fun scheduleAiGuide(delayMillis: Long) {
        DelayedRunner.postDelayed(this, delayMillis) {
            binding?.let {
                if (AppConfig.shouldShowAiGuide()) {
                    AppConfig.setAiGuideTag(AppUtils.getAppVersionName())
                    it.lavAiHome.visibility = View.VISIBLE
                    it.lavAiHome.playAnimation()
                } else {
                    showAiFloatView()
                }
            }
        }
    }

    /**
     * The flag is cleared only when there are pages to reload, so a change made before the list
     * loads stays pending until allNodeCallback calls this again.
     */
    fun refreshIfNeeded() {
        if (AppConfig.isChannelChanged() && (pagerAdapter.itemCount > 0)) {
            AppConfig.setChannelChanged(false)
            refreshCurrentNode(true)
        }
    }

    /**
     * Hides the guide animation and shows the AI bottom float in its reset state; used both after
     * the guide and when no guide is due.
     */
    private fun showAiFloatView() {
        binding?.let {
            it.lavAiHome.visibility = View.GONE
            it.aiBottomFloat.visibility = View.VISIBLE
            it.aiBottomFloat.reset()
        }
    }

    /**
     * Not logged in, or no red-mark data, counts as read. Logged in, the dot hides only when all
     * twelve marks are 0 and the push mark is 0 or disabled. For example, all marks 0 with
     * newPushMark = 1 and push marks enabled gives isRead false, so the dot shows.
     */
    private fun updateRedMark(redMark: RedMarkBody?) {
        binding?.let {
            val isRead =
                if (LoginManager.getInstance().isLogin() && redMark != null) {
                    listOf(
                        redMark.createdTopicMark,
                        redMark.feedBackMark,
                        redMark.attendTopicMark,
                        redMark.trackMark,
                        redMark.newLetterMark,
                        redMark.attendMark,
                        redMark.questionMark,
                        redMark.replyedMark,
                        redMark.firstPay,
                        redMark.courseMark,
                        redMark.paidSubscribeMark,
                        redMark.praiseMark
                    ).all { mark -> mark == 0 } &&
                        (redMark.newPushMark == 0 || AppConfig.isPushMarkEnabled().not())
                } else {
                    true
                }
            // 不展示红点 展示已读
            it.viewMineRed.isVisible = !isRead
        }
    }

    /**
     * Tabs are cleared, the list is sorted on IO and set on the adapter, then 500 ms later the
     * pager moves to mNodeId's page. For example, with 8 pages and the node at index 3, page 3 is
     * selected; index 0, a missing node or an index past the page count all select page 0.
     */
    private fun loadNodeList(list: ArrayList<NodeBody>, isAttention: Boolean, mNodeId: String) {
        val hostBinding = binding ?: return
        lifecycleScope.launch(Dispatchers.Main) {
            if (hostBinding.tabLayout.tabCount > 0) {
                hostBinding.tabLayout.removeAllTabs()
            }
            val validList =
                async(Dispatchers.IO) {
                    channelDelegate.sortNodes(list)
                }.await()
            pagerAdapter.setItems(validList)
            DelayedRunner.launchDelayed(this, 500L) {
                val itemPos = pagerAdapter.indexOfNode(mNodeId)
                val pageCount = hostBinding.viewPager2.adapter?.itemCount ?: 0
                if (itemPos != null && itemPos > 0 && itemPos < pageCount) {
                    hostBinding.viewPager2.setCurrentItem(itemPos, true)
                    hostBinding.tabLayout.setScrollPosition(itemPos, 0f, true, true)
                } else {
                    hostBinding.viewPager2.setCurrentItem(0, true)
                    hostBinding.tabLayout.setScrollPosition(0, 0f, true, true)
                }
            }
        }
    }

    /**
     * Does nothing when the node is not found, the index is outside the page count or that page is
     * already current.
     */
    private fun scrollToNode(mNodeId: String) {
        val hostBinding = binding ?: return
        val itemPos = pagerAdapter.indexOfNode(mNodeId) ?: return
        val pageCount = hostBinding.viewPager2.adapter?.itemCount ?: 0
        if (itemPos >= 0 && itemPos < pageCount && itemPos != hostBinding.viewPager2.currentItem) {
            hostBinding.viewPager2.setCurrentItem(itemPos, true)
            hostBinding.tabLayout.setScrollPosition(itemPos, 0f, true, true)
        }
    }

    private fun resetPagerToFirst() {
        val hostBinding = binding ?: return
        if (hostBinding.viewPager2.currentItem != 0) {
            hostBinding.viewPager2.currentItem = 0
        }
    }

    /**
     * The pending flag is cleared even when backToHome returned early because the fragment was not
     * visible.
     */
    private fun resetToHome() {
        backToHome()
        HomeRefreshManager.getInstance().setPending(false)
    }

    /**
     * The loading state is shown only with no pages and no loading already showing. The node list,
     * search words and user info are then requested together, and a user-info error is ignored.
     * The empty and retry buttons call this too, so every reload goes through here.
     */
    private fun doSubscribe() {
        Logger.log("doSubscribe")
        val hostBinding = binding
        if (hostBinding != null) {
            if ((pagerAdapter.itemCount == 0) && hostBinding.stateLayout.isLoading().not()) {
                hostBinding.stateLayout.displayLoading()
            }
        }
        presenter.loadAllNodes("1", allNodeCallback, errorCallback)
        subscribeDelegate.loadSearchWords(advertiseCallback)
        subscribeDelegate.loadUserInfo({ userBody ->
            updateUserInfo(userBody)
        }, ::ignoreError)
    }

    private fun ignoreError(it: ApiException) {
    }

    /**
     * For example, if the key changed while the screen was stopped, onRefreshOrScroll(true) moves
     * to page 0 after 500 ms and refreshes it; the baseline is then updated, so the same change
     * triggers only once.
     */
    private fun checkDataKeyChange() {
        if (lastNodeKey != AppConfig.getNodeKey()) {
            onRefreshOrScroll(true)
        }
        lastNodeKey = AppConfig.getNodeKey()
    }

    /**
     * When the current page is a local channel, its name and description are updated only if a
     * local name exists and differs, and that page is refreshed with the node in its extras. The
     * method then returns without touching other local nodes. Otherwise, a non-blank local name
     * renames every local node in place without refreshing any page.
     */
    private fun syncLocalNodeName() {
        val hostBinding = binding ?: return
        val currentItem = hostBinding.viewPager2.currentItem
        val nodeBody = pagerAdapter.getNodeAt(currentItem)
        val localName = AppConfig.getLocalChannelName()
        if (nodeBody != null && nodeBody.isLocal()) {
            Logger.log("是当前选中的本地频道信息")
            if (localName.isNotEmpty() && !TextUtils.equals(nodeBody.name, localName)) {
                nodeBody.name = localName
                nodeBody.desc = localName
                pagerAdapter.setNodeAt(currentItem, nodeBody)
                floatController.updateNode(currentItem, nodeBody)
                val extras = Maps.newHashMap<String, Any?>().apply {
                    put("key_node_object", nodeBody)
                }
                pagerAdapter.refreshFragmentWithExtras(currentItem, extras)
            } else {
                Logger.log("是当前选中的本地频道信息, 但信息没有变化")
            }
            return
        }
        if (localName.isBlank()) return
        pagerAdapter.getItems().forEachIndexed { index, body ->
            if (body.isLocal()) {
                body.name = localName
                body.desc = localName
                pagerAdapter.setNodeAt(index, body)
                floatController.updateNode(index, body)
            }
        }
    }

    /**
     * Heart-news nodes, and nodes flagged to show the video bottom-right button, get the float
     * button set for their id; any other node hides it. With no node at the current page, the
     * button is left as it was.
     */
    private fun updateFloatButton() {
        val hostBinding = binding ?: return
        val nodeBody = pagerAdapter.getNodeAt(hostBinding.viewPager2.currentItem) ?: return
        hostBinding.floatButton.setIsHeartNews(nodeBody.isHeartNews())
        if (nodeBody.isHeartNews()) {
            hostBinding.floatButton.setFloatButton(nodeBody.nodeId)
        } else if (nodeBody.showVideoBottomRightBtn) {
            hostBinding.floatButton.setFloatButton(nodeBody.nodeId)
        } else {
            hostBinding.floatButton.setViewVisibility(View.GONE)
        }
    }

    /**
     * A null user shows the plain mine icon; a user shows the avatar block with the verification
     * badge and loads the picture.
     */
    private fun updateUserInfo(userBody: UserBody?) {
        binding?.apply {
            if (userBody == null) {
                clUser.isVisible = false
                ivMine.isVisible = true
            } else {
                clUser.isVisible = true
                ivMine.isVisible = false
                ivUserV.isVisible = UserUtils.isAuth(userBody.isAuth)
                val icLoader = ImageLoader.getInstance()
                val model = userBody.pic
                val target = avatar
                val options = ImageLoader.avatarOptions()
                icLoader.load(model, target, options)
            }
        }
    }

    private fun shouldShowSpecialHeader(
        nodeBody: NodeBody,
        data: SpecialInfo?
    ): Boolean {
        val bg =
            if (data?.bigPic.isNullOrBlank().not()) {
                data?.bigPic.orEmpty()
            } else {
                data?.pic.orEmpty().takeIf { it.isNullOrBlank().not() } ?: ""
            }
        return nodeBody.showDisplayEffectBySpecialManuscript() &&
                (!TextUtils.isEmpty(nodeBody.topBarColor) || !TextUtils.isEmpty(bg))
    }

    /**
     * Hidden on video pages or while the bottom ad is showing. Page-change calls use the default
     * false, so they show the view on any non-video page; with no node, visibility is left
     * unchanged.
     */
    private fun updateAiViewVisibility(isBottomAdShowing: Boolean = false) {
        binding?.let {
            val nodeBody =
                pagerAdapter.getNodeAt(it.viewPager2.currentItem) ?: return
            it.clAiView.isVisible = !nodeBody.isVideo() && !isBottomAdShowing
        }
    }

    /**
     * Only acts in heavy mode. On page 0, the right layout gets provider 1 and level 1, and
     * clAiView gets provider 1 and level 1. On any other page, they get provider 0 with level 3,
     * and Int.MAX_VALUE with level 0. clAiView is updated only when top or bottom heavy mode is
     * on.
     */
    private fun updateHeavyProvider(newPosition: Int) {
        if (HeavyHelper.getInstance().isEnabled().not()) {
            return
        }
        // 第一个频道时为 1，其余为 0
        val provider = if (newPosition == 0) 1 else 0
        binding?.rightHeavyLayout?.let {
            it.setProvider(provider)
            it.setLevel(if (provider != 0) 1 else 3)
        }
        if (HeavyHelper.getInstance().isTopEnabled() || HeavyHelper.getInstance().isBottomEnabled()) {
            binding?.clAiView?.setProvider(if (provider == 0) {
                Int.MAX_VALUE
            } else {
                1
            })
            binding?.clAiView?.setLevel(provider)
        }
    }

    private fun onUserChangedObserved(login: Boolean?) {
        if (login == true) {
            refreshCurrentNode()
        }
    }

    /**
     * Reloads the existing list around the current page's node id, or empty text when there is no
     * node; an empty list or a missing view does nothing.
     */
    private fun refreshCurrentNode(isAttention: Boolean = false) {
        val hostBinding = binding ?: return
        val list = pagerAdapter.getItems()
        if (list.isEmpty()) return
        val nodeBody = pagerAdapter.getNodeAt(hostBinding.viewPager2.currentItem)
        val nodeId = nodeBody?.nodeId ?: ""
        loadNodeList(list, isAttention, nodeId)
    }

    /**
     * With a target, selects that node's page, or the page of the fixed node used for main tab
     * PPH, falling back to page 0 when the node is not found. For PPH, it also passes the refresh
     * to that page when it is a ThepaperNumberFragment. Without a target, it asks the current page
     * to refresh or scroll if that page is a RefreshListener.
     */
    private fun onRefreshOrScrollTarget(targetId: String?, extras: HashMap<String, Any?>) {
        val hostBinding = binding ?: return
        if (!targetId.isNullOrBlank()) {
            val mainTab = extras["KEY_MAIN_TAB"]
            val scrollPos = if (mainTab == "PPH") {
                pagerAdapter.indexOfNode("-17") ?: 0
            } else {
                pagerAdapter.indexOfNode(targetId) ?: 0
            }
            hostBinding.viewPager2.currentItem = scrollPos
            if (mainTab == "PPH") {
                (pagerAdapter.getFragment(scrollPos) as? ThepaperNumberFragment)
                    ?.onRefresh(targetId, extras)
            }
        } else {
            val fragment = pagerAdapter.getFragment(hostBinding.viewPager2.currentItem)
            if (fragment is RefreshListener) {
                fragment.onRefreshOrScroll(true)
            }
        }
    }

    /**
     * Selects page 0 if needed, then passes the refresh or scroll request to page 0 when that page
     * is a RefreshListener.
     */
    private fun scrollToHomeTab(isRefresh: Boolean) {
        val hostBinding = binding ?: return
        if (hostBinding.viewPager2.currentItem != 0) {
            hostBinding.viewPager2.currentItem = 0
        }
        (
                pagerAdapter.getFragment(0)
            as? RefreshListener
                )?.onRefreshOrScroll(isRefresh)
    }

    /**
     * Opens the drawer through the shared view model rather than directly, so the activity decides
     * how to show it.
     */
    private fun onMessageClick(it: View) {
        if (ClickUtils.isFastClick(it)) return
        mainViewModel.drawerVisibility.value = true
        EventTracker.trackMessage()
    }

    /**
     * The empty state and both retry actions all start the full load again.
     */
    private fun onEmptyClick(view: View) {
        doSubscribe()
    }

    private fun onRetryClickAlt(view: View) {
        doSubscribe()
    }

    private fun onRetryClick(view: View) {
        doSubscribe()
    }

    private fun onToolbarClick(it: View) {
        mainViewModel.drawerVisibility.value = true
        EventTracker.trackToolbar()
    }

    /**
     * The random word may be null; it is passed to the search screen as is, after the click is
     * counted with the word's text.
     */
    private fun onSearchClick(it: View) {
        if (ClickUtils.isFastClick(it)) {
            return
        }
        val searchWord = getSearchWord()
        Analytics.onEventValue("380", searchWord?.overtWord)
        ContentJumper.toSearch(null, "首页", false, searchWord, null)
        // 上报统计
        EventTracker.trackSearch()
    }
}
