/*
 * Shows a pager of child nodes with one tab per page. On creation it reads the target node id from
 * the intent, wires the header buttons, pager and tab mediator, then asks NodeDataLoader for nodes
 * with a fixed argument. The success callback regroups nodes on an IO coroutine, then on the main
 * thread fills the adapter, updates the state layout and selects the tab matching nodeId. The
 * error callback either shows a toast or switches to the aborted state. Each retry listener reruns
 * loadData, and the mediator attached during creation is detached in onDestroy.
 */
package cn.daltefen.paper.ui.main.pph

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import cn.daltefen.paper.lib.click.ClickUtil
import cn.daltefen.network.response.body.AllNodeBody
import cn.daltefen.paper.skin.DayNightSkinManager
import cn.daltefen.paper.ui.main.NodeDataLoader
import cn.daltefen.paper.ui.main.base.SkinCompatActivity
import cn.daltefen.paper.ui.main.pph.child.adapter.PPHChildPager2Adapter
import cn.daltefen.paper.widget.tablayout.NormalTabTextView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.common.collect.Lists
import com.gyf.immersionbar.ImmersionBar
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ActivityPPHChildBinding
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import cn.daltefen.paper.lib.log.Logger
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.tabs.OnTabSelectedAdapter
import cn.daltefen.paper.lib.toast.ToastUtil
import cn.daltefen.paper.lib.ext.setupPager

class PPHChildActivity : SkinCompatActivity<ActivityPPHChildBinding>(), LifecycleEventObserver {

    /**
     * 绑定 TabLayout 与 Pager2
     */
    private var mediator: TabLayoutMediator? = null
    /**
     * Created lazily on the first loadData call and reused by every retry.
     */
    private val presenter by lazy { NodeDataLoader(this) }

    /**
     * Built lazily from the activity's fragment manager and lifecycle; the pager, tab labels,
     * share button and both callbacks all read the same instance.
     */
    private val pagerAdapter: PPHChildPager2Adapter by lazy {
        PPHChildPager2Adapter(
            supportFragmentManager,
            lifecycle
        )
    }

    /**
     * 打开页面时需要选中的节点 id
     */
    var nodeId = ""

    override fun getGenericClass(): Class<ActivityPPHChildBinding> {
        return ActivityPPHChildBinding::class.java
    }

    override fun getLayoutResId(): Int {
        return R.layout.U
    }

    override fun onAfterCreated(savedInstanceState: Bundle?) {
        super.onAfterCreated(savedInstanceState)
        registerLifecycleObserver(this)
        // An absent extra leaves nodeId empty, and nodesCallback then selects page 0 unless an
        // item's nodeId is also empty.
        nodeId = intent.getStringExtra("key_node_id") ?: ""
        binding?.apply {
            initImmersionBar()
            firstImage.setOnClickListener { onBackClick(it) }
            secondImage.setOnClickListener { onFollowClick(it) }
            linearContainer.setOnClickListener { onShareClick(this, it) }
            viewPager.adapter = pagerAdapter
            setupPager(viewPager)
            // Initial limit before any data arrives; nodesCallback raises it to the full item
            // count once items exist.
            viewPager.offscreenPageLimit = 4
            // The null check keeps a single mediator, and the isAttached guard below avoids a
            // second attach, which TabLayoutMediator rejects with an exception.
            if (mediator == null) {
                mediator = TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                    configureTab(this, tab, position)
                }
            }
            mediator?.apply {
                if (!isAttached) attach()
            }
            stateLayout.registerOnClickListener(
                abortedListener = { onErrorRetry(it) },
                emptyListener = { onEmptyRetry(it) },
                loadingListener = { onLoadingRetry(it) }
            )

            // Tapping the already selected tab asks the adapter to refresh or scroll that page
            // instead of changing pages.
            tabLayout.addOnTabSelectedListener(object : OnTabSelectedAdapter() {
                override fun onTabReselected(tab: TabLayout.Tab?) {
                    super.onTabReselected(tab)
                    tab?.position?.let { pagerAdapter.notifyRefreshOrScroll(it, true) }
                }
            })
        }
        loadData()
    }

    override fun onDestroy() {
        // Detaching before dropping the reference removes the mediator's listeners from the tab
        // layout and pager.
        mediator?.apply {
            if (isAttached) detach()
        }
        mediator = null
        unregisterLifecycleObserver(this)
        super.onDestroy()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        Logger.d("onStateChanged: name:${event.name}")
    }

    private fun loadData() {
        binding?.apply {
            // The guard avoids restarting the loading display when a retry fires while a load is
            // already shown.
            if (!stateLayout.isLoading()) stateLayout.displayLoading()
        }
        presenter.loadNodes(
            "2", nodesCallback, errorCallback
        )
    }

    private fun initImmersionBar() {
        binding?.apply {
            ImmersionBar.with(this@PPHChildActivity, false).apply {
                titleBar(constraintContainer)
                navigationBarColor(if (DayNightSkinManager.isNightMode()) R.color.L1 else R.color.M1)
                statusBarDarkFont(!DayNightSkinManager.isNightMode())
                init()
            }
        }
    }

    /**
     * Node lookups run on Dispatchers.IO, and all adapter and view work happens back on Main.
     * Because the coroutine is launched in lifecycleScope, it is cancelled if the activity is
     * destroyed first.
     */
    private val nodesCallback: (AllNodeBody) -> Unit = { data ->
        lifecycleScope.launch(Dispatchers.IO) {
            val pphChannel = data.channelList?.firstOrNull { node ->
                node.nodeId == "-7"
            }
            val pphNodeList = data.pphNodeList?.firstOrNull { node ->
                node.nodeId == "-15"
            }
            // "-15" 节点的子节点取自 "-7" 频道
            pphNodeList?.childList = pphChannel?.childList
            withContext(Dispatchers.Main) {
                (data.pphNodeList ?: Lists.newArrayList()).also {
                    pagerAdapter.setItems(it)
                    binding?.apply {
                        // An empty list shows the empty state, while a non-empty list clears any
                        // overlay so the pages are visible.
                        if (it.isEmpty() && !stateLayout.isEmpty()) stateLayout.displayEmpty()
                        else stateLayout.displayNone()
                        if (pagerAdapter.hasItems()) {
                            // 根据加载的全部Tab预加载个数加载
                            viewPager.offscreenPageLimit = pagerAdapter.itemCount
                            // 选中 nodeId 对应的 tab，未找到时选中第一个
                            val index = pagerAdapter.getItems().indexOfFirst { item ->
                                item.nodeId == nodeId
                            }
                            // Page 0 is the fixed first tab, so the matching item's index is
                            // shifted by one. A match at index 2 selects page 3, and no match
                            // (index -1) selects page 0.
                            viewPager.setCurrentItem(if (index >= 0) index + 1 else 0)
                        }
                    }
                }
            }
        }
    }

    /**
     * Uses the server's message when one exists, otherwise a generic string. If content is already
     * showing (state none), only a toast appears so the current pages stay visible; otherwise the
     * aborted state offers a retry. A null binding falls back to a toast.
     */
    private val errorCallback: (ApiException) -> Unit = { error ->
        val errorMessage = if (error.hasServerMessage()) error.message else getString(R.string.W5)
        binding?.apply {
            if (stateLayout.isNone()) {
                ToastUtil.show(errorMessage)
            } else {
                stateLayout.displayAborted()
            }
        } ?: ToastUtil.show(errorMessage)
    }

    private fun onLoadingRetry(view: View) {
        loadData()
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onFollowClick(view: View) {
        // Rapid repeated taps on this view are ignored.
        if (ClickUtil.isFastClick(view)) return
        ContentJumper.startRecommendFollow(
            "7",
            "\u6f8e\u6e43\u53f7-\u63a8\u8350\u5173\u6ce8"
        )
    }

    private fun onShareClick(binding: ActivityPPHChildBinding, view: View) {
        if (ClickUtil.isFastClickId(view.id)) return
        // Shares whichever page is currently shown; if the adapter has no node for that position,
        // a null id is passed on.
        val position = binding.viewPager.currentItem
        val nodeBody = pagerAdapter.getNodeBody(position)
        ContentJumper.openNode(
            nodeBody?.nodeId
        )
    }

    private fun configureTab(
        binding: ActivityPPHChildBinding,
        tab: TabLayout.Tab,
        position: Int,
    ) {
        val context = binding.tabLayout.context
        val tabTextView = NormalTabTextView(context)
        // 第一个为固定标题
        val nodeName = if (position == 0) {
            getString(R.string.ec)
        } else {
            val item = pagerAdapter.getNodeBody(position)
            item?.name.orEmpty()
        }
        tabTextView.setCustomText(nodeName)
        // The float textSize setter uses sp units, so labels scale with the user's font size.
        tabTextView.getTextView().textSize = 17f
        tab.customView = tabTextView
    }

    private fun onErrorRetry(view: View) {
        loadData()
    }

    private fun onEmptyRetry(view: View) {
        loadData()
    }
}
