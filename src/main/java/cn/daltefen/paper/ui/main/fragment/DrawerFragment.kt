/*
 * Shows a drawer with a grid of channel nodes that can be reordered by dragging, and a tab bar
 * linked to a pager over a subset of those nodes. requestNodes starts a fetch through the
 * presenter. handleNodesLoaded then sorts the nodes and builds the tab list off the main thread,
 * and handleTabNodes hands both lists to the adapters and the state layout. The selected node id,
 * the featured node and the flag live in the activity-scoped VMMainActivity, so the activity sees
 * what this fragment writes. Listeners added in onAttach are removed in onDetach, and the tab
 * mediator is built per view and dropped in onDestroyView.
 */
package cn.daltefen.paper.ui.main.fragment

import cn.daltefen.paper.lib.analytics.AnalyticsHelper
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.window.layout.WindowInfoTracker
import cn.daltefen.paper.ui.main.fragment.ChannelCacheSaver
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.common.collect.Lists
import com.calnolor.paper.R
import com.calnolor.paper.databinding.FragmentDrawerBinding
import com.calnolor.paper.databinding.ItemNodeChannelBinding
import cn.bratetia.android.viewbinding.fragment.VBLazyXCompatFragment
import cn.daltefen.network.response.body.AllNodeBody
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.paper.skin.DayNightSkinManager
import cn.daltefen.paper.ui.main.VMMainActivity
import cn.daltefen.paper.ui.main.adapter.NodeChannelAdapter
import cn.daltefen.paper.ui.main.adapter.NodePager2Adapter
import cn.daltefen.paper.ui.main.adapter.helper.ItemTouchCallBack
import cn.daltefen.paper.ui.main.adapter.holder.NodeChannelVH
import cn.daltefen.paper.ui.main.NodeDataLoader
import cn.daltefen.paper.ui.main.fragment.extension.ComplainUploader
import cn.daltefen.paper.ui.main.fragment.extension.NodeSorter
import cn.daltefen.paper.widget.tablayout.RequestDisallowTabTextView
import cn.daltefen.paper.config.AppConfig
import cn.daltefen.paper.dimen.DimenManager
import cn.daltefen.paper.event.EditModeEvent
import cn.daltefen.paper.event.DrawerOpenEvent
import org.greenrobot.eventbus.EventBus
import cn.daltefen.paper.util.DisplayUtils
import cn.daltefen.paper.fold.FoldViewHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.take
import cn.daltefen.paper.lib.log.LogUtil
import cn.daltefen.paper.lib.login.LoginManager
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.content.attention.LoginStateListener
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.node.NodeHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import skin.support.widget.SkinCompatSupportable
import cn.daltefen.paper.lib.click.ClickUtil
import cn.daltefen.paper.lib.text.StringUtil
import cn.daltefen.paper.lib.weather.WeatherManager
import cn.daltefen.paper.lib.weather.WeatherListener
import cn.daltefen.paper.bean.WeatherData

/**
 * Implementing SkinCompatSupportable and WeatherListener lets the managers registered in onAttach
 * call applySkin and onWeatherLoaded on this fragment.
 */
class DrawerFragment :
    VBLazyXCompatFragment<FragmentDrawerBinding>(),
    SkinCompatSupportable,
    WeatherListener {
    // 与 Activity 共享 VMMainActivity
    private val mainViewModel by activityViewModels<VMMainActivity>()

    /**
     * Built from the child fragment manager and the fragment lifecycle; lazy, so it is first
     * created when initView assigns it to the pager.
     */
    private val pagerAdapter by lazy { NodePager2Adapter(childFragmentManager, lifecycle) }

    /**
     * A click writes the node id into the shared selected-node value and sets the shared flag to
     * false, in that order.
     */
    private val channelAdapter by lazy {
        NodeChannelAdapter(
            object : NodeChannelAdapter.OnNodeClickListener {
                override fun onNodeClick(nodeId: String) {
                    mainViewModel.getSelectedNode().value = nodeId
                    mainViewModel.getFlag().value = false
                }
            },
        )
    }

    /**
     * touchCallBack is declared below, but this lazy is only read in initView, after construction
     * has initialised touchCallBack.
     */
    private val itemTouchHelper by lazy { ItemTouchHelper(touchCallBack) }

    /**
     * Lazy, so the span count is read when initView first uses it and a context exists; with no
     * context it falls back to ITEM_SPAN_SIZE (4). Window layout updates change the count later.
     */
    private val gridLayoutManager: GridLayoutManager by lazy {
        GridLayoutManager(
            context,
            context?.let { DisplayUtils.getSpanCount(it) } ?: ITEM_SPAN_SIZE,
        )
    }

    /**
     * Null between views: created in initView, detached and cleared in onDestroyView.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * Drag moves go straight to the adapter through moveChannel; selection changes only affect the
     * pressed look of the first cell.
     */
    private val touchCallBack: ItemTouchCallBack =
        ItemTouchCallBack(
            object : ItemTouchCallBack.OnItemTouchListener {
                override fun onMove(
                    oldPosition: Int,
                    newPosition: Int,
                ) {
                    moveChannel(oldPosition, newPosition)
                }

                // Only the holder at adapter position 0 is touched: it shows pressed while a drag
                // is active and unpressed for any other state. If that holder is not laid out or
                // is not a NodeChannelVH, nothing changes.
                override fun onSelectedChanged(itemTouchMode: Int) {
                    val binding = binding ?: return
                    val holder =
                        binding.recyclerView
                            .findViewHolderForAdapterPosition(0) as? NodeChannelVH
                    val binding1 = holder?.binding as ItemNodeChannelBinding?
                    binding1?.root?.isPressed = itemTouchMode == ItemTouchHelper.ACTION_STATE_DRAG
                }
            },
        )

    /**
     * Uses viewLifecycleOwner, so the first access has to happen while the fragment has a view.
     */
    private val presenter by lazy { NodeDataLoader(viewLifecycleOwner) }

    // 数据处理工具
    private val nodeSorter by lazy { NodeSorter(viewLifecycleOwner) }

    /**
     * On login the nodes are fetched again and the shared node becomes the first featured channel.
     * Logout and fetch failures do nothing.
     */
    private val nodeChangeListener: LoginStateListener =
        object : LoginStateListener {
            override fun changed(isLogin: Boolean) {
                if (isLogin) {
                    presenter.fetchNodes(
                        "2",
                        { body ->
                            val channelList = body.channelList
                            if (!channelList.isNullOrEmpty()) {
                                mainViewModel.getNode().value =
                                    channelList.first { NodeHelper.isFeaturedNode(it) }
                            }
                        },
                        {},
                    )
                }
            }
        }

    /**
     * Called from outside. If the flag is set, it first clicks the done button, which leaves edit
     * mode. The upload then reports whether the channel order differs from the stored sequence,
     * sending an empty id when nothing is selected.
     */
    fun syncSelection() {
        val binding = binding ?: return
        if (mainViewModel.isFlagSet()) binding.firstText.callOnClick()
        val hasChanged = !TextUtils.equals(channelAdapter.buildNewSequence(), channelAdapter.getSequence())
        if (hasChanged) {
            // The cache is written on IO and awaited, so the upload with true only starts after
            // the save has finished.
            lifecycleScope.launch(Dispatchers.Main) {
                async(Dispatchers.IO) {
                    ChannelCacheSaver.save(channelAdapter.getNodes())
                }.await()
                ComplainUploader.getInstance().syncSelectedNode(
                    mainViewModel.getSelectedNode().value ?: "",
                    true,
                )
            }
        } else {
            ComplainUploader.getInstance().syncSelectedNode(
                mainViewModel.getSelectedNode().value ?: "",
                false,
            )
        }
    }

    /**
     * Moves happen only in the adapter; the new order is persisted later, when syncSelection sees
     * a changed sequence.
     */
    private fun moveChannel(
        oldPosition: Int,
        newPosition: Int,
    ) {
        channelAdapter.moveNode(
            oldPosition,
            newPosition,
        )
    }

    /**
     * Acts only when the first node is pinned. A followed node at index -1 (none), 0 or 1 is left
     * alone. One found at, say, index 4 is moved to FOLLOW_INDEX (1), just after the pinned node.
     */
    fun moveFollowedToTop() {
        val nodes = channelAdapter.getNodes()
        if (nodes.isNotEmpty() && NodeHelper.isPinnedNodeId(nodes.first().nodeId)) {
            val followIndex = nodes.indexOfFirst { it.isFollow() }
            if (followIndex <= 1) return
            moveChannel(followIndex, FOLLOW_INDEX)
        }
    }

    /**
     * With no nodes it fetches them. Otherwise it optionally moves the followed node next to the
     * pinned first node, then calls buildInitSequence after that move and restores the selection.
     */
    fun setupContent() {
        binding?.let { FoldViewHelper.adjustBackIcon(this, it.imageView) }
        val nodeList = channelAdapter.getNodes()
        if (nodeList.isEmpty()) {
            requestNodes()
        } else {
            if (AppConfig.isFollowTopEnabled() && nodeList.isNotEmpty() &&
                NodeHelper.isPinnedNodeId(nodeList.first().nodeId)
            ) {
                val followIndex = nodeList.indexOfFirst { it.isFollow() }
                // Requiring an index above 1 also rules out -1 when no node is followed.
                if (followIndex > FOLLOW_INDEX) {
                    moveChannel(followIndex, FOLLOW_INDEX)
                }
            }
            channelAdapter.buildInitSequence()
            // The selected id is passed with true here, but with false after a fresh load in
            // handleTabNodes.
            channelAdapter.setSelectedNodeId(
                mainViewModel.getSelectedNode().value ?: "",
                true,
            )
        }
    }

    /**
     * Kept as fields so every requestNodes call passes the same callback instances.
     */
    private val onNodesLoaded: (AllNodeBody?) -> Unit = { handleNodesLoaded(it) }

    /**
     * The exception is not inspected; any failure shows the aborted state.
     */
    private val onNodesFailed: (ApiException?) -> Unit = { handleNodesFailed() }

    /**
     * firstText is the done button and thirdText the edit button, as wired in initView. Outside
     * edit mode secondText is INVISIBLE rather than GONE, so it still takes up its space in the
     * layout.
     */
    private fun updateEditorMode(isEdit: Boolean) {
        val binding = binding ?: return
        if (isEdit) {
            binding.firstText.visibility = View.VISIBLE
            binding.secondText.visibility = View.VISIBLE
            binding.thirdText.visibility = View.GONE
        } else {
            binding.firstText.visibility = View.GONE
            binding.secondText.visibility = View.INVISIBLE
            binding.thirdText.visibility = View.VISIBLE
        }
    }

    /**
     * Re-applies the edit-mode layout from the shared flag, for example after the flag changed
     * elsewhere.
     */
    fun refreshEditorMode() {
        updateEditorMode(mainViewModel.isFlagSet())
    }

    /**
     * A null body shows the aborted state, unless it is already shown, and stops. Otherwise
     * sorting and tab building run on IO and are awaited in turn, and the results are applied on
     * the main thread with the binding captured before the launch.
     */
    private fun handleNodesLoaded(body: AllNodeBody?) {
        val binding = binding ?: return
        if (body == null) {
            if (!binding.stateLayout.isAborted()) {
                binding.stateLayout.displayAborted()
            }
            return
        }
        lifecycleScope.launch(Dispatchers.Main) {
            val allNodes =
                async(Dispatchers.IO) {
                    LogUtil.d("\u6267\u884c\u8fc1\u79fb\u680f\u76ee\u7f13\u5b58\u6392\u5e8f\u6570\u636e\u903b\u8f91")
                    // A body without a channel list gives an empty list, which handleTabNodes
                    // turns into the empty state.
                    val channelList = body.channelList ?: return@async Lists.newArrayList<NodeBody>()
                    val sortedNodes = nodeSorter.sortNodes(channelList)
                    // 子栏目中去掉与父栏目相同的节点
                    sortedNodes.forEach { node ->
                        node.childList?.removeAll { child -> node.isSameNode(child) }
                    }
                    sortedNodes
                }.await()
            // Runs only after sorting has finished, because tab matching uses the sorted nodes.
            val tabNodes = async(Dispatchers.IO) { loadTabNodes(body, allNodes) }.await()
            handleTabNodes(binding, allNodes, tabNodes)
        }
    }

    /**
     * Two nodes count as the same when their nodeId values are equal; no other field is compared.
     */
    private fun NodeBody.isSameNode(newNode: NodeBody): Boolean {
        return newNode.nodeId == this.nodeId
    }

    /**
     * Keeps the order of tabIds, adding every top-level node whose id matches. For example, tabIds
     * [b, a] over nodes [a, b, c] gives [b, a]. Ids with no match are skipped, and child nodes are
     * never searched.
     */
    private fun loadTabNodes(
        body: AllNodeBody,
        allNodes: ArrayList<NodeBody>,
    ): ArrayList<NodeBody> {
        val tabNodes = Lists.newArrayList<NodeBody>()

        val tabIds = body.tabIds ?: return tabNodes
        // A null or empty tabIds list yields an empty tab list, which hides the tab row later.
        tabIds.takeIf { it.isNotEmpty() } ?: return tabNodes

        tabIds.forEach { tabId ->
            val list = allNodes.filter { tabId == it.nodeId }
            if (list.isNotEmpty()) {
                tabNodes.addAll(list)
            }
        }
        return tabNodes
    }

    /**
     * No nodes means the empty state. Otherwise the state layout is cleared, and the shared node,
     * the selection and the grid nodes are set before the tab row is shown or hidden.
     */
    private fun handleTabNodes(
        binding: FragmentDrawerBinding,
        nodes: ArrayList<NodeBody>,
        tabNodes: ArrayList<NodeBody>,
    ) {
        if (nodes.isEmpty()) {
            binding.stateLayout.displayEmpty()
            return
        }
        // 加载成功时恢复state状态
        if (!binding.stateLayout.isNone()) binding.stateLayout.displayNone()
        // Becomes null when no tab node is featured.
        mainViewModel.getNode().value =
            tabNodes.firstOrNull { NodeHelper.isFeaturedNode(it) }
        channelAdapter.setSelectedNodeId(
            mainViewModel.getSelectedNode().value ?: "",
            false,
        )
        channelAdapter.setNodes(nodes)
        // With no tabs, the tab row and pager are hidden and the pager adapter keeps whatever
        // nodes it held before.
        if (tabNodes.isEmpty()) {
            binding.linearLayout.visibility = View.INVISIBLE
            binding.tabLayout.visibility = View.INVISIBLE
            binding.nestedScrollableHost.visibility = View.GONE
            return
        }
        // Old tabs are removed before the pager adapter gets its new nodes.
        if (binding.tabLayout.tabCount > 0) {
            binding.tabLayout.removeAllTabs()
        }
        binding.linearLayout.visibility = View.VISIBLE
        binding.tabLayout.visibility = View.VISIBLE
        binding.nestedScrollableHost.visibility = View.VISIBLE
        pagerAdapter.setNodes(tabNodes)
        // 定位到第一页
        binding.viewPager.setCurrentItem(0, false)
    }

    /**
     * Shows the aborted state whatever state is currently displayed.
     */
    private fun handleNodesFailed() {
        val binding = binding ?: return
        binding.stateLayout.displayAborted()
    }

    /**
     * The loading state is shown only while there are no tabs, so a reload over existing tabs
     * keeps the content on screen.
     */
    private fun requestNodes() {
        val binding = binding ?: return
        if (binding.tabLayout.tabCount <= 0) {
            if (!binding.stateLayout.isLoading()) binding.stateLayout.displayLoading()
        }
        presenter.fetchNodes("2", onNodesLoaded, onNodesFailed)
    }

    override fun getBindingClass(): Class<FragmentDrawerBinding> = FragmentDrawerBinding::class.java

    override fun layoutId(): Int = R.layout.fragment_drawer

    /**
     * Four registrations; each one is paired with a removal in onDetach.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        WeatherManager.getInstance().addListener(this)
        DayNightSkinManager.getInstance().addListener(this)
        EventBus.getDefault().register(this)
        LoginManager.getInstance().addListener(nodeChangeListener)
    }

    /**
     * Wires the views and adapters and starts the window-layout collector. stateLayout starts in
     * loading until a load result arrives.
     */
    override fun initView(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        binding?.run {
            imageView.setOnClickListener { onBackClick(it) }
            stateLayout.registerOnClickListener(
                loadingListener = { onRetryClick(it) },
                abortedListener = { onErrorRetryClick(it) },
                emptyListener = { onEmptyRetryClick(it) },
            )
            recyclerView.adapter = channelAdapter
            recyclerView.layoutManager = gridLayoutManager
            viewPager.adapter = pagerAdapter
            // The mediator is built for each view and released in onDestroyView.
            if (tabLayoutMediator == null) {
                // Each tab gets a custom text view with horizontal padding from DimenManager. The
                // first position is bound with true, and the node name (or empty) is also set as
                // the tab text.
                tabLayoutMediator =
                    TabLayoutMediator(
                        tabLayout,
                        viewPager,
                    ) { tab, position ->
                        val context = requireContext()
                        RequestDisallowTabTextView(context)
                            .apply {
                                setPadding(
                                    DimenManager.getInstance().tabHorizontalPadding(),
                                    0,
                                    DimenManager.getInstance().tabHorizontalPadding(),
                                    0,
                                )
                                val node = pagerAdapter.getNode(position)
                                bindNode(node, position == 0)
                                tab.customView = this
                                tab.text = node.name.orEmpty()
                            }
                    }
            }
            // Attaches only if not already attached, since attaching twice is not allowed.
            tabLayoutMediator?.takeIf { it.isAttached.not() }?.attach()
            // Selecting a tab jumps the pager to the same position without animation.
            tabLayout.addOnTabSelectedListener(
                object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        tab?.position?.let {
                            binding?.viewPager?.setCurrentItem(it, false)
                        }
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                    }

                    override fun onTabReselected(tab: TabLayout.Tab?) {
                    }
                },
            )
            // Enables drag reordering on the grid through touchCallBack.
            itemTouchHelper.attachToRecyclerView(recyclerView)
            thirdText.setOnClickListener { onEditClick(it) }
            firstText.setOnClickListener { onDoneClick(it) }
            stateLayout.displayLoading()
            // 适配沉浸式底部虚拟键
            runCatching {
                // Pads the root view's bottom by the navigation bar inset. runCatching stops any
                // exception from setting the listener from breaking initView.
                ViewCompat.setOnApplyWindowInsetsListener(root) { v, insets ->
                    // 获取底部导航栏的高度
                    val insetsCompat = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                    // 给底部视图设置下边距
                    v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, insetsCompat.bottom)
                    insets
                }
            }
        }
        // 窗口布局信息状态监听
        lifecycleScope.launch(Dispatchers.Main) {
            // Uses the fragment lifecycle: collection runs while it is at least STARTED, is
            // cancelled on stop and restarts on the next start.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                this@DrawerFragment.context?.let { context ->
                    WindowInfoTracker
                        .getOrCreate(context)
                        .windowLayoutInfo(requireActivity())
                        .collect { newLayoutInfo ->
                            LogUtil.d("windowLayoutInfo, newLayoutInfo:$newLayoutInfo")
                            // Updates the span count only while the fragment still has a context.
                            if (this@DrawerFragment.context != null) {
                                DisplayUtils.updateSpanCount(
                                    newLayoutInfo,
                                    context,
                                    gridLayoutManager,
                                )
                            }
                        }
                }
            }
        }
    }

    /**
     * Fast repeat clicks are ignored. Edit mode is entered only when checkLogin passes, while the
     * analytics event is sent on every non-fast click.
     */
    private fun onEditClick(view: View) {
        if (ClickUtil.isFastClick(view)) return
        if (LoginManager.getInstance().checkLogin()) {
            EventBus.getDefault().post(EditModeEvent(null))
            updateEditorMode(true)
        }
        AnalyticsHelper.trackEvent("233")
    }

    /**
     * Leaves edit mode without any login check, posting the same event type as the edit click.
     */
    private fun onDoneClick(view: View) {
        if (ClickUtil.isFastClick(view)) return
        EventBus.getDefault().post(EditModeEvent(null))
        updateEditorMode(false)
    }

    /**
     * Sets the shared flag to false, as a channel click also does.
     */
    private fun onBackClick(view: View) {
        mainViewModel.getFlag().value = false
    }

    /**
     * The loading, aborted and empty states all retry with the same request.
     */
    private fun onRetryClick(view: View) {
        requestNodes()
    }

    private fun onErrorRetryClick(view: View) {
        requestNodes()
    }

    private fun onEmptyRetryClick(view: View) {
        requestNodes()
    }

    /**
     * Each configuration change starts a collector that reads only the first layout info and then
     * stops.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        LogUtil.d("onConfigurationChanged")
        // Each configuration change starts a collector in lifecycleScope that ends after the first
        // layout info.
        context?.let { c ->
            lifecycleScope.launch(Dispatchers.Main) {
                WindowInfoTracker
                    .getOrCreate(c)
                    .windowLayoutInfo(requireActivity())
                    .take(1)
                    .collect { windowLayoutInfo ->
                        LogUtil.d("onConfigurationChanged, newLayoutInfo:$windowLayoutInfo")
                        DisplayUtils.updateSpanCount(
                            windowLayoutInfo,
                            c,
                            gridLayoutManager,
                        )
                    }
                // Runs after take(1) completes, so it logs the span count after the update.
                LogUtil.d("GridLayoutManager.spanCount:${gridLayoutManager.spanCount}")
            }
        }
    }

    /**
     * Acts only for the "DRAWER" tag when the pager is not on page 0. It goes back to page 0, and
     * if the flag is not set and the user is logged in, it also enters edit mode.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: DrawerOpenEvent) {
        val binding = binding ?: return
        if (TextUtils.equals(event.tag, "DRAWER") &&
            binding.viewPager.currentItem != 0
        ) {
            binding.viewPager.setCurrentItem(0, false)
            if (mainViewModel.isFlagSet().not() && LoginManager.getInstance().checkLogin()) {
                EventBus.getDefault().post(EditModeEvent(null))
                updateEditorMode(true)
            }
        }
    }

    /**
     * Called by the skin manager; the grid only redraws if the adapter decides a refresh is
     * needed.
     */
    override fun applySkin() {
        channelAdapter.refreshIfNeeded()
    }

    /**
     * Skipped for null weather, when not visible, or when the stored city name is blank. Otherwise
     * every local node takes the city name as both name and desc before the grid refreshes.
     */
    override fun onWeatherLoaded(
        weather: WeatherData?,
        userVisibleHint: Boolean,
    ) {
        if (null == weather || !userVisibleHint) {
            return
        }
        val cityName = AppConfig.getCityName()
        if (StringUtil.isBlank(cityName)) {
            return
        }
        channelAdapter.getNodes().forEach {
            if (it.isLocal()) {
                it.name = cityName
                it.desc = cityName
            }
        }
        channelAdapter.refreshIfNeeded()
    }

    /**
     * The mediator holds this view's tab bar and pager. It is detached and dropped, so the next
     * view builds a new one.
     */
    override fun onDestroyView() {
        // Detaches only an attached mediator; then the reference is dropped so the next view
        // builds a fresh one.
        tabLayoutMediator?.takeIf { it.isAttached }?.detach()
        tabLayoutMediator = null
        super.onDestroyView()
    }

    /**
     * Every listener added in onAttach is removed here.
     */
    override fun onDetach() {
        WeatherManager.getInstance().removeListener(this)
        EventBus.getDefault().unregister(this)
        DayNightSkinManager.getInstance().removeListener(this)
        LoginManager.getInstance().removeListener(nodeChangeListener)
        super.onDetach()
    }

    companion object {
        /**
         * Span count used only when no context is available.
         */
        private const val ITEM_SPAN_SIZE = 4

        /**
         * Target position for the followed node, directly after a pinned first node.
         */
        private const val FOLLOW_INDEX = 1
    }
}
