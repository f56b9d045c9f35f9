/*
 * Shows one node's stream cards in a pull-to-refresh list, with a tab pager for the node's child
 * nodes. onAttach reads the node and position from the arguments before any lazy loader captures
 * mNodeBody. onLazyInit starts the list request. A successful result fills the card adapter. If
 * the node has no children, the result also asks for all nodes and takes its tab children from
 * there. Otherwise the children are handed to the pager once. Lifecycle events drive the skin
 * observer, the redraw on a changed launch name and the refresh after a login change.
 * Pull-to-refresh, state-view clicks and onRefreshOrScroll all go back through onLazyInit.
 */
package cn.daltefen.paper.ui.main.pph

import cn.daltefen.paper.lib.login.LoginManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.bratetia.android.viewbinding.fragment.VBLazyXCompatFragment
import cn.daltefen.network.response.body.AdvertiseUrlBody
import cn.daltefen.network.response.body.AllNodeBody
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.logger.pph.PaiKeProxyLogger
import cn.daltefen.paper.skin.DayNightSkinManager
import cn.daltefen.paper.app.AppSettings
import cn.daltefen.paper.ui.main.NodeDataLoader
import cn.daltefen.paper.ui.main.fragment.HomeFragment
import cn.daltefen.paper.ui.main.fragment.RefreshListener
import cn.daltefen.paper.ui.main.pph.adapter.PaiKeBarPPHCardAdapter
import cn.daltefen.paper.ui.main.pph.adapter.PaiKePager2Adapter
import cn.daltefen.paper.widget.tablayout.PaiKeTabTextView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.calnolor.paper.R
import com.calnolor.paper.databinding.FragmentPaiKeBinding
import cn.daltefen.paper.config.AppConfig
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.util.ViewUtils
import cn.daltefen.paper.lib.task.launchDelayed
import cn.daltefen.paper.lib.task.runDelayed
import cn.daltefen.paper.lib.ext.setNoSlide
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import cn.daltefen.paper.lib.bundle.BundleHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import cn.daltefen.paper.lib.tabs.OnTabSelectedAdapter
import cn.daltefen.paper.ui.main.pph.PaiKeListLoader
import cn.daltefen.paper.lib.tracker.LogListener
import cn.daltefen.paper.lib.log.Logger
import skin.support.widget.SkinCompatSupportable
import cn.daltefen.paper.lib.recycler.RecyclerPosUtil
import cn.daltefen.paper.lib.refresh.RefreshUtil

class PaiKeFragment :
    VBLazyXCompatFragment<FragmentPaiKeBinding>(),
    SkinCompatSupportable,
    LifecycleEventObserver,
    RefreshListener {
    /**
     * The listener reads mNodeBody each time it is called, so the logger sees whatever node is
     * current at that moment rather than the node at creation.
     */
    private val proxyLogger: PaiKeProxyLogger by lazy {
        PaiKeProxyLogger(
            object : LogListener {
                override fun getNodeId() = mNodeBody?.nodeId

                override fun getBigDataCode() = mNodeBody?.bigDataCode
            },
        )
    }
    /**
     * The first use must happen while the fragment has a view, because viewLifecycleOwner throws
     * otherwise; the owner read at that first use is kept for this fragment instance.
     */
    private val pageLoader: NodeDataLoader by lazy { NodeDataLoader(viewLifecycleOwner) }
    private val listLoader: PaiKeListLoader by lazy {
        // This captures mNodeBody at first access, so onAttach must already have read the
        // arguments.
        PaiKeListLoader(mNodeBody, proxyLogger, viewLifecycleOwner)
    }

    /**
     * 分类 nodeBody
     */
    var mNodeBody: NodeBody? = null
        private set
    private var mPosition: Int = 0
    /**
     * Login state seen at the last check; onLazyInit sets it, and syncRefreshState compares it
     * with the current state.
     */
    private var flag = false
    private var tabMediator: TabLayoutMediator? = null
    /**
     * Launch name recorded at attach and at ON_STOP; updateLastLaunchTag compares it with the
     * current name on resume.
     */
    private var launchNameRecord = ""

    /**
     * One instance is shared by the recycler and the card adapter; onDestroyView clears it from
     * the old recycler so initView can set it on the new one.
     */
    private val mLayoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
    }

    private val mCardAdapter: PaiKeBarPPHCardAdapter by lazy {
        PaiKeBarPPHCardAdapter(mNodeBody, viewLifecycleOwner, mLayoutManager)
    }

    private val mPagerAdapter: PaiKePager2Adapter by lazy {
        PaiKePager2Adapter(childFragmentManager, lifecycle)
    }

    /**
     * 列表回到顶部后展开标题栏并刷新
     */
    private val mRefreshScrollStateChanged by lazy {
        // onRefreshOrScroll adds this listener before scrolling to the top. It removes itself at
        // the first idle state, so one scroll to the top gives exactly one expand and refresh.
        object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // 停止滚动
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    return
                }

                // 去掉监听器
                recyclerView.removeOnScrollListener(this)
                binding?.apply {
                    // 展开标题栏
                    appBar.setExpanded(true, true)
                    // The refresh starts after a 400 ms delay, once the app bar has begun to
                    // expand.
                    refreshLayout.autoRefresh(400)
                }
            }
        }
    }

    /**
     * 滚动状态监听器
     */
    private val mScrollStateChanged by lazy {
        // Same one-shot pattern as mRefreshScrollStateChanged, but it only expands the app bar and
        // does not refresh.
        object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // 停止滚动
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    return
                }

                // 去掉监听器
                recyclerView.removeOnScrollListener(this)
                binding?.apply {
                    // 展开标题栏
                    appBar.setExpanded(true, true)
                }
            }
        }
    }

    override fun getBindingClass() = FragmentPaiKeBinding::class.java

    override fun layoutId() = R.layout.q4

    /**
     * 请求数据成功回调
     */
    private val onDataLoaded: (ArrayList<StreamBody>, Boolean, Boolean, String, Int, AdvertiseUrlBody?) -> Unit =
        { list, loadMore, input1, message, input3, input4 ->
            handleNodeListLoaded(list, loadMore, input1, message, input3, input4)
        }

    /**
     * The order matters: the cards are replaced first, then the refresh and state view are
     * updated. After that, either all nodes are requested, nothing is done because tabs already
     * exist, or the node's own children are set on the pager.
     */
    private fun handleNodeListLoaded(
        list: java.util.ArrayList<StreamBody>,
        loadMore: Boolean,
        input1: Boolean,
        message: String,
        input3: Int,
        input4: AdvertiseUrlBody?,
    ) {
        // This runs before the binding check, so the adapter keeps the data even if the view is
        // gone.
        mCardAdapter.replaceItems(list)

        val binding = binding ?: return
        binding.apply {
            RefreshUtil.finishRefresh(refreshLayout)
            if (mCardAdapter.isNotEmpty() && !stateLayout.isNone()) {
                stateLayout.displayNone()
            }
        }
        // The tabs are set up later in handleAllNodes. onLoadFailure passes any failure of that
        // request to handleLoadError.
        if (mNodeBody?.childList.isNullOrEmpty()) {
            // 没有子栏目时请求全部节点
            pageLoader.loadAllNodes("5", onAllNodesLoaded, onLoadFailure)
            return
        }

        // A nonzero tab count means the mediator has already built tabs from the pager, so later
        // refreshes do not reset the pager or jump back to the first tab.
        if (binding.tabs.tabCount > 0) {
            // 已经加载过 tab 了
            return
        }

        mNodeBody?.childList?.let {
            mPagerAdapter.setNodeBodies(it)
            binding.apply {
                // 延时回到第一个 tab
                runDelayed(500L) {
                    if (viewPager.currentItem != 0) {
                        viewPager.setCurrentItem(0)
                    }
                    tabs.setScrollPosition(0, 0f, true, true)
                    if (!stateLayout.isNone()) {
                        stateLayout.displayNone()
                    }
                }
            }
        }
    }

    private val onLoadFailure: (ApiException) -> Unit =
        { throwable -> handleLoadError(throwable) }

    /**
     * If there are child nodes or cards, the content stays visible and the children are set on the
     * pager again. Only a fragment with nothing to show gets the aborted state, and clicking it
     * calls onLazyInit again.
     */
    private fun handleLoadError(throwable: ApiException) {
        RefreshUtil.finishRefresh(binding?.refreshLayout)
        if ((!mNodeBody?.childList.isNullOrEmpty()) || !mCardAdapter.isEmpty()) {
            // 已有数据时隐藏状态视图
            binding?.apply {
                if (!stateLayout.isNone()) {
                    stateLayout.displayNone()
                }
            }

            mNodeBody?.childList?.let { mPagerAdapter.setNodeBodies(it) }
        } else {
            binding?.stateLayout?.displayAborted()
        }
    }

    private val onAllNodesLoaded: (AllNodeBody) -> Unit =
        { data -> handleAllNodes(data) }

    /**
     * The search runs on the IO dispatcher; pager and view updates move to the main thread.
     */
    private fun handleAllNodes(data: AllNodeBody) {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // The first node in list order that matches either id wins. If none matches, or the
            // match has no childList, nothing changes and no tabs appear.
            data.pphNodeList?.firstOrNull { (it.nodeId == "-7" || it.nodeId == "-15") }?.childList?.let { mNodeList ->
                // 更新派列表
                mNodeBody?.childList = mNodeList

                // An empty list is still stored. Because handleNodeListLoaded checks
                // isNullOrEmpty, the next successful load will request all nodes again.
                if (mNodeList.isEmpty()) {
                    return@launch
                }

                withContext(Dispatchers.Main) {
                    mPagerAdapter.setNodeBodies(mNodeList)
                    binding?.apply {
                        // 延时回到第一个 tab
                        launchDelayed(500L) {
                            if (viewPager.currentItem != 0) {
                                viewPager.setCurrentItem(0)
                            }
                            tabs.setScrollPosition(0, 0f, true, true)
                            if (!stateLayout.isNone()) {
                                stateLayout.displayNone()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onLazyInit() {
        super.onLazyInit()
        // Recording the state here means a later login or logout is detected by syncRefreshState
        // on resume.
        flag = LoginManager.getInstance().isLoggedIn()

        binding?.apply {
            // The loading view is shown only when there are no cards yet and the state view is not
            // already in its none state.
            if (mCardAdapter.isEmpty() && !stateLayout.isNone()) {
                stateLayout.displayLoading()
            }
        }

        // Results go to onDataLoaded; failures go to onLoadFailure.
        listLoader.load(true, onDataLoaded, onLoadFailure)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        arguments?.let {
            mNodeBody = BundleHelper.getParcelableCompat(it, "key_node_object", NodeBody::class.java)
            mPosition = it.getInt("key_position")
        }

        // Registers this fragment through addLifecycleObserver; onDetach removes it again with
        // removeLifecycleObserver.
        addLifecycleObserver(this)

        launchNameRecord = AppConfig.getLaunchName()
    }

    override fun onDestroyView() {
        // The layout manager and the mediator belong to this view; initView binds them again.
        binding?.recycler?.layoutManager = null
        tabMediator?.apply {
            if (isAttached) {
                detach()
            }
        }
        // Clearing the field makes initView build a new mediator for the new tabs and viewPager.
        tabMediator = null
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        removeLifecycleObserver(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        Logger.log("onStateChanged, event.name:${event.name}")
        when (event) {
            // ON_CREATE and ON_DESTROY add and remove the skin observer as a pair.
            Lifecycle.Event.ON_CREATE -> {
                DayNightSkinManager.getInstance().addObserver(this)
            }

            // On every resume the skin is applied first, then the launch-name redraw and the login
            // refresh are checked.
            Lifecycle.Event.ON_RESUME -> {
                applySkin()

                updateLastLaunchTag()

                syncRefreshState()
            }

            Lifecycle.Event.ON_STOP -> {
                // Recording the name at stop lets a change made while the fragment was stopped be
                // found at the next resume.
                launchNameRecord = AppConfig.getLaunchName()
            }

            Lifecycle.Event.ON_DESTROY -> {
                DayNightSkinManager.getInstance().removeObserver(this)
            }

            else -> {
                println()
            }
        }
    }

    /**
     * This does nothing while the fragment is hidden. When the login state has changed since the
     * last check, it stores the new state and calls refreshLayout.autoRefresh().
     */
    private fun syncRefreshState() {
        // isVisible is false while the fragment is hidden, not added or without a view, so a login
        // change is not recorded until the fragment is visible on a resume.
        if (!isVisible) {
            return
        }

        if (flag != LoginManager.getInstance().isLoggedIn()) {
            flag = LoginManager.getInstance().isLoggedIn()
            binding?.refreshLayout?.autoRefresh()
        }
    }

    /**
     * When the recorded name differs from the current one and cards exist, the whole list is
     * rebound. The current name is then recorded in every case, so each change causes at most one
     * redraw.
     */
    private fun updateLastLaunchTag() {
        if (launchNameRecord != AppConfig.getLaunchName() && mCardAdapter.isNotEmpty()) {
            mCardAdapter.notifyDataSetChanged()
        }
        launchNameRecord = AppConfig.getLaunchName()
    }

    /**
     * This runs for each new view and binds the lazily created layout manager, adapters and
     * mediator to it.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding?.apply {
            BundleHelper.fitSystemWindow(this@PaiKeFragment, root)

            recycler.layoutManager = mLayoutManager
            recycler.adapter = mCardAdapter
            viewPager.adapter = mPagerAdapter
            if (tabMediator == null) {
                // 避免重复创建，导致重复产生 tab 内容
                tabMediator = TabLayoutMediator(tabs, viewPager) { tab, position ->
                    configureTab(this, tab, position)
                }
            }
            // TabLayoutMediator throws if attach is called while it is already attached, hence the
            // check.
            if (tabMediator?.isAttached == false) {
                tabMediator?.attach()
            }
            viewPager.setNoSlide()

            // Only pull-to-refresh is enabled here; loading more is turned off.
            refreshLayout.setEnableLoadMore(false)

            // 设置点击事件
            stateLayout.registerOnClickListener(
                emptyListener = { onLazyInit() },
                noneListener = { onLazyInit() },
                abortedListener = { onLazyInit() },
            )

            // 刷新回调
            refreshLayout.setOnMultiListener(object : SimpleMultiListener() {
                override fun onHeaderMoving(
                    refreshHeader: RefreshHeader?,
                    isDragging: Boolean,
                    percent: Float,
                    offset: Int,
                    headerHeight: Int,
                    maxDragHeight: Int,
                ) {
                    super.onHeaderMoving(
                        refreshHeader,
                        isDragging,
                        percent,
                        offset,
                        headerHeight,
                        maxDragHeight,
                    )
                    // The shadow follows the header offset only while it is visible and its layout
                    // params allow margins; otherwise this returns and the shadow does not move.
                    if (shadowImage.visibility != View.VISIBLE) {
                        return
                    }
                    // 阴影跟随刷新头偏移
                    val layoutParams =
                        shadowImage.layoutParams
                            as? ViewGroup.MarginLayoutParams ?: return
                    layoutParams.topMargin = offset
                    shadowImage.layoutParams = layoutParams
                }

                // Besides reloading the card list, this resumes the pager page that is currently
                // shown.
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    super.onRefresh(refreshLayout)
                    // 刷新列表数据
                    onLazyInit()

                    binding?.apply {
                        mPagerAdapter.resumeFragment(viewPager.currentItem)
                    }
                }
            })

            tabs.addOnTabSelectedListener(object : OnTabSelectedAdapter() {
                override fun onTabReselected(tab: TabLayout.Tab?) {
                    super.onTabReselected(tab)
                    // Reselecting a tab pauses the page at that position; a null tab passes -1.
                    mPagerAdapter.pauseFragment(tab?.position ?: -1)
                }
            })
        }
    }

    /**
     * 滑动到指定栏目
     */
    fun selectChildNode(childNodeId: String) {
        binding?.apply {
            if (mPagerAdapter.itemCount > 0) {
                viewPager.setCurrentItem(mPagerAdapter.findPositionByNodeId(childNodeId))
                appBar.setExpanded(false, true)
            }
        }
    }

    /**
     * 回到顶部，展开标题栏并刷新
     */
    override fun onRefreshOrScroll(isRefreshOrScroll: Boolean) {
        binding?.apply {
            // 正在刷新时忽略
            if (RefreshUtil.isRefreshing(refreshLayout)) {
                return
            }
            // 只有在闲置状态时才允许刷新或回弹
            if (recycler.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                return
            }

            if (RecyclerPosUtil.findFirstVisiblePosition(recycler) != 0) {
                if (isRefreshOrScroll) {
                    recycler.addOnScrollListener(mRefreshScrollStateChanged)
                } else {
                    recycler.addOnScrollListener(mScrollStateChanged)
                }
                recycler.smoothScrollToPosition(0)
            } else {
                appBar.setExpanded(true, true)
                refreshLayout.autoRefresh(400)
            }
        }
    }

    /**
     * 设置皮肤
     */
    override fun applySkin() {
        Logger.log("parentFragment, name :${parentFragment?.javaClass?.simpleName.toString()}")
        binding?.apply { // EmptyView 动态大小
            // The state view gets a top margin only when HomeFragment hosts this fragment and
            // the skin shadow is shown. Otherwise the margin is 0.
            if (parentFragment is HomeFragment && AppSettings.isShadowEnabled()) {
                ViewUtils.setTopMargin(stateLayout, resources.getDimensionPixelOffset(R.dimen.i))
            } else {
                ViewUtils.setTopMargin(stateLayout, 0)
            }
        }
    }

    /**
     * Each tab gets a new text view bound to the node body at its pager position.
     */
    private fun configureTab(binding: FragmentPaiKeBinding, tab: TabLayout.Tab, position: Int) {
        val textView = PaiKeTabTextView(binding.tabs.context)
        mPagerAdapter.getNodeBody(position).let {
            textView.setNodeBody(it)
        }
        tab.customView = textView
    }

    companion object {
        /**
         * 创建实例
         */
        fun newInstance(
            mBody: NodeBody,
            position: Int,
        ): PaiKeFragment = PaiKeFragment().apply {
            arguments =
                bundleOf(
                    "key_node_object" to mBody,
                    "key_position" to position,
                )
        }
    }
}
