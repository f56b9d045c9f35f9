/*
 * Hosts a tab strip over a ViewPager2 of node pages and fills it from a node list loaded lazily,
 * showing loading, empty or error states in the state layout. onLazyInit loads the nodes into the
 * shared pager adapter. onRefresh stores a target node id and extras, then either scrolls right
 * away or sets pendingRefresh so the load callback scrolls once nodes exist. The TabLayoutMediator
 * is built when the view is set up and dropped when the view is destroyed. The fragment adds
 * itself as a lifecycle observer on attach and removes itself on detach; its onStateChanged
 * registers with the day-night skin manager on create, reapplies the skin on resume and
 * unregisters on destroy.
 */
package cn.daltefen.paper.ui.main.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import cn.daltefen.paper.lib.log.Logger
import cn.bratetia.android.viewbinding.fragment.VBLazyXCompatFragment
import cn.bratetia.android.widget.state.StateFrameLayout
import cn.daltefen.paper.skin.DayNightSkinManager
import cn.daltefen.paper.app.AppSettings
import cn.daltefen.paper.ui.main.NodeDataLoader
import cn.daltefen.paper.ui.main.adapter.PPHPager2Adapter
import cn.daltefen.paper.widget.tablayout.SmallTabTextView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.common.collect.Lists
import com.calnolor.paper.R
import com.calnolor.paper.databinding.FragmentThepaperNumberBinding
import cn.daltefen.paper.lib.bundle.BundleHelper
import skin.support.content.res.SkinCompatResources
import cn.bratetia.android.widget.state.StateListener
import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.util.ViewUtils
import cn.daltefen.paper.lib.ext.ensureOffscreenLimit
import cn.daltefen.paper.lib.tabs.OnTabSelectedAdapter
import skin.support.widget.SkinCompatSupportable
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.lib.click.ClickUtil

class ThepaperNumberFragment : VBLazyXCompatFragment<FragmentThepaperNumberBinding>(),
    SkinCompatSupportable,
    RefreshListener,
    LifecycleEventObserver {

    /**
     * Node id from the latest onRefresh; scrollToTargetNode looks it up in the adapter, and a null
     * or unknown id falls back to page 0.
     */
    private var targetId: String? = null

    private var extras: HashMap<String, Any?>? = null

    /**
     * Set by onRefresh and cleared by scrollToTargetNode, so a refresh that arrives before the
     * nodes have loaded is applied by the load callback instead of being lost.
     */
    private var pendingRefresh = false
    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * One adapter per fragment object, built on first use with the child fragment manager and the
     * fragment's own lifecycle, so the same instance is handed to each new ViewPager2.
     */
    private val pagerAdapterLazy =
        lazy { PPHPager2Adapter(childFragmentManager, lifecycle) }

    private val pagerAdapter: PPHPager2Adapter
        get() = pagerAdapterLazy.value

    /**
     * Built with viewLifecycleOwner, so its first access must happen while a view exists;
     * getViewLifecycleOwner throws before the view is created.
     */
    private val dataLoaderLazy =
        lazy { NodeDataLoader(viewLifecycleOwner) }

    private val dataLoader: NodeDataLoader
        get() = dataLoaderLazy.value

    override fun onAttach(context: Context) {
        super.onAttach(context)
        addLifecycleObserver(this)
    }

    override fun onDestroyView() {
        // Detaching only when attached avoids calling detach on an unattached mediator. The
        // reference is then dropped, so the next view builds a new one.
        tabLayoutMediator?.takeIf { it.isAttached }?.detach()
        tabLayoutMediator = null
        super.onDestroyView()
    }

    override fun onDetach() {
        removeLifecycleObserver(this)
        super.onDetach()
    }

    override fun onLazyInit() {
        super.onLazyInit()
        // 显示页面加载框
        binding?.stateFrameLayout?.displayLoading()
        dataLoader.loadNodes(
            "5",
            { data ->
                val pphNodeList = data.pphNodeList ?: Lists.newArrayList()
                pagerAdapter.setNodes(pphNodeList)
                // A refresh that came in while the adapter was empty is applied here, now that the
                // nodes are in the adapter.
                if (pendingRefresh) {
                    scrollToTargetNode()
                }
                // 隐藏所有旧的加载框
                binding?.run {
                    if (pphNodeList.isEmpty() && !stateFrameLayout.isEmpty()) {
                        stateFrameLayout.displayEmpty()
                    } else {
                        stateFrameLayout.displayNone()
                    }
                }
            }, { e ->
                if (binding?.stateFrameLayout?.isAborted() != true) {
                    binding?.stateFrameLayout?.displayAborted(ErrorStateCallback(e))
                }
            }
        )
    }

    override fun getBindingClass(): Class<FragmentThepaperNumberBinding> = FragmentThepaperNumberBinding::class.java

    override fun layoutId(): Int {
        return R.layout.fragment_thepaper_number
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding?.run {
            BundleHelper.setupRootView(this@ThepaperNumberFragment, root)
            // Opens the node of the selected tab; repeated fast clicks on the same view id are
            // dropped, and the analytics event is still sent when no node exists at that position.
            imageView.setOnClickListener { view: View ->
                if (ClickUtil.isFastClick(view.id)) {
                    return@setOnClickListener
                }
                val nodeBody = pagerAdapter.getNode(tabLayout.selectedTabPosition)
                if (nodeBody != null) {
                    ContentJumper.openNode(nodeBody.nodeId)
                }
                Analytics.onEvent("359", "澎湃号首页左上角")
            }
            viewPager.ensureOffscreenLimit(5)
            viewPager.adapter = pagerAdapter
            // Created for each view and released in onDestroyView. The attach guard matters
            // because TabLayoutMediator.attach throws if the mediator is already attached.
            if (tabLayoutMediator == null) {
                tabLayoutMediator =
                    TabLayoutMediator(tabLayout, viewPager) { tab, position: Int ->
                        val nodeBody = pagerAdapter.getNode(position)
                        val tabView = SmallTabTextView(tabLayout.context)
                        tabView.setCustomText(nodeBody)
                        tab.customView = tabView
                    }
            }
            if (tabLayoutMediator?.isAttached == false) {
                tabLayoutMediator?.attach()
            }
            // Tapping the empty, none or aborted state reruns onLazyInit, which shows loading
            // again and reloads the nodes.
            stateFrameLayout.registerOnClickListener(
                emptyListener = { onLazyInit() },
                noneListener = { onLazyInit() },
                abortedListener = { onLazyInit() }
            )
            tabLayout.addOnTabSelectedListener(object : OnTabSelectedAdapter() {
                override fun onTabReselected(tab: TabLayout.Tab?) {
                    super.onTabReselected(tab)
                    // Reselecting the current tab refreshes that page; a null tab passes -1.
                    pagerAdapter.refreshFragment(tab?.position ?: -1)
                }
            })
        }
    }

    /**
     * Example: targetId not in the adapter gives -1, so the pager moves to page 0 while
     * setChildNodeId still receives -1. If the binding is null, it returns before clearing
     * pendingRefresh, so the refresh stays pending.
     */
    private fun scrollToTargetNode() {
        val binding = binding
        if (binding == null) {
            return
        }
        if (pagerAdapter.itemCount > 0) {
            val targetPosition = pagerAdapter.getPositionByNodeId(targetId)
            binding.viewPager.currentItem = if (targetPosition == -1) 0 else targetPosition
            pagerAdapter.setChildNodeId(targetPosition, extras?.get("key_node_id_child"))
        }
        pendingRefresh = false
    }

    override fun onRefresh(targetId: String?, extras: HashMap<String, Any?>) {
        super.onRefresh(targetId, extras)
        this.targetId = targetId
        this.extras = extras
        pendingRefresh = true
        // With an empty adapter the scroll is left to the load callback through pendingRefresh.
        if (pagerAdapter.itemCount > 0) {
            scrollToTargetNode()
        }
    }

    override fun onRefreshOrScroll(isRefreshScroll: Boolean) {
        val binding = binding ?: return
        // Does nothing before the binding exists; otherwise refreshes the fragment of the page
        // currently shown.
        pagerAdapter.refreshFragment(binding.viewPager.currentItem)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        Logger.log("onStateChanged, event:" + event.name)
        when (event) {
            Lifecycle.Event.ON_CREATE -> DayNightSkinManager.getInstance().register(this)
            Lifecycle.Event.ON_RESUME -> applySkin()
            Lifecycle.Event.ON_DESTROY -> DayNightSkinManager.getInstance().unregister(this)
            else -> {
                println("")
            }
        }
    }

    /**
     * Puts the load error's message into the state layout's error text when the aborted view is
     * shown; hiding needs no cleanup.
     */
    private class ErrorStateCallback(private val exception: ApiException) : StateListener {

        override fun onShow(decorView: StateFrameLayout, root: ViewGroup, code: Int) {
            val tv = decorView.findViewById<TextView>(com.bribetec.stateswitchlayout.R.id.state_error_text)
            tv?.text = exception.message
        }

        override fun onHide(decorView: StateFrameLayout, root: ViewGroup, code: Int) {

        }
    }

    override fun applySkin() {
        // Returns early without a view, for example when ON_RESUME fires with no binding. The top
        // offset is the dimension only when shadows are enabled, else 0.
        val binding = binding ?: return
        val switchLayout = binding.stateFrameLayout
        ViewUtils.setTopOffset(
            switchLayout,
            if (AppSettings.isShadowEnabled()) resources.getDimensionPixelOffset(R.dimen.switch_layout_offset) else 0
        )
        binding.linearLayout.setBackgroundColor(SkinCompatResources.getColor(context, R.color.tab_bar_background))
    }

    companion object {
        fun create(): ThepaperNumberFragment {
            return ThepaperNumberFragment()
        }
    }

}
