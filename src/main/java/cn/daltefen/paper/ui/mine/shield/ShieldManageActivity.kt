/*
 * Manages content-blocking entries, filtered by a node type chosen from a collapsible panel.
 * recyclerView2 inside item1Layout lists node types, and recyclerView1 lists the entries for the
 * current nodeType. Every network call goes through ShieldManageController, which reports back
 * through the lambda fields. Those callbacks update the adapters, refreshLayout and stateLayout.
 * nodeType is the shared state: choosing a node stores it before refreshData passes it to the
 * presenter, and the refresh callback hands it to the adapter. The node list is fetched only when
 * the tab bar is first tapped.
 */
package cn.daltefen.paper.ui.mine.shield

import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import cn.daltefen.paper.data.helper.EventBusHelper
import cn.bratetia.android.widget.recyclerview.decoration.LinearDecoration
import cn.daltefen.paper.bean.ShieldManageInfo
import cn.daltefen.paper.bean.ShieldNodeObject
import cn.daltefen.paper.ui.main.base.SkinCompatActivity
import cn.daltefen.paper.ui.mine.shield.adapter.ShieldManageAdapter
import cn.daltefen.paper.ui.mine.shield.adapter.ShieldTabAdapter
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ActivityShieldManageBinding
import cn.daltefen.paper.config.AppConfig
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import cn.daltefen.paper.controller.ShieldManageController
import cn.daltefen.paper.lib.refresh.RefreshUtil
import cn.daltefen.paper.lib.toast.ToastUtil

//设置-内容屏蔽管理
class ShieldManageActivity : SkinCompatActivity<ActivityShieldManageBinding>() {
    //屏蔽节点类型
    private var nodeType = "0"

    /**
     * Created on first use, which is the first refreshData call at the end of onAfterCreated.
     */
    private val presenter by lazy { ShieldManageController(supportFragmentManager, this) }

    /**
     * 选择屏蔽管理
     */
    private val onNodeSelected: (ShieldNodeObject) -> Unit = { applyNodeSelection(it) }

    /**
     * The tab adapter reports a tapped node through onNodeSelected, which runs applyNodeSelection.
     */
    private val tabAdapter by lazy { ShieldTabAdapter(onNodeSelected) }

    private val manageAdapter by lazy { ShieldManageAdapter(presenter) }

    override fun getGenericClass(): Class<ActivityShieldManageBinding> {
        return ActivityShieldManageBinding::class.java
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_shield_manage
    }

    override fun onAfterCreated(savedInstanceState: Bundle?) {
        super.onAfterCreated(savedInstanceState)
        EventBusHelper.register(this)
        binding?.apply {
            recyclerView2.layoutManager = LinearLayoutManager(this@ShieldManageActivity, LinearLayoutManager.VERTICAL, false)
            // The divider colour is picked once here, so a later day/night change does not
            // recolour it on this screen.
            recyclerView2.addItemDecoration(LinearDecoration(
                    resources.getDimensionPixelOffset(R.dimen.divider_height).toFloat(),
                    ResourcesCompat.getColor(
                            resources,
                            if (AppConfig.isNightMode()) {
                                R.color.divider_night
                            } else {
                                R.color.divider_day
                            },
                            null
                    ),
                    false,
                    AppConfig.getInstance().margin,
                    AppConfig.getInstance().margin)
            )
            recyclerView2.adapter = tabAdapter
            recyclerView1.layoutManager = LinearLayoutManager(this@ShieldManageActivity, LinearLayoutManager.VERTICAL, false)
            recyclerView1.adapter = manageAdapter
            divider.setOnClickListener(::onCollapseClicked)
            emptyText.setOnClickListener { onTabBarClicked(this, it) }
            imageView1.setOnClickListener(::onCloseClicked)
            // A failed load-more goes through onRefreshError, so an empty list shows the aborted
            // state instead of a toast.
            refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) = refreshData()
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    presenter.loadMore(onLoadMoreResult, onRefreshError)
                }
            })
            // The aborted state is the starting state; refreshData switches it to loading because
            // tabAdapter is still empty at this point.
            stateLayout.displayAborted()
        }
        refreshData()
    }

    /**
     * 加载更多成功回调
     */
    private val onLoadMoreResult: (ShieldManageInfo?, Boolean) -> Unit = { body, result ->
        binding?.apply {
            // The refresh indicator is stopped first, and the result flag decides whether more
            // pages can be requested.
            RefreshUtil.finish(refreshLayout)
            refreshLayout.setEnableLoadMore(result)
        }
        body?.data?.apply {
            manageAdapter.appendNodes(list)
        }
    }

    /**
     * 刷新成功回调
     */
    private val onRefreshResult: (ShieldManageInfo?, Boolean) -> Unit = { body, result ->
        collapseNodePanel()
        binding?.apply {
            RefreshUtil.finish(refreshLayout)
            refreshLayout.setEnableLoadMore(result)
            body?.data?.apply {
                manageAdapter.reloadData(dislikePphSwitch, list, nodeType)
                // A page with data but no entries shows the empty state; a missing data object
                // shows the aborted state.
                if (manageAdapter.isEmpty()) stateLayout.displayEmpty() else stateLayout.displayNone()
            } ?: let {
                stateLayout.displayAborted()
            }
        }
    }

    /**
     * 初始化成功回调
     */
    private val onFirstPageLoaded: (ShieldManageInfo?) -> Unit = { body ->
        val list = body?.data?.list
        if (list.isNullOrEmpty()) {
            ToastUtil.showToast(R.string.shield_load_failed)
        } else {
            tabAdapter.replaceItems(list)
            expandNodePanel()
        }
    }

    /**
     * 刷新失败回调
     */
    private val onRefreshError: (Throwable?) -> Unit = { error ->
        binding?.apply {
            RefreshUtil.finish(refreshLayout)
            // With nothing on screen the aborted state replaces the list; if entries are already
            // shown they stay, and only the error message is toasted.
            if (manageAdapter.isEmpty()) {
                stateLayout.displayAborted()
            } else {
                ToastUtil.showToast(error?.message ?: getString(R.string.shield_load_failed))
            }
        } ?: ToastUtil.showToast(error?.message ?: getString(R.string.shield_load_failed))
    }

    /**
     * 拉取节点失败回调
     */
    private val onLoadMoreError: (Throwable?) -> Unit = { error ->
        ToastUtil.showToast(error?.message ?: getString(R.string.shield_load_failed))
    }

    /**
     * 拉取首页数据
     */
    private fun refreshData() {
        // The loading state is shown only while the node list has not been fetched. After tabs
        // exist, pull-to-refresh provides the visual feedback.
        if (tabAdapter.isEmpty()) {
            binding?.let {
                if (!it.stateLayout.isLoading()) {
                    it.stateLayout.displayLoading()
                }
            }
        }
        presenter.refresh(nodeType, onRefreshResult, onRefreshError)
    }

    /**
     * 收起节点选择界面
     */
    private fun collapseNodePanel() {
        // The guard keeps the arrow in step with the panel. After expandNodePanel sets 180, one
        // collapse brings it to 0, and repeated collapses do not keep subtracting.
        binding?.apply { if (item1Layout.visibility != View.GONE) {
            item1Layout.visibility = View.GONE
            imageView2.rotation = imageView2.rotation - 180F
        } }
    }

    /**
     * 展开节点选择界面
     */
    private fun expandNodePanel() {
        binding?.apply { if (item1Layout.visibility != View.VISIBLE) {
            item1Layout.visibility = View.VISIBLE
            imageView2.rotation = 180F
        } }
    }

    private fun onCollapseClicked(view: View) {
        collapseNodePanel()
    }

    private fun onTabBarClicked(target: ActivityShieldManageBinding, view: View) {
        // The first tap fetches the node list, and that callback opens the panel. Later taps just
        // toggle the panel.
        if (tabAdapter.isEmpty()) {
            presenter.loadFirstPage(onFirstPageLoaded, onLoadMoreError)
        } else {
            if (target.item1Layout.visibility != View.VISIBLE) {
                expandNodePanel()
            } else {
                collapseNodePanel()
            }
        }
    }

    private fun onCloseClicked(view: View) {
        finish()
    }

    /**
     * 节点被选中，修改Tab的显示，并刷新content
     */
    private fun applyNodeSelection(body: ShieldNodeObject) {
        collapseNodePanel()
        binding?.emptyText?.setText(body.name)
        // nodeType must be set before refreshData, because refresh reads it to request the chosen
        // node's entries.
        nodeType = body.type
        refreshData()
    }

    override fun onBackPressed() {
        binding?.apply {
            // An open panel consumes the back press by collapsing; only a closed panel lets the
            // activity finish.
            if (item1Layout.visibility == View.VISIBLE) {
                collapseNodePanel()
            } else {
                super.onBackPressed()
            }
        } ?: super.onBackPressed()
    }
}
