/*
 * Shows a podcast aggregation list in a RecyclerView inside a pull-to-refresh layout, loading
 * pages through PodcastAggLoader and routing results and errors through two callbacks into
 * companion handlers that update the adapter and the state layout. On a forced refresh, a leading
 * card of type 182 supplies banner items, and the banner's ViewPager picks which item's picture is
 * blurred into the header image. List scrolling adds up an offset that drives the header fade, the
 * icon swap and the status bar style in updateHeaderState, and raw scroll offsets are also
 * reported to the host Listener. Inside HomeFragment, heavy mode, an active skin and immerse mode
 * decide the header, shadow and background, and applySkin runs again on every resume through the
 * lifecycle observer added in onAttach.
 */
package cn.daltefen.paper.ui.podcast.agg

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import cn.bratetia.android.viewbinding.fragment.VBLazyXCompatFragment
import cn.bratetia.android.widget.state.StateFrameLayout
import cn.daltefen.network.response.body.ImmerseConfigBody
import cn.daltefen.network.response.body.ShareBody
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.app.App
import cn.daltefen.sharesdk.content.ShareInfoShare
import cn.daltefen.paper.lib.content.ContentConverter
import cn.daltefen.paper.skin.SkinManager
import cn.daltefen.paper.skin.DayNightSkinManager
import cn.daltefen.paper.skin.HomeImmerseManager
import cn.daltefen.paper.ui.main.fragment.HomeFragment
import cn.daltefen.paper.ui.podcast.agg.adapter.PodcastAggregationAdapter
import cn.daltefen.paper.widget.heavy.HeavyHelper
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.calnolor.paper.R
import com.calnolor.paper.databinding.FragmentPodcastAggregationBinding
import cn.daltefen.paper.lib.log.Logger
import cn.daltefen.paper.lib.toast.ToastUtil
import cn.daltefen.paper.lib.bundle.BundleHelper
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import cn.daltefen.paper.lib.refresh.RefreshUtil
import cn.daltefen.paper.lib.display.ViewHelper
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import cn.daltefen.paper.ui.podcast.agg.PodcastAggLoader
import cn.bratetia.android.util.NetworkUtil
import skin.support.content.res.SkinCompatResources
import jp.wasabeef.glide.transformations.BlurTransformation
import cn.bratetia.android.widget.state.StateListener
import cn.daltefen.paper.ui.main.fragment.HomeChildHost
import cn.daltefen.paper.ui.main.fragment.HomeChildHost.Listener
import cn.daltefen.paper.util.ViewUtils
import skin.support.widget.SkinCompatSupportable
import cn.daltefen.paper.config.AppConfig
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import java.util.ArrayList
import kotlin.math.abs

/**
 * Podcast aggregation page. It reports scroll and header state to the Listener given through HomeChildHost,
 * re-skins through SkinCompatSupportable, and observes its own lifecycle so the skin is re-applied on every
 * resume.
 */
class PodcastAggregationFragment :
    VBLazyXCompatFragment<FragmentPodcastAggregationBinding>(), HomeChildHost, SkinCompatSupportable,
    LifecycleEventObserver {

    /**
     * Set by the host through setListener and null until then, so every call goes through ?. and
     * is skipped while unset.
     */
    private var listener: Listener? = null
    /**
     * Running sum of every dy passed to the first scroll listener, for example 120 down then 40 up
     * gives 80; it feeds the header fade and the content layer's scrollY.
     */
    private var scrollOffset = 0f
    /**
     * Read from the arguments in initView; it must be set before the adapter is first used,
     * because the lazy adapter reads it once when it is created.
     */
    private var node: NodeBody?= null
    /**
     * Banner items taken from a leading type-182 card on a forced refresh; while this is null or
     * empty, the shape view is hidden and updateHeaderState does nothing.
     */
    private var streamBodies: ArrayList<StreamBody>?= null
    /**
     * Keeps the last non-null share body from the loader, because a later null result leaves it
     * unchanged; it stays null if a share click comes before any load has returned one.
     */
    private var shareBody: ShareBody? = null

    override fun setListener(listener: Listener) {
        this.listener = listener
    }

    companion object {

        /**
         * extra is stored under KEY_TARGET and controls the bottom layout and firstEmptyView in
         * initView; body is stored under key_node_object; both keys must match the reads in
         * initView.
         */
        fun newInstance(extra: Boolean, body: NodeBody?): PodcastAggregationFragment {
            return PodcastAggregationFragment().apply {
                val bundle = Bundle().apply {
                    putBoolean("KEY_TARGET", extra)
                    putParcelable("key_node_object", body)
                }
                arguments = bundle
            }
        }

        /**
         * Read once through the lazy thresholdHeight and used as the divisor for the header fade
         * fraction.
         */
        private fun computeThresholdHeight(): Int {
            return AppConfig.getInstance().immerseThreshold
        }

        /**
         * The adapter gets the node and bannerPageListener at the moment it is created, so a later
         * change to node does not reach it.
         */
        private fun createAdapter(fragment: PodcastAggregationFragment): PodcastAggregationAdapter {
            return PodcastAggregationAdapter(21, fragment.node, fragment.bannerPageListener)
        }

        /**
         * The clicked view is unused; the hosting activity, if attached, is finished.
         */
        private fun onBackClick(fragment: PodcastAggregationFragment,view: View) {
            fragment.activity?.finish()
        }

        /**
         * shareBody is passed as it is, possibly still null, and the dialog's callback lambda is
         * empty.
         */
        private fun onShareClick(fragment: PodcastAggregationFragment,view: View) {
            val shareBody = fragment.shareBody
            ShareInfoShare(fragment.requireContext(), ContentConverter.toShareInfo(shareBody)) {}
                .showDialog(fragment.childFragmentManager)
        }

        /**
         * Empty and error retries both force a refresh, so requestData shows the loading overlay
         * again while the list is empty.
         */
        private fun onEmptyRetry(fragment: PodcastAggregationFragment,view: View) {
            fragment.requestData(true)
        }

        private fun onErrorRetry(fragment: PodcastAggregationFragment,view: View) {
            fragment.requestData(true)
        }

        /**
         * A failed load always ends the refresh animation. The error state (with its listener) shows
         * only while the list is still empty and the state layout is not aborted already.
         */
        private fun handleRetry(fragment: PodcastAggregationFragment,exception: ApiException) {
            // Results that arrive after the view is gone are dropped.
            val binding = fragment.binding
            if (binding == null) {
                return
            }
            RefreshUtil.finish(binding.refreshLayout)
            if (fragment.adapter.isDataEmpty() && !binding.stateLayout.isAborted()) {
                binding.stateLayout.displayAborted(ErrorStateListener(fragment))
            }
        }

        /**
         * shareBody is stored before the binding check, so it is kept even when the view no longer
         * exists.
         */
        private fun handleDataLoaded(
            fragment: PodcastAggregationFragment,
            forceRefresh: Boolean,
            result: ArrayList<StreamBody>,
            node: ShareBody?,
            next: Boolean,
        ) {
            if (node != null) {
                fragment.shareBody = node
            }
            val binding = fragment.binding
            if (binding == null) {
                return
            }
            // next is passed unchanged both to the refresh layout and to the adapter's setData or
            // appendData.
            RefreshUtil.finishOnLoaded(binding.refreshLayout, next)
            if (forceRefresh) {
                // An empty forced result shows the empty state and returns before setData, so the
                // adapter keeps its old items and streamBodies stays as it was; if the empty state
                // is already showing, setData runs with the empty list instead.
                if (!binding.stateLayout.isEmpty() && result.isEmpty()) {
                    binding.stateLayout.displayEmpty(EmptyStateListener(fragment))
                    return
                }
                fragment.adapter.setData(result, next)
                // The first card of type 182 carries the banner items
                if (result.isNotEmpty() && result[0].fetchCard() == 182) {
                    // Replaced only when the first card has type 182; otherwise the previous
                    // banner list stays.
                    fragment.streamBodies = result[0].serializeStreamBodyList()
                }
                if (fragment.streamBodies.isNullOrEmpty()){
                    binding.shapeView?.visibility = View.GONE
                }else {
                    binding.shapeView?.visibility = View.VISIBLE
                }
                // Each forced refresh resets the header image to the first banner item.
                fragment.loadBannerImage(0)
            } else {
                // Load-more results are appended and leave the banner list and header image
                // untouched.
                fragment.adapter.appendData(result, next)
            }
            // Clears any state overlay once the list holds items.
            if (fragment.adapter.hasData() && !binding.stateLayout.isNone()) {
                binding.stateLayout.displayNone()
            }
        }

        private fun reload(fragment: PodcastAggregationFragment,forceRefresh: Boolean) {
            fragment.requestData(forceRefresh)
        }

        private fun getListener(fragment: PodcastAggregationFragment): Listener? {
            return fragment.listener
        }

        /**
         * Called for every scroll event of the first scroll listener.
         */
        private fun notifyScrollChanged(fragment: PodcastAggregationFragment) {
            fragment.updateHeaderState()
        }
    }

    /**
     * Lazy, so AppConfig is first read on the first header update and not at construction.
     */
    private val thresholdHeight: Int by lazy { computeThresholdHeight() }


    private val adapter: PodcastAggregationAdapter by lazy { createAdapter(this) }

    /**
     * This single instance is changed in updateHeaderState and handed both to the listener and to
     * getImmerseConfig callers.
     */
    private var immerseConfig = ImmerseConfigBody()

    private val dataLoader = PodcastAggLoader(this)

    /**
     * Both callbacks only forward to the companion handlers together with this fragment.
     */
    private val dataCallback = dataCallback@{ forceRefresh: Boolean, result: ArrayList<StreamBody>, node: ShareBody?, next: Boolean ->
        handleDataLoaded(this, forceRefresh, result, node, next)
    }

    private val errorCallback = errorCallback@{ exception: ApiException ->
        handleRetry(this, exception)
    }

    fun getImmerseConfig(): ImmerseConfigBody {
        return immerseConfig
    }

    // Fades in the toolbar while the list scrolls and switches its icons and the status bar style.
    private fun updateHeaderState() {
        // Without banner items or in heavy mode the header keeps the state set up in initView.
        val streamBody = streamBodies
        if (streamBody.isNullOrEmpty() || HeavyHelper.instance.get().isHeavyMode()) {
            return
        }
        // Example with a threshold of 400: an offset of -200 gives 0.5 (not light), 300 gives 0.75
        // (light), and 800 gives 2, which is capped to 1.
        val fraction = (abs(scrollOffset) / thresholdHeight).coerceAtMost(1.0f)
        val binding = binding
        if (binding == null) {
            return
        }
        binding.firstEmptyView.alpha = fraction
        binding.secondEmptyView.alpha = fraction
        // Crossing 0.5 swaps all three icons; the values below 0.5 match the icon set in initView.
        val isLightState = fraction > 0.5f
        if (isLightState) {
            binding.imageOne.setImageResource(R.drawable.f3)
            binding.imageThree.setImageResource(R.drawable.Q3)
            binding.imageFour.setImageResource(R.drawable.p3)
        } else {
            binding.imageOne.setImageResource(R.drawable.i3)
            binding.imageThree.setImageResource(R.drawable.R3)
            binding.imageFour.setImageResource(R.drawable.r3)
        }
        val isNightMode = DayNightSkinManager.isNightMode()
        // In night mode the status bar never gets dark font; in day mode it gets dark font only
        // once the fraction is above 0.5.
        val statusBarLightMode = if (isNightMode) isNightMode else !isLightState
        ImmersionBar.with(this, false)
            .statusBarDarkFont(!statusBarLightMode)
            .navigationBarColor(if (isNightMode) R.color.L1 else R.color.M1)
            .init()

        val parent = parentFragment
        // Outside HomeFragment the layout is reset and immerseConfig is never touched.
        if (parent !is HomeFragment) {
            ViewUtils.setTopOffset(binding.refreshLayout, 0)
            binding.shadowImage.visibility = View.GONE
            binding.contentLayout.visibility = View.VISIBLE
            return
        }

        val manager = SkinManager.getInstance()
        // With an active skin the immerse state is neither changed nor reported.
        if (manager.hasSkin()) {
            return
        }

        val immerseConfigBody = immerseConfig
        // isLight holds the inverse of isLightState; the listener is called only when the value
        // flips, not on every scrolled pixel.
        if (immerseConfigBody.isLight == !isLightState) {
            return
        }
        immerseConfigBody.isLight = !isLightState

        listener?.apply(node, null, immerseConfigBody)
        val skinManager = HomeImmerseManager.instance
        // In immerse mode, above 0.5 the content layer is hidden and the shadow is shown, below
        // 0.5 the reverse; the container becomes transparent and the type-182 card holder, if any,
        // follows the same state.
        if (skinManager.isImmerse()) {
            if (!isLightState) {
                binding.contentLayout.visibility = View.VISIBLE
                binding.shadowImage.visibility = View.GONE
            } else {
                binding.contentLayout.visibility = View.GONE
                binding.shadowImage.visibility = View.VISIBLE
            }
            binding.linearContainer.setBackgroundColor(
                0
            )
            adapter.card182Holder()?.updateBackground(isLightState)
        }
    }

    /**
     * The loading overlay appears only for an empty list; otherwise the refresh header or footer
     * shows progress. The loader is called even when the binding is null.
     */
    private fun requestData(forceRefresh: Boolean) {
        val binding = binding
        if (binding != null && adapter.isDataEmpty() && !binding.stateLayout.isLoading()) {
            binding.stateLayout.displayLoading()
        }
        dataLoader.load(forceRefresh, dataCallback, errorCallback)
    }

    /**
     * Only page selection is used: it swaps the blurred header picture.
     */
    private val bannerPageListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(i: Int, v: Float, i1: Int) {

        }

        override fun onPageSelected(position: Int) {
            loadBannerImage(position)
        }

        override fun onPageScrollStateChanged(i: Int) {

        }

    }


    // Shows the picture of the banner item at the given position in the header image.
    fun loadBannerImage(position: Int) {
        // Positions past the end are ignored, for example position 3 with 3 items.
        val streamBodies = streamBodies
        if (streamBodies.isNullOrEmpty()) {
            return
        }
        if (streamBodies.size <= position) {
            return
        }
        val streamBody = streamBodies[position]
        val binding = binding ?: return
        // Keeping the current drawable as placeholder with dontAnimate leaves the old picture in
        // place until the new one is ready, with no crossfade; BlurTransformation gets radius 100
        // and sampling 2.
        Glide.with(binding.imageTwo)
            .load(streamBody.podcastPic)
            .transform(BlurTransformation(100, 2))
            .placeholder(binding.imageTwo.drawable).dontAnimate()
            .into(binding.imageTwo)
    }

    /**
     * Only runs inside HomeFragment; branches are checked in order of heavy mode, active skin,
     * immerse mode, then the default.
     */
    override fun applySkin() {
        val parent = parentFragment
        if (parent !is HomeFragment) {
            return
        }
        val binding = binding ?: return
        val isInHome = parentFragment is HomeFragment
        // This background can be overridden right after by setBackgroundColor in each branch.
        BundleHelper.applySkinBackground(this, binding.linearContainer)
        if (HeavyHelper.instance.get().isHeavyMode() && isInHome) {
            binding.contentLayout.visibility = View.GONE
            binding.shadowImage.visibility = View.GONE
            ViewUtils.setTopOffset(binding.refreshLayout, 0)
            binding.linearContainer.setBackgroundColor(
                SkinCompatResources.getColor(
                    context,
                    R.color.I
                )
            )
        } else if (SkinManager.getInstance().hasSkin() && isInHome) {
            binding.contentLayout.visibility = View.GONE
            binding.shadowImage.visibility = View.GONE
            ViewUtils.setTopOffset(binding.refreshLayout, 0)
            binding.linearContainer.setBackgroundColor(
                SkinCompatResources.getColor(
                    context,
                    R.color.I
                )
            )
        } else if (HomeImmerseManager.instance.isImmerse() && isInHome) {
            binding.shadowImage.visibility = View.GONE
            // Unlike the other branches, immerse mode gives the refresh layout a nonzero top
            // offset and leaves contentLayout's visibility as it is.
            val topOffset = resources.getDimensionPixelOffset(R.dimen.i)
            ViewUtils.setTopOffset(binding.refreshLayout, topOffset)
            binding.linearContainer.setBackgroundColor(
                0
            )
        } else {
            ViewUtils.setTopOffset(binding.refreshLayout, 0)
            binding.shadowImage.visibility = View.GONE
            binding.contentLayout.visibility = View.VISIBLE
            binding.linearContainer.setBackgroundColor(
                0
            )

        }
    }


    /**
     * Sets the initial bar style before any scroll: dark font in day mode, light font in night
     * mode.
     */
    fun initImmersionBar(){
        val isNightMode = DayNightSkinManager.isNightMode()
        ImmersionBar.with(this, false)
            .navigationBarColor(if (isNightMode) R.color.L1 else R.color.M1)
            .statusBarDarkFont(!isNightMode)
            .init()
    }

    override fun getBindingClass(): Class<FragmentPodcastAggregationBinding> {
        return FragmentPodcastAggregationBinding::class.java
    }

    override fun layoutId(): Int {
        return R.layout.z4
    }

    /**
     * The lifecycle observer and the skin event registration are paired with their removal in
     * onDetach.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        lifecycle.addObserver(this)
        DayNightSkinManager.getInstance().registerSkinEvent(this)
    }

    override fun onDetach() {
        lifecycle.removeObserver(this)
        DayNightSkinManager.getInstance().unregisterSkinEvent(this)
        super.onDetach()
    }

    /**
     * On every resume the skin is applied again and the current immerseConfig is sent again, so
     * the host matches this page's state.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        Logger.log("onStateChanged, ${event.name}")
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                applySkin()
                listener?.apply(node, null, immerseConfig)
            }

            else -> {}
        }
    }

    /**
     * node is read first because the adapter, created lazily when it is attached to the
     * RecyclerView below, takes node at creation.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        arguments?.let { args ->
            node = BundleHelper.getParcelable(args, "key_node_object", NodeBody::class.java)
        }
        initImmersionBar()
        val binding = binding
        if (binding != null) {
            // A missing argument counts as true.
            val extra = arguments?.getBoolean("KEY_TARGET", true) ?: true
            if (extra) {
                binding.bottomLayout.visibility = View.VISIBLE
                binding.firstEmptyView.visibility = View.VISIBLE
            } else {
                // When the flag is false, the HomeImmerseManager controller is reset before the views
                // are hidden.
                HomeImmerseManager.instance.controller.reset()
                binding.bottomLayout.visibility = View.GONE
                binding.firstEmptyView.visibility = View.GONE
            }

            binding.imageOne.setOnClickListener {
                onBackClick(this@PodcastAggregationFragment, it)
            }
            binding.imageFour.setOnClickListener {
                onShareClick(this@PodcastAggregationFragment, it)
            }
            binding.recyclerView.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = this@PodcastAggregationFragment.adapter
            }
            // Adds up dy, refreshes the header, and copies the total into contentLayout.scrollY so
            // that layer moves with the list.
            binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    scrollOffset += dy
                    notifyScrollChanged(this@PodcastAggregationFragment)
                    Logger.tag("PodcastAggregation").log("onScrolled :${binding.recyclerView.scrollY}")
                    binding.contentLayout.scrollY = scrollOffset.toInt()
                }
            })
            binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Reports the RecyclerView's computed offset, which is separate from the
                    // summed scrollOffset.
                    val offset = recyclerView.computeVerticalScrollOffset()
                    getListener(this@PodcastAggregationFragment)?.onHeaderScrolled(
                        PodcastAggregationFragment::class.java.simpleName,
                        offset.toFloat(),
                        0f,
                        null
                    )
                }
            })
            binding.refreshLayout.setOnMultiListener(object : SimpleMultiListener() {
                override fun onHeaderMoving(
                    header: RefreshHeader?,
                    isDragging: Boolean,
                    percent: Float,
                    offset: Int,
                    headerHeight: Int,
                    maxDragHeight: Int,
                ) {
                    super.onHeaderMoving(
                        header,
                        isDragging,
                        percent,
                        offset,
                        headerHeight,
                        maxDragHeight
                    )
                    // Shadow tracking applies only inside HomeFragment.
                    val parent = parentFragment
                    if (parent !is HomeFragment) {
                        return
                    }
                    // Keep the shadow below the pulled-down refresh header
                    if (binding.shadowImage.isVisible) {
                        binding.shadowImage.apply {
                            val marginLayoutParams = layoutParams as? ViewGroup.MarginLayoutParams
                                ?: return@apply
                            // offset is the current pull distance of the refresh header in pixels.
                            marginLayoutParams.topMargin = offset
                            layoutParams = marginLayoutParams
                        }
                    }
                }

                // Both load-more and refresh check the network the same way; load-more keeps the
                // existing items.
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Without a network a toast is shown, the footer is finished, and no request is made.
                    if (NetworkUtil.isNetworkAvailable(App.get())) {
                        reload(this@PodcastAggregationFragment, false)
                    } else {
                        ToastUtil.show(R.string.Y5)
                        refreshLayout.finishLoadMore()
                    }
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    if (NetworkUtil.isNetworkAvailable(App.get())) {
                        reload(this@PodcastAggregationFragment, true)
                    } else {
                        ToastUtil.show(R.string.Y5)
                        refreshLayout.finishRefresh()
                    }
                }
            })
            // Tapping the empty or aborted state both start a forced reload.
            binding.stateLayout.registerOnClickListener(
                emptyListener = { view -> onEmptyRetry(this@PodcastAggregationFragment, view) },
                abortedListener = { view -> onErrorRetry(this@PodcastAggregationFragment, view) })
            // Starts with the below-half icon, matching updateHeaderState at fraction 0.
            binding.imageOne.setImageResource(R.drawable.i3)
        }
        // The first load is always forced, so the banner and header are set up from its result.
        requestData(true)
    }

    /**
     * When the empty state shows, the R.id.sH view in its layout is adjusted, made visible and set
     * to finish the activity; hiding does nothing.
     */
    class EmptyStateListener(private val fragment: PodcastAggregationFragment) : StateListener {
        override fun onShow(decorView: StateFrameLayout, root: ViewGroup, state: Int) {
            val backView = root.findViewById<View>(R.id.sH)
            backView?.let { view ->
                ViewHelper.adjust(view)
                view.visibility = View.VISIBLE
                view.setOnClickListener { finishActivity(fragment, it) }
            }
        }

        override fun onHide(decorView: StateFrameLayout, root: ViewGroup, state: Int) {}

        companion object {
            private fun finishActivity(fragment: PodcastAggregationFragment,v: View) {
                fragment.activity?.finish()
            }
        }
    }

    /**
     * Same behavior as EmptyStateListener, but used for the aborted state shown after a failed
     * load on an empty list.
     */
    class ErrorStateListener(private val fragment: PodcastAggregationFragment) : StateListener {
        override fun onShow(decorView: StateFrameLayout, root: ViewGroup, state: Int) {
            val backView = root.findViewById<View>(R.id.sH)
            backView?.let { view ->
                ViewHelper.adjust(view)
                view.visibility = View.VISIBLE
                view.setOnClickListener { finishActivity(fragment, it) }
            }
        }

        override fun onHide(decorView: StateFrameLayout, root: ViewGroup, state: Int) {}

        companion object {
            private fun finishActivity(fragment: PodcastAggregationFragment, v: View) {
                fragment.activity?.finish()
            }
        }
    }
}
