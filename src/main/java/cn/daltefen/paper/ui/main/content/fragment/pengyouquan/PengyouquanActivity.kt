/*
 * Shows the PYQ nodes as tabbed pages in a ViewPager2 and keeps the tabs, the chosen page and the
 * loading state in step with VMPengYouQuanFragment. onAfterCreated reads the target node, child
 * node and source from the intent, wires the buttons, the pager and the tabs, observes nodeList
 * and stateLiveData, and then starts the load. When a non-empty list arrives, the pages are filled
 * and the page for the intent's node is selected. A later scroll to the child node is also
 * scheduled. The first tab's red mark is shown after a delay when the attend mark is set, and it
 * is cleared when that tab is selected. Skin registration follows the lifecycle events received in
 * onStateChanged.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import cn.daltefen.paper.app.PaperApp
import cn.daltefen.paper.bean.NodeObject
import cn.daltefen.paper.ui.base.PageStateListener
import cn.daltefen.paper.skin.DayNightSkinManager
import cn.daltefen.paper.ui.main.base.SkinCompatActivity
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.adapter.PengYouQuanPagerAdapter
import cn.daltefen.paper.ui.main.fragment.RefreshListener
import cn.daltefen.paper.widget.tablayout.PYQTabTextView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.calnolor.paper.R
import com.calnolor.paper.databinding.FragmentPengyouquanBinding
import cn.daltefen.paper.event.RedMarkEvent
import cn.daltefen.paper.lib.ext.applyTopInsets
import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.lib.tracker.ChannelTracker
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.task.DelayedRunner
import cn.daltefen.paper.lib.ext.initViewPager2HasItemDecoration
import cn.daltefen.paper.lib.tabs.OnTabSelectedAdapter
import skin.support.widget.SkinCompatSupportable

@SuppressLint("WrongConstant")
class PengyouquanActivity : SkinCompatActivity<FragmentPengyouquanBinding>(), RefreshListener, SkinCompatSupportable,
    LifecycleEventObserver {

    private val viewModel: VMPengYouQuanFragment by viewModels()

    private val pagerAdapter by lazy {
        PyqPages(this)
    }

    /**
     * Used when the intent has no key_node_id. If no loaded node has this id, getPositionByNodeId
     * gives page 0.
     */
    private var nodeId = "-12"

    /**
     * onAfterCreated sets this to "" when the extra is missing, so it is non-null from then on.
     * syncTabPosition therefore always schedules a child scroll.
     */
    private var nodeIdChild: String? = null

    private var source: String? = null

    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun getGenericClass(): Class<FragmentPengyouquanBinding> {
        return FragmentPengyouquanBinding::class.java
    }

    override fun getLayoutResId(): Int {
        return R.layout.u4
    }

    override fun onAfterCreated(savedInstanceState: Bundle?) {
        super.onAfterCreated(savedInstanceState)
        // Paired with unregisterLifecycleObserver in onDestroy. Skin manager registration happens
        // in onStateChanged on ON_CREATE and ON_DESTROY.
        registerLifecycleObserver(this)
        nodeId = intent.getStringExtra("key_node_id") ?: "-12"
        nodeIdChild = intent.getStringExtra("key_node_id_child") ?: ""
        source = intent.getStringExtra("key_source") ?: ""
        binding?.run {
            this@PengyouquanActivity.applyTopInsets(linearLayout)
            secondImageView.setOnClickListener {
                // This local shadows the field: the jump targets node "5" only while page index 2
                // is shown, and an empty id otherwise. The same check gates the tracking call.
                val nodeId = if (viewPager.currentItem == 2) "5" else ""
                ContentJumper.jump(nodeId, "")
                if (viewPager.currentItem == 2) {
                    ChannelTracker.track(pagerAdapter.getNodeBody(viewPager.currentItem))
                }
            }
            firstImageView.setOnClickListener {
                finish()
            }
            viewPager.adapter = pagerAdapter
            // The mediator is built once and attached only when not yet attached, so running this
            // again adds no second mediator.
            if (tabLayoutMediator == null) {
                tabLayoutMediator = TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                    val nodeBody = pagerAdapter.getNodeBody(position)
                    tab.customView = PYQTabTextView(tabLayout.context).apply {
                        setTitleText(nodeBody?.name)
                        setTextSize(18f)
                    }
                }
            }
            tabLayoutMediator?.run {
                if (!isAttached) {
                    attach()
                }
            }
            // Both retry paths pass state 1, which switchState has no case for. The visible state
            // then changes only when the view model posts a new state.
            stateFrameLayout.registerOnClickListener(
                emptyListener = {
                    switchState(1)
                    viewModel.loadPengyouquanNodes()
                },
                abortedListener = {
                    switchState(1)
                    viewModel.loadPengyouquanNodes()
                }
            )
            viewPager.initViewPager2HasItemDecoration()
            tabLayout.addOnTabSelectedListener(object : OnTabSelectedAdapter() {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    super.onTabSelected(tab)
                    tab ?: return
                    // Only the first tab reacts: it hides its red mark and posts a RedMarkEvent on
                    // the default EventBus.
                    when (tab.position) {
                        0 -> {
                            tab.customView?.run {
                                if (this is PYQTabTextView) {
                                    this.setRedMarkVisible(false)
                                    org.greenrobot.eventbus.EventBus.getDefault().post(RedMarkEvent())
                                }
                            }
                        }
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                    super.onTabReselected(tab)
                    tab ?: return
                    // Reselecting a tab reaches the page's onHide through refreshOrScroll, and
                    // only if that page's fragment already exists.
                    pagerAdapter.refreshOrScroll(tab.position)
                }
            })
        }
        viewModel.run {
            nodeList.observe(this@PengyouquanActivity) {
                handleNodeList(it)
            }
            // The view model posts 5 for a network error, 2 with the ApiException for any other
            // error, and 4 with null on success.
            stateLiveData.observe(this@PengyouquanActivity) {
                switchState(it.first, it.second)
            }
        }
        checkAttendMark()
        viewModel.loadPengyouquanNodes()
    }

    override fun applySkin() {
        pagerAdapter.applySkin()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterLifecycleObserver(this)
    }

    override fun onRefreshOrScroll(isRefreshScroll: Boolean) {
        binding?.run {
            pagerAdapter.refreshOrScroll(viewPager.currentItem)
        }
    }

    override fun onRefresh(targetId: String?, extras: HashMap<String, Any?>) {
        super.onRefresh(targetId, extras)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                DayNightSkinManager.getInstance().register(this)
            }

            Lifecycle.Event.ON_DESTROY -> {
                DayNightSkinManager.getInstance().unregister(this)
            }

            else -> println("")
        }
    }

    /**
     * 检查是否签到
     */
    private fun checkAttendMark() {
        // Without red-mark data, no mark is shown.
        val redMark = PaperApp.getRedMark() ?: return
        //pyq是否签到
        val pyqAttendMark = redMark.pyqAttendMark
        if (pyqAttendMark != 0) {
            // showRedMark checks the tab count itself. If no tab exists after 300 ms, the mark is
            // skipped and not retried.
            DelayedRunner.postDelayed(this, 300L) {
                showRedMark()
            }
        }
    }

    private fun showRedMark() {
        val binding = this.binding ?: return
        if (binding.tabLayout.tabCount <= 0) {
            return
        }
        val tabAt = binding.tabLayout.getTabAt(0)
        val customView: View? = tabAt?.customView
        if (customView is PYQTabTextView) {
            customView.setRedMarkVisible(true)
        }
    }

    /**
     * State 5 always shows the aborted view. State 2 shows it only with a Throwable and when the
     * layout is not isNone(). State 0 shows loading unless it is already showing. Any other state,
     * such as 4 on success, leaves the view unchanged.
     */
    fun switchState(state: Int, obj: Any? = null) {
        binding?.run {
            stateFrameLayout.run {
                when {
                    state == 5 || (state == 2 && obj is Throwable && !isNone()) -> {
                        displayAborted()
                    }

                    state == 0 -> {
                        if (!isLoading()) {
                            displayLoading()
                        }
                    }
                }
            }
        }
    }


    /**
     * 处理结点列表
     */
    private fun handleNodeList(nodeList: ArrayList<NodeObject>) {
        // An empty list shows the aborted view only while the layout is loading and no pages exist
        // yet. Otherwise the existing pages stay.
        if (nodeList.isEmpty()) {
            binding?.stateFrameLayout?.run {
                if (isLoading() && pagerAdapter.isEmpty()) {
                    displayAborted()
                }
            }
            return
        }
        pagerAdapter.setNodeList(source, nodeList)
        // The list is non-empty at this point, so the limit is at least 1. With 3 nodes, all 3
        // pages are kept alive.
        binding?.viewPager?.offscreenPageLimit = nodeList.size
        syncTabPosition()
    }

    /**
     * 同步Tab位置
     */
    private fun syncTabPosition() {
        val binding = this.binding ?: return
        //选中tab
        val position = pagerAdapter.getPositionByNodeId(nodeId)
        if (position != binding.viewPager.currentItem) {
            binding.viewPager.setCurrentItem(position, true)
        }
        // Only the "-13" node records its source in Analytics.
        if (nodeId == "-13") {
            Analytics.trackNodeSource(source)
        }
        //滚动至子结点
        nodeIdChild?.let { targetNodeId ->
            DelayedRunner.postDelayed(this, 200L) {
                scrollToChildNode(binding, targetNodeId)
            }
        }
    }

    /**
     * 滚动至子结点
     */
    private fun scrollToChildNode(binding: FragmentPengyouquanBinding, nodeIdChild: String) {
        pagerAdapter.scrollToChildNode(binding.viewPager.currentItem, nodeIdChild)
    }

    /**
     * The pages of the PYQ nodes on the pager: the built [PengYouQuanPagerAdapter] makes each node's page (its
     * attention, recommend or topic fragment); this hands them to the ViewPager2 and finds them again.
     */
    private class PyqPages(private val activity: FragmentActivity) :
        FragmentStateAdapter(activity.supportFragmentManager, activity.lifecycle) {

        /**
         * setNodeList replaces this list, so getItemCount, getNodeBody and the position lookups
         * read the newest list.
         */
        private var nodes = ArrayList<NodeObject>()

        /**
         * This adapter is built with an empty list, receives each new list through setNodeObjects,
         * and is used here only to make page fragments through getItem.
         */
        private val pages = PengYouQuanPagerAdapter(activity.supportFragmentManager, nodes, "")

        fun setNodeList(source: String?, nodeList: ArrayList<NodeObject>) {
            nodes = nodeList
            pages.setNodeObjects(nodeList)
            // The pager and the tab mediator rebuild from the new count and titles.
            notifyDataSetChanged()
        }

        fun getNodeBody(position: Int): NodeObject? = nodes.getOrNull(position)

        fun isEmpty(): Boolean = nodes.isEmpty()

        /** The page of the node, the first page when no node has that id. */
        fun getPositionByNodeId(nodeId: String?): Int = nodes.indexOfFirst { it.nodeId == nodeId }.coerceAtLeast(0)

        /** As the built PYQ tab's reselection (the adapter's refreshPrimaryItem): the page's onHide. */
        fun refreshOrScroll(position: Int) {
            (pageAt(position) as? PageStateListener)?.onHide()
        }

        /** The built pages hold no child nodes to scroll to. */
        fun scrollToChildNode(position: Int, nodeId: String) {}

        /** The built pages follow the skin themselves. */
        fun applySkin() {}

        /**
         * FragmentStateAdapter tags each page fragment "f" plus its item id. This gives null for a
         * page not yet created, so callers skip it.
         */
        private fun pageAt(position: Int): Fragment? =
            activity.supportFragmentManager.findFragmentByTag("f" + getItemId(position))

        override fun getItemCount(): Int = nodes.size

        /**
         * Each page is made by PengYouQuanPagerAdapter.getItem for the same position in the node
         * list it was last given.
         */
        override fun createFragment(position: Int): Fragment = pages.getItem(position)
    }
}
