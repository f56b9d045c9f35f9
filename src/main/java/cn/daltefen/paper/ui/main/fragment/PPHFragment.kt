/*
 * Shows a pager of nodes with tabs, one page per node in PPHPager2Adapter, and lets outside
 * callers ask for a given node to be selected. onLazyInit shows the loading state and asks
 * NodeDataLoader for the node list; onNodeListLoaded hands the list to the adapter, and
 * TabLayoutMediator builds each tab's view from the adapter's node at that position. onRefresh
 * stores a target id and extras. selectNode applies them once the adapter has items; until then,
 * needsRefresh keeps the request pending for onNodeListLoaded. The fragment adds itself as its own
 * lifecycle observer between onAttach and onDetach so that ON_RESUME, like onVisible, reapplies
 * insets.
 */
package cn.daltefen.paper.ui.main.fragment

import cn.daltefen.paper.lib.tracker.EventTracker
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import cn.daltefen.paper.lib.click.ClickUtils
import cn.bratetia.android.viewbinding.fragment.VBLazyXCompatFragment
import cn.bratetia.android.widget.state.StateFrameLayout
import cn.daltefen.network.response.body.AllNodeBody
import cn.daltefen.paper.ui.main.NodeDataLoader
import cn.daltefen.paper.ui.main.adapter.PPHPager2Adapter
import cn.daltefen.paper.widget.tablayout.NormalTabTextView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.calnolor.paper.R
import com.calnolor.paper.databinding.FragmentPPHBinding
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.lib.bundle.BundleHelper
import cn.daltefen.paper.lib.log.Logger
import cn.daltefen.paper.lib.tracker.ChannelTracker
import cn.daltefen.paper.util.ContentJumper
import cn.bratetia.android.widget.state.StateListener
import cn.daltefen.paper.lib.tabs.OnTabSelectedAdapter
import cn.daltefen.paper.pager.ViewPager2Helper

class PPHFragment : VBLazyXCompatFragment<FragmentPPHBinding>(), RefreshListener, LifecycleEventObserver {
    companion object {
        fun newInstance(): PPHFragment = PPHFragment()
    }

    /**
     * 需要选中的节点id
     */
    private var targetId: String? = null

    /**
     * 额外参数
     */
    private var extras: HashMap<String, Any?>? = null

    /**
     * 是否需要选中节点
     */
    private var needsRefresh = false

    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * Built with childFragmentManager and the fragment's lifecycle, not the view's, so one adapter
     * instance outlives view recreation and is handed to each new ViewPager2 in initView.
     */
    private val pagerAdapter: PPHPager2Adapter by lazy {
        PPHPager2Adapter(childFragmentManager, lifecycle)
    }

    /**
     * Tied to viewLifecycleOwner, which throws while no view exists, so the first access must come
     * after the view is created (onLazyInit).
     */
    private val loader: NodeDataLoader by lazy {
        NodeDataLoader(viewLifecycleOwner)
    }

    override fun getBindingClass(): Class<*> = FragmentPPHBinding::class.java

    override fun layoutId(): Int = R.layout.fragment_p_p_h

    override fun onVisible() {
        super.onVisible()
        applyInsets()
    }

    override fun onAttach(context: Context) {
        // Added before super.onAttach and removed in onDetach, so onStateChanged gets events only
        // in between.
        addLifecycleObserver(this)
        super.onAttach(context)
    }

    override fun onDestroyView() {
        // The mediator holds the old TabLayout and ViewPager2, so it is detached here. It is also
        // nulled so that the next initView builds one for the new views, because initView only
        // creates a mediator while the field is null.
        tabLayoutMediator?.let {
            if (it.isAttached) {
                it.detach()
            }
        }
        tabLayoutMediator = null
        super.onDestroyView()
    }

    override fun onDetach() {
        removeLifecycleObserver(this)
        super.onDetach()
    }

    /**
     * needsRefresh is set before selectNode is tried. If the adapter is still empty, selectNode
     * leaves the flag set and onNodeListLoaded retries the selection after the nodes arrive.
     */
    override fun onRefresh(targetId: String?, extras: HashMap<String, Any?>) {
        super.onRefresh(targetId, extras)
        this.targetId = targetId
        this.extras = extras
        needsRefresh = true
        selectNode()
    }

    override fun onRefreshOrScroll(isRefreshScroll: Boolean) {
        val binding = binding ?: return
        // Only the page currently shown is refreshed; isRefreshScroll is not read.
        pagerAdapter.refreshFragment(binding.viewPager2.currentItem)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        Logger.log("onStateChanged, ${event.name}")
        when (event) {
            Lifecycle.Event.ON_RESUME -> applyInsets()
            else -> println()
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        val binding = binding ?: return

        binding.topLeftButton.setOnClickListener { targetView ->
            if (ClickUtils.isFastClick(targetView.id)) return@setOnClickListener
            val position = binding.tabLayout.selectedTabPosition
            // If no node is at the selected position, nothing is opened, but the event below is
            // still sent.
            pagerAdapter.getNode(position)?.run {
                ContentJumper.openNode(nodeId)
            }
            EventTracker.onEvent("359", "澎湃号首页左上角")
        }

        binding.actionButton.setOnClickListener { targetView ->
            if (ClickUtils.isFastClick(targetView.id)) return@setOnClickListener
            ContentJumper.openPage("6", "澎湃号")
            val position = binding.tabLayout.selectedTabPosition
            // The node passed here may be null when the selected position has no node.
            ChannelTracker.reportNodeClick(pagerAdapter.getNode(position))
        }

        binding.viewPager2.run {
            ViewPager2Helper.setTouchSlopFactor(binding.viewPager2, 5)
            adapter = this@PPHFragment.pagerAdapter
        }

        if (tabLayoutMediator == null) {
            tabLayoutMediator =
                TabLayoutMediator(
                    binding.tabLayout,
                    binding.viewPager2,
                    { tab, position ->
                        tab.customView =
                            NormalTabTextView(binding.tabLayout.context).apply {
                                // 设置自定义View
                                setCustomText(pagerAdapter.getNode(position))
                                // 设置文案大小
                                setTextSize(18f)
                            }
                    },
                )
        }
        tabLayoutMediator?.run {
            // attach throws if the mediator is already attached, so the mediator is only
            // attached once.
            if (isAttached.not()) attach()
        }

        // 空页面/错误页面，均执行重新获取数据操作
        binding.stateLayout.run {
            // Each state view reruns onLazyInit, which shows loading again and repeats the node
            // request.
            registerOnClickListener(
                emptyListener = { onLazyInit() },
                noneListener = { onLazyInit() },
                abortedListener = { onLazyInit() },
            )
        }

        binding.tabLayout.addOnTabSelectedListener(
            object : OnTabSelectedAdapter() {
                override fun onTabReselected(tab: TabLayout.Tab?) {
                    super.onTabReselected(tab)
                    // A null tab passes -1 to refreshFragment.
                    pagerAdapter.refreshFragment(tab?.position ?: -1)
                }
            },
        )
    }

    override fun onLazyInit() {
        super.onLazyInit()
        // 处理状态页面
        binding?.run {
            stateLayout.displayLoading()
        }
        // 获取节点结构，刷新
        loader.load("5", ::onNodeListLoaded, ::onNodeListError)
    }

    private fun onNodeListLoaded(data: AllNodeBody) {
        // A null list becomes empty, and the adapter gets its own ArrayList copy.
        val list = data.pphNodeList.orEmpty()
        pagerAdapter.setNodes(ArrayList(list))
        // This runs after setNodes so that getPositionByNodeId can find the target among the new
        // nodes.
        if (needsRefresh) selectNode()
        val binding = binding ?: return
        when {
            // An empty list shows the empty state unless it is already showing; every other case,
            // including an empty list while the empty state is already up, calls displayNone.
            list.isEmpty() && !binding.stateLayout.isEmpty() -> binding.stateLayout.displayEmpty()
            else -> binding.stateLayout.displayNone()
        }
    }

    private fun onNodeListError(throwable: ApiException) {
        // 界面更新
        val binding = binding ?: return
        if (!binding.stateLayout.isAborted()) {
            // Puts the request exception's message into the error view. This only happens while
            // the error state is not already showing.
            binding.stateLayout.displayAborted(ErrorStateRenderer(throwable))
        }
    }

    /**
     * 应用界面边框
     */
    private fun applyInsets() {
        val binding = binding ?: return
        // Called from onVisible and on ON_RESUME; nothing happens without a binding.
        BundleHelper.applyInsets(this, binding.mConstraintLayout)
    }

    private fun selectNode() {
        val binding = binding ?: return
        if (pagerAdapter.itemCount > 0) {
            // An unknown or null targetId gives -1, so page 0 is shown, yet setChildNodeId still
            // receives -1. A target found at index 2 shows page 2 and passes 2.
            val pos = pagerAdapter.getPositionByNodeId(targetId)
            binding.viewPager2.setCurrentItem(if (pos == -1) 0 else pos)
            /**
             * 选中页面后，交由适配器处理子节点参数
             */
            pagerAdapter.setChildNodeId(
                pos,
                extras?.get("key_node_id_child"),
            )
            // Cleared only once the adapter has items to select from.
            needsRefresh = false
        }
    }

    /**
     * Fills the error view's message text with the exception message when that TextView exists;
     * hiding needs no cleanup.
     */
    class ErrorStateRenderer(
        private val throwable: ApiException,
    ) : StateListener {
        override fun onShow(
            decorView: StateFrameLayout,
            root: ViewGroup,
            duration: Int,
        ) {
            decorView.findViewById<TextView>(com.bribetec.stateswitchlayout.R.id.state_error_message)?.text = throwable.message
        }

        override fun onHide(
            decorView: StateFrameLayout,
            root: ViewGroup,
            duration: Int,
        ) {
        }
    }
}
