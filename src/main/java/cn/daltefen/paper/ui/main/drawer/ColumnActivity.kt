/*
 * Shows a column page: a collapsing header that describes one node, and a tab strip with a
 * ViewPager2 holding the first-level channels under parentNode, opened on the channel named in the
 * intent. onAfterCreated reads both nodes from the intent, wires the header, pager, tabs and
 * buttons, shows a loading state, and asks ColumnPresenter for data. dataCallback then fills
 * pagerAdapter, picks the starting page and clears the loading state, while errorCallback jumps
 * away and closes. onChanged binds a node into the header and may show a sponsor ad, with
 * SponsorAdCallback recording that the ad was shown. A re-sort from DialogColumnSort comes back
 * through a fragment result listener into apply, which rebuilds the list and reselects a tab;
 * selecting a page for the parent itself, or an ALL_LABEL first page, hands off to the main page.
 */
package cn.daltefen.paper.ui.main.drawer

import cn.daltefen.paper.advertise.AdListener
import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import cn.daltefen.paper.lib.bundle.BundleHelper
import cn.daltefen.paper.lib.click.ClickUtil
import cn.daltefen.network.response.body.AdvertiseUrlBody
import cn.daltefen.network.response.body.AdvertisingBody
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.paper.advertise.AdManager
import cn.daltefen.paper.advertise.AdPresenter
import cn.daltefen.paper.advertise.loadAdvertising
import cn.daltefen.paper.lib.content.ContentConverter
import cn.daltefen.paper.bean.SponsorBody
import cn.daltefen.paper.logger.column.ColumnLogger
import cn.daltefen.paper.skin.DayNightSkinManager
import cn.daltefen.paper.ui.main.base.SkinCompatActivity
import cn.daltefen.paper.ui.main.drawer.adapter.ColumnPager2Adapter
import cn.daltefen.paper.ui.main.drawer.fragment.ChannelPartChildFragment
import cn.daltefen.paper.ui.main.fragment.extension.ChannelExtension
import cn.daltefen.paper.ui.main.section.dialog.DialogColumnSort
import cn.daltefen.paper.widget.tablayout.NormalTabTextView
import com.gyf.immersionbar.ImmersionBar
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ActivityChannelBinding
import cn.daltefen.paper.lib.task.DelayedRunner
import cn.daltefen.paper.lib.image.ImageLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import cn.daltefen.paper.lib.log.Logger
import cn.daltefen.paper.lib.text.ValueUtil
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.lib.tracker.LogListener
import cn.daltefen.paper.ui.main.drawer.ColumnPresenter
import cn.daltefen.paper.lib.tabs.OnTabSelectedAdapter
import cn.daltefen.paper.lib.toast.ToastUtil
import kotlin.math.abs

/**
 * Hosts the child channels of parentNode in a ViewPager2 with tabs. It observes its own lifecycle
 * so that it listens for DialogColumnSort results only between ON_CREATE and ON_DESTROY.
 */
class ColumnActivity : SkinCompatActivity<ActivityChannelBinding>(),
    LifecycleEventObserver, PermissionHelper {

    /**
     * Id of the channel to open, read from the "key_node_object" extra. It is also the page id
     * given to the logger and the target of the jumps in dataCallback and errorCallback.
     */
    private var nodeId: String? = null
    /**
     * Node whose children become the tabs, read from the "KEY_PARENT_OBJ" extra. Its id drives
     * channel extraction and gates apply, and its forwardType gates the float button.
     */
    private var parentNode: NodeBody? = null

    /**
     * Lazy, so it captures nodeId once, on first use. onAfterCreated sets nodeId before calling
     * loadData; touching the presenter earlier would fix its id as an empty string for good.
     */
    private val presenter: ColumnPresenter by lazy {
        ColumnPresenter(nodeId ?: "", this)
    }

    private val channelExtension by lazy {
        ChannelExtension(this)
    }

    /**
     * Holds the channel list (nodes) shown as pages, with this activity passed in as its listener.
     */
    private val pagerAdapter: ColumnPager2Adapter by lazy {
        ColumnPager2Adapter(
            fragmentManager = supportFragmentManager,
            lifecycle = lifecycle,
            listener = this
        )
    }

    /**
     * Created with inColumn set to false. Its lastLogObject is later handed to the float button.
     */
    private val logger: ColumnLogger by lazy {
        ColumnLogger(ColumnLogParams()).apply {
            inColumn = false
        }
    }

    /**
     * Kept so onDestroy can detach it. The isAttached check in onAfterCreated keeps a second
     * mediator from being attached.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    private val pageChangeCallback: PageChangeCallback by lazy {
        PageChangeCallback()
    }

    /**
     * Reads nodeId at call time, so the logger always sees the current field value. The page key
     * is taken back from the logger itself.
     */
    inner class ColumnLogParams : LogListener {

        override fun getPageKey(): String {
            return logger.getPageKey()
        }

        override fun getPageId(): String? {
            return nodeId
        }
    }

    /**
     * The work runs on the main thread. Each of the three guards below hands over to the node page
     * and stops without finishing the activity: a missing channel body, an empty node list, or a
     * list that lacks nodeId. Only after all three pass is the first-level list extracted.
     */
    private val dataCallback: (Boolean, ArrayList<NodeBody>, NodeBody?, ArrayList<NodeBody>?, AdvertiseUrlBody?, Boolean) -> Unit =
        { changed, channels, channelBody, nodes, adUrl, noData ->
            lifecycleScope.launch(Dispatchers.Main) {
                if (channelBody == null) {
                    // 当前的NodeID，在返回的列表中不存在
                    ContentJumper.jumpToNode(nodeId)
                    Logger.log("当前的NodeID，在返回的列表中不存在")
                    return@launch
                }

                if (nodes.isNullOrEmpty()) {
                    // 当前的NodeID，在返回的列表中不存在
                    ContentJumper.jumpToNode(nodeId)
                    Logger.log("当前的NodeID，在返回的列表中不存在")
                    return@launch
                }


                if (nodes.firstOrNull { it.nodeId == nodeId } == null) {
                    // 当前的NodeID，在返回的列表中不存在
                    ContentJumper.jumpToNode(nodeId)
                    Logger.log("当前的NodeID，在返回的列表中不存在")
                    return@launch
                }


                // extractChannels runs on the IO dispatcher, and await suspends this main-thread
                // coroutine until it finishes, so filtering the nodes does not block the UI.
                val realChannels = async(Dispatchers.IO) {
                    // 从所有节点中提取出一级频道
                    channelExtension.extractChannels(parentNode?.nodeId ?: "", nodes)
                }.await()

                // 当前一级频道在列表中所在的位置
                val currentIndex = realChannels.indexOfFirst { nodeId == it.nodeId }

                // If the binding is gone by the time extraction finishes, no view is touched.
                val binding = binding ?: return@launch

                if (ValueUtil.isTrue(channelBody.isHideNode())) {
                    binding.linearLayout.visibility = View.GONE
                }

                // Setting the limit to the channel count keeps every channel page alive once it
                // has been created; this replaces the starting limit of 5.
                binding.viewPager.offscreenPageLimit = realChannels.size
                pagerAdapter.updateNodes(realChannels)
                // The adapter is updated first so that currentIndex refers to the new list.
                // currentIndex is -1 when nodeId is not among the extracted channels. false
                // switches pages without animation.
                binding.viewPager.setCurrentItem(currentIndex, false)
                if (!binding.stateLayout.isNone()) {
                    binding.stateLayout.displayNone()
                }

                // Runs after the page is set because it reads viewPager.currentItem.
                updateFloatButton()
            }
        }

    /**
     * Handles load failures: logs the error, shows its message, jumps to the node page (with an
     * empty id if nodeId is unset), then closes this screen.
     */
    private val errorCallback: (ApiException) -> Unit = {
        Logger.error(it)
        ToastUtil.show(it.message)
        ContentJumper.jumpToNode(nodeId ?: "")
        finish()
    }

    /**
     * Order matters here: the nodes are read first, views and listeners are wired while the
     * loading state shows, and loadData runs last, so the callbacks find the adapter and mediator
     * already in place.
     */
    override fun onAfterCreated(savedInstanceState: Bundle?) {
        super.onAfterCreated(savedInstanceState)
        nodeId = BundleHelper.getExtra(intent?.extras, "key_node_object", NodeBody::class.java)?.nodeId
        parentNode = BundleHelper.getExtra(intent?.extras, "KEY_PARENT_OBJ", NodeBody::class.java)
        binding?.apply {
            // 修改状态栏
            val immersionBar = ImmersionBar.with(this@ColumnActivity, false)
            immersionBar.titleBar(toolbarLayout)
            immersionBar.navigationBarColor(if (DayNightSkinManager.isNightMode()) R.color.L1 else R.color.M1)
                .statusBarDarkFont(!DayNightSkinManager.isNightMode())
                .init()

            // Example: with totalScrollRange 200 and verticalOffset -50, factor = 1 - 50/200 =
            // 0.75. When the range is 0 the offset is 0 too, so the equality branch runs and the
            // division never gets a zero divisor.
            appBarLayout.addOnOffsetChangedListener(
                AppBarLayout.OnOffsetChangedListener { appBarLayout1, verticalOffset ->
                    Logger.log("appBarLayout, verticalOffset:$verticalOffset , totalScrollRange: ${appBarLayout1.totalScrollRange}")
                    // Fully collapsed: the left header views are hidden and the behavior's
                    // vertical offset is turned off. The params are written back so the layout
                    // picks up the changed behavior.
                    if (appBarLayout1.totalScrollRange == abs(verticalOffset)) {
                        leftCloseImgv.alpha = 0f
                        leftTitlelayout.alpha = 0f
                        leftTitleTxtv.alpha = 0f
                        val params = appBarLayout1.layoutParams
                        // If either cast fails, the views stay hidden but the behavior is left
                        // unchanged.
                        if (params !is CoordinatorLayout.LayoutParams) return@OnOffsetChangedListener
                        val behavior = params.behavior
                        if (behavior !is AppBarLayout.Behavior) return@OnOffsetChangedListener
                        behavior.isVerticalOffsetEnabled = false
                        params.behavior = behavior
                        appBarLayout1.layoutParams = params
                    } else {
                        // Alpha and scale shrink together, from 1 when fully expanded toward 0 as
                        // the header collapses.
                        val factor = 1 - abs(verticalOffset).toFloat() / appBarLayout1.totalScrollRange
                        Logger.log("factor:$factor")
                        leftCloseImgv.alpha = factor
                        leftCloseImgv.scaleX = factor
                        leftCloseImgv.scaleY = factor

                        leftTitlelayout.alpha = factor
                        leftTitlelayout.scaleX = factor
                        leftTitlelayout.scaleY = factor

                        leftTitleTxtv.alpha = factor
                        leftTitleTxtv.scaleX = factor
                        leftTitleTxtv.scaleY = factor
                    }
                })

            // Swiping is off, so pages change only through tab selection, setCurrentItem calls and
            // the handlers below.
            viewPager.isUserInputEnabled = false
            viewPager.adapter = pagerAdapter
            viewPager.offscreenPageLimit = 5
            // Each tab gets a NormalTabTextView filled from the adapter's node at that position,
            // so tab text follows pagerAdapter's list.
            if (tabLayoutMediator?.isAttached != true) {
                tabLayoutMediator =
                    TabLayoutMediator(tabLayout, viewPager) { tab: TabLayout.Tab, position: Int ->
                        val normalTabTextView = NormalTabTextView(tabLayout.context)
                        normalTabTextView.setCustomText(pagerAdapter.getNodeBody(position))
                        tab.customView = normalTabTextView
                    }.also { tabLayoutMediator ->
                        tabLayoutMediator.attach()
                    }
            }
            // Unregistered in onDestroy.
            viewPager.registerOnPageChangeCallback(pageChangeCallback)

            // The tag holds the SponsorBody set by bindNode; with no sponsor loaded, a click does
            // nothing. Repeat taps on the same view id inside the fast-click window are ignored.
            appBarArrowImgv.setOnClickListener {
                if (ClickUtil.isFastClickById(it.id)) return@setOnClickListener
                val sponsorBody = it.tag as? SponsorBody
                sponsorBody?.run {
                    // 商业 Banner 跳转
                    ContentJumper.openAd(sponsorBody.adInfo)
                }
            }
            // A toolbar tap refreshes the current page with false, while tab selection passes
            // true.
            toolbarLayout.setOnClickListener {
                pagerAdapter.refreshFragment(viewPager.currentItem, false)
            }
            appBarSearchImgv.setOnClickListener {
                // 关闭
                finish()
            }
            // Stays visible until dataCallback calls displayNone.
            stateLayout.displayLoading()
            // Opens the sort dialog with the current channel list, the selected node id and the
            // parent id. The result comes back through the listener set in onStateChanged and ends
            // in apply.
            channelMoreImgv.setOnClickListener {
                if (ClickUtil.isFastClick(it)) return@setOnClickListener
                val currentItem = viewPager.currentItem
                val currentNodeId = pagerAdapter.getNodeBody(currentItem)?.nodeId ?: ""
                DialogColumnSort.newInstance(
                    pagerAdapter.nodes,
                    currentNodeId,
                    parentNode?.nodeId ?: ""
                ).show(supportFragmentManager, "DialogChannelSwitch")
            }

            // A new selection and a reselection both refresh the page at that position.
            tabLayout.addOnTabSelectedListener(object : OnTabSelectedAdapter() {
                override fun onTabReselected(tab: TabLayout.Tab?) {
                    super.onTabReselected(tab)
                    tab?.run {
                        pagerAdapter.refreshFragment(this.position, true)
                    }
                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    super.onTabSelected(tab)
                    tab?.run {
                        pagerAdapter.refreshFragment(this.position, true)
                    }
                }

            })
        }
        // Results arrive through dataCallback on success or errorCallback on failure, and the
        // logger is passed along for tracking.
        presenter.loadData(
            true,
            dataCallback,
            errorCallback,
            logger
        )
    }

    /**
     * Detaching the mediator and unregistering the page callback drop the links from the tab strip
     * and pager back to this activity. The observer added in onPreCreate is removed before the
     * superclass teardown.
     */
    override fun onDestroy() {
        tabLayoutMediator?.run {
            if (isAttached) {
                detach()
            }
        }
        tabLayoutMediator = null
        binding?.viewPager?.unregisterOnPageChangeCallback(pageChangeCallback)
        unregisterLifecycleObserver(this)
        super.onDestroy()
    }


    /**
     * Binds a node into the header. The sponsor ad is offered only while AdManager has not
     * recorded the node's key for this activity class as shown, and adUrl2 is cleared before
     * showing. A null body skips the binding.
     */
    override fun onChanged(body: NodeBody?) {
        val binding = binding ?: return
        val adUrl = body?.fetchAdvertiseUrlKey(ColumnActivity::class.java) ?: ""
        if (!AdManager.getInstance().hasShown(adUrl)) {
            body?.apply {
                advertiseUrlBody?.adUrl2 = null
            }
            // SponsorAdCallback marks the key as shown once the ad is displayed, so later calls
            // with the same key skip this block.
            AdPresenter.create(this).show(
                supportFragmentManager,
                binding.root,
                body,
                0L,
                2,
                SponsorAdCallback(adUrl)
            )
        }
        body?.run {
            bindNode(body)
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.q
    }

    override fun getGenericClass(): Class<ActivityChannelBinding> {
        return ActivityChannelBinding::class.java
    }

    /**
     * ON_CREATE registers the sort-result listener with this activity as the lifecycle owner and
     * passes "changed", "parent_node_id" and "click_node" to apply. ON_DESTROY removes the
     * listener.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        Logger.log("event:${event.name}")
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                supportFragmentManager.setFragmentResultListener(DialogColumnSort.RESULT_KEY, this) { _, result ->
                    apply(
                        result.getBoolean("changed"),
                        result.getString("parent_node_id").orEmpty(),
                        BundleHelper.getValue(result, "click_node", NodeBody::class.java)
                    )
                }
            }

            Lifecycle.Event.ON_DESTROY -> {
                supportFragmentManager.clearFragmentResultListener(DialogColumnSort.RESULT_KEY)
            }

            else -> System.out.println()
        }
    }

    /**
     * Registering before creation lets the observer receive ON_CREATE.
     */
    override fun onPreCreate(savedInstanceState: Bundle?) {
        super.onPreCreate(savedInstanceState)
        registerLifecycleObserver(this)
    }


    /**
     * The update view starts hidden, and bindNodeCards decides whether to show it. The sponsor
     * icon is then resolved in a coroutine.
     */
    private fun bindNode(node: NodeBody) {
        binding?.apply {
            bannerOrderView.visibility = View.VISIBLE
            columnUpdateView.visibility = View.GONE
            headerTitleTxtv.text = node.name
            leftTitleTxtv.text = node.desc
            ImageLoader.getInstance().load(node.pic, leftCloseImgv, ImageLoader.defaultOptions())
            bindNodeCards(node)

            // 加载赞助商图标
            lifecycleScope.launch(Dispatchers.Main) {
                // No sponsor icon is shown when the title is blank or hidden.
                if (headerTitleTxtv.text.isNullOrBlank() || headerTitleTxtv.visibility == View.GONE) {
                    appBarArrowImgv.visibility = View.GONE
                    return@launch
                }
                // A sponsor already cached on the node is reused. Otherwise the ad is loaded on IO
                // and, if found, wrapped in a new SponsorBody stored on the node, so a later bind
                // of the same node skips the load.
                var adInfo = node.sponsor?.adInfo
                if (adInfo == null) {
                    adInfo = async(Dispatchers.IO) {
                        loadAdvertising(node.sponsorAdUrl)
                            ?.also { adInfoBody ->
                                val sponsorBody = SponsorBody()
                                sponsorBody.logo = adInfoBody.creative
                                sponsorBody.link = adInfoBody.click
                                sponsorBody.adInfo = adInfoBody
                                node.sponsor = sponsorBody
                            }
                    }.await()
                }

                if (adInfo == null) {
                    appBarArrowImgv.visibility = View.GONE
                    return@launch
                }
                // The sponsor becomes the view's tag, which the arrow click listener in
                // onAfterCreated reads.
                val sponsor: SponsorBody? = node.sponsor
                if (sponsor != null) {
                    appBarArrowImgv.tag = sponsor
                    appBarArrowImgv.visibility = View.VISIBLE
                    ImageLoader.getInstance()
                        .load(sponsor.logo, appBarArrowImgv, ImageLoader.defaultOptions())
                } else {
                    appBarArrowImgv.visibility = View.GONE
                }
            }
        }
    }

    /**
     * The card view reports updates. With an update, the update view is shown and bound to the
     * node. Without one, the view is refreshed for the node id only on the first report, and is
     * hidden in either case.
     */
    private fun bindNodeCards(channelBody: NodeBody) {
        val binding = binding ?: return


        binding.bannerOrderView.setOrderState(ContentConverter.toNodeObject(channelBody))
        binding.bannerOrderView.setPageType(13)
        binding.bannerOrderView.setOnCardOrderOnlyForUpdateListener { hasUpdate, isInit ->
            if (hasUpdate) {
                binding.columnUpdateView.visibility = View.VISIBLE
                binding.columnUpdateView.bind(ContentConverter.toNodeObject(channelBody), "栏目页")
            } else {
                if (isInit) {
                    binding.columnUpdateView.refresh(channelBody.nodeId, false)
                }
                binding.columnUpdateView.visibility = View.GONE
            }
        }
    }

    /**
     * 更新 FAB
     */
    private fun updateFloatButton() {
        val binding = binding ?: return
        val currentItem = binding.viewPager.currentItem
        pagerAdapter.getNodeBody(currentItem)?.run {
            // The float button changes only when parentNode's forwardType is "2"; this return
            // leaves the whole method.
            if (parentNode?.forwardType != "2") {
                return
            }
            // The logger's last log object is passed only when the current page is a
            // ChannelPartChildFragment.
            if (pagerAdapter.getFragment(currentItem) is ChannelPartChildFragment) {
                binding.newFloatView.setNewLogObject(logger.lastLogObject)
            }
            // Inside run, nodeId resolves to the current page's NodeBody, not the activity field.
            binding.newFloatView.setFloatButton(nodeId)

        }
    }

    /**
     * 空频道切换流相应的跳转逻辑
     * @param targetNode 可能为空节点
     * @param sortedRealChannels 频道排序后的列表
     * @param currentNode 当前选中的节点
     * @param binding 栏目页 binding
     */
    private fun selectInitialTab(
        targetNode: NodeBody?,
        sortedRealChannels: ArrayList<NodeBody>,
        currentNode: NodeBody?,
        binding: ActivityChannelBinding
    ) {
        // With a target node, the index is its position in the sorted list, or -1 if it is absent.
        // Without one, it is the adapter position of the previously selected node, which may be
        // null; in that case nothing is selected.
        val targetIndex: Int? = if (targetNode != null) {
            sortedRealChannels.indexOfFirst { node: NodeBody ->
                node.nodeId == targetNode.nodeId
            }
        } else {
            pagerAdapter.getPositionByNodeId(currentNode?.nodeId)
        }

        // An ALL_LABEL node at index 0 hands off to the main page instead of selecting its tab.
        if (targetIndex == 0 && targetNode?.name == ALL_LABEL) {// 空频道则按首页流走
            ContentJumper.openMainPage(
                "HOME",
                this,
                targetNode?.nodeId
            )
        } else {
            targetIndex?.run {
                binding.viewPager.setCurrentItem(this, true)
                // Here this is the index; a negative index scrolls the tab strip to 0, any other
                // index to itself, e.g. 3 → 3.
                val initTabCount = if (this > 0) this else 0
                binding.tabLayout.setScrollPosition(initTabCount, 0f, true, true)
            }
        }
    }

    companion object {
        /**
         * Compared against node names to detect the first-page ALL_LABEL case here and in
         * PageChangeCallback.
         */
        val ALL_LABEL = "全部"
    }

    /**
     * Applies a DialogColumnSort result. The nodeId parameter shadows the field and holds the
     * result's parent id. Work happens only once tabs exist, meaning data has arrived, and only
     * when that id matches this page's parent.
     */
    fun apply(changed: Boolean, nodeId: String, body: NodeBody?) {
        val binding = binding ?: return
        // 只有在接收到数据之后才真正的发挥作用
        if (binding.tabLayout.tabCount > 0 && nodeId == parentNode?.nodeId) {
            lifecycleScope.launch(Dispatchers.Main) {
                // 当前一级
                val currentNode =
                    pagerAdapter.getNodeBody(binding.viewPager.currentItem)
                binding.tabLayout.removeAllTabs()
                // When nothing changed, the adapter's own list is reused. Otherwise the channels
                // are extracted again from that list on IO.
                val sortedRealChannels = if (!changed) {
                    // 全局没有变化
                    pagerAdapter.nodes
                } else {
                    async(Dispatchers.IO) {
                        // 提取一级 NODE 节点
                        channelExtension.extractChannels(
                            parentNode?.nodeId
                                ?: "",
                            pagerAdapter.nodes
                        )
                    }.await()
                }
                pagerAdapter.updateNodes(sortedRealChannels)
                // Selection waits 500 ms after updateNodes, then runs selectInitialTab with the
                // node clicked in the dialog.
                DelayedRunner.runDelayed(this@ColumnActivity, 500L) {
                    selectInitialTab(body, sortedRealChannels, currentNode, binding)
                }
            }
        }
    }

    inner class PageChangeCallback : ViewPager2.OnPageChangeCallback() {

        /**
         * Selecting a page whose node has a non-blank id equal to the parent's, or an ALL_LABEL
         * page at position 0, opens the main page on that node. Any other page only updates the
         * float button.
         */
        override fun onPageSelected(position: Int) {
            val currentObj = pagerAdapter.getNodeBody(position)
            if (((currentObj?.nodeId != null &&
                        !currentObj.nodeId!!.isBlank()) &&
                        currentObj.nodeId == parentNode?.nodeId) ||
                (position == 0 && currentObj?.name == ALL_LABEL)
            ) {
                Logger.log("onPageSelected, position:$position，进入频道跳转模式")
                ContentJumper.openMainPage(
                    "HOME",
                    this@ColumnActivity,
                    currentObj?.nodeId
                )
            } else {
                updateFloatButton()
            }
        }
    }

    /**
     * Always reports the ad as visible, and records adUrl as shown once the ad is displayed;
     * onChanged checks that record before offering the ad again.
     */
    class SponsorAdCallback(private val adUrl: String) : AdListener() {
        override fun isVisible(): Boolean = true

        override fun onAdvertiseShown(body: AdvertisingBody?) {
            super.onAdvertiseShown(body)
            AdManager.getInstance().markShown(adUrl)
        }
    }
}
