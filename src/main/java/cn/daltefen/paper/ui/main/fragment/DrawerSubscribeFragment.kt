/*
 * Shows one parent node's children as an editable grid inside the drawer, or a prompt panel when
 * the user is logged out or the grid is empty. The parent node comes from the fragment arguments
 * in onAttach. The grid is rebuilt from the activity-shared view model's node LiveData on every
 * ON_RESUME and on every emission of that LiveData. Selection changes travel from the adapter
 * through nodeCallback back into the view model, and the adapter's edit mode follows the drawer
 * visibility LiveData. The grid's span count follows the window layout info while the fragment is
 * started and after each configuration change.
 */
package cn.daltefen.paper.ui.main.fragment

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.window.layout.WindowInfoTracker
import cn.daltefen.paper.lib.bundle.BundleHelper
import cn.daltefen.paper.lib.click.ClickUtil
import cn.bratetia.android.viewbinding.fragment.VBLazyXCompatFragment
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.paper.ui.main.VMMainActivity
import cn.daltefen.paper.ui.main.adapter.DrawerSubscribeAdapter
import cn.daltefen.paper.ui.main.drawer.DrawerChild
import cn.daltefen.paper.ui.main.drawer.DrawerManager
import com.calnolor.paper.R
import com.calnolor.paper.databinding.FragmentDrawerSubscribeBinding
import cn.daltefen.paper.util.DisplayUtils
import cn.daltefen.paper.event.DrawerOpenEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import cn.daltefen.paper.lib.log.Logger
import cn.daltefen.paper.lib.login.LoginManager
import org.greenrobot.eventbus.EventBus

// 侧边抽屉频道可自定义编辑的tab
class DrawerSubscribeFragment :
    VBLazyXCompatFragment<FragmentDrawerSubscribeBinding>(),
    DrawerChild,
    LifecycleEventObserver {

    /**
     * Assigned only in initView; the window-layout collectors and onConfigurationChanged all read
     * it, so they rely on initView having run first.
     */
    private lateinit var layoutManager: GridLayoutManager

    /**
     * Holds the collector started by the latest configuration change so it can be cancelled before
     * the next one starts, keeping at most one such collector alive.
     */
    private var configLayoutJob: Job? = null

    private val mainViewModel by activityViewModels<VMMainActivity>()

    /**
     * Handed to the adapter, so a node toggled in the grid reaches the view model through
     * updateNodeState.
     */
    private val nodeCallback: (NodeBody?, Boolean) -> Unit = { onNodeClick: NodeBody?, selected ->
        updateNodeState(onNodeClick, selected)
    }

    /**
     * Built on first use, which lets it capture nodeCallback after that field is set.
     */
    private val adapter by lazy {
        DrawerSubscribeAdapter(nodeCallback)
    }

    companion object {
        /**
         * Stores the node under the same key that onAttach reads back.
         */
        fun newInstance(nodeBody: NodeBody) = DrawerSubscribeFragment().apply {
            arguments = bundleOf(
                "key_node_object" to nodeBody
            )
        }
    }

    /**
     * Kept in a field so onDetach can remove exactly this instance.
     */
    private val visibilityObserver = Observer<Boolean> {
        onVisibleChanged(it)
    }

    private var nodeBody: NodeBody? = null

    override fun getBindingClass(): Class<FragmentDrawerSubscribeBinding> {
        return FragmentDrawerSubscribeBinding::class.java
    }

    override fun layoutId(): Int {
        return R.layout.u3
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Paired with unregister in onDestroy.
        DrawerManager.getInstance().register(this)
        // May stay null; the null is passed to the adapter unchanged.
        nodeBody = BundleHelper.getObject(arguments, "key_node_object", NodeBody::class.java)
        // Uses the fragment, not its view, as lifecycle owner, and is removed explicitly in
        // onDetach.
        mainViewModel.drawerVisibility.observe(this, visibilityObserver)
        // Routes lifecycle events to onStateChanged, so each resume refreshes the list.
        addLifecycleObserver(this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Logger.log("onConfigurationChanged")
        context?.let { context ->
            configLayoutJob?.cancel()
            // Launched on the main thread because the collector changes the layout manager's span
            // count.
            configLayoutJob = lifecycleScope.launch(Dispatchers.Main) {
                // 转折屏的屏幕参数
                WindowInfoTracker.getOrCreate(context)
                    .windowLayoutInfo(requireActivity()).collect { newLayoutInfo ->
                        Logger.log("onConfigurationChanged, newLayoutInfo:$newLayoutInfo")
                        DisplayUtils.updateSpanCount(newLayoutInfo, context, layoutManager)
                    }
                Logger.log("GridLayoutManager.spanCount:${layoutManager.spanCount}")
            }

        }
    }

    override fun onDestroy() {
        DrawerManager.getInstance().unregister(this)
        super.onDestroy()
    }

    override fun onDetach() {
        mainViewModel.drawerVisibility.removeObserver(visibilityObserver)
        removeLifecycleObserver(this)
        super.onDetach()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // Refreshing on resume picks up node changes made while the fragment was not in the
            // foreground.
            Lifecycle.Event.ON_RESUME -> {
                Logger.log("onStateChanged, event-> ${event.name}")
                refreshChildList()
            }

            else -> {
                Logger.log("onStateChanged, event->${event.name} ")
            }
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding?.apply {
            // Falls back to 4 columns when no context is available.
            layoutManager = GridLayoutManager(context, context?.let { DisplayUtils.getSpanCount(it) } ?: 4)
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = adapter
            contentLayout.setOnClickListener { onSubscribeClick(it) }
        }
        // The emitted value is ignored; refreshChildList reads the current value itself.
        mainViewModel.getNode().observe(this) {
            refreshChildList()
        }
        lifecycleScope.launch(Dispatchers.Main) {
            // Collection stops when the fragment drops below STARTED and restarts from a fresh
            // collector when it is started again.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                context?.let { context ->
                    // 转折屏的屏幕参数
                    WindowInfoTracker.getOrCreate(context)
                        .windowLayoutInfo(requireActivity()).collect { newLayoutInfo ->
                            Logger.log("windowLayoutInfo, newLayoutInfo:$newLayoutInfo")
                            // Skips the update once the fragment has lost its context.
                            if (this@DrawerSubscribeFragment.context != null) {
                                DisplayUtils.updateSpanCount(newLayoutInfo, context, layoutManager)
                            }
                        }
                }
            }
        }
    }

    override fun onNodeClick(nodeBody: NodeBody) {
    }

    override fun onChildClick(nodeBody: NodeBody) {
    }

    private fun onVisibleChanged(aBoolean: Boolean?) {
        // A null visibility value leaves the edit mode unchanged.
        aBoolean ?: return
        Logger.log("changed:$aBoolean")
        this.adapter.setEditMode(aBoolean)
    }

    private fun onSubscribeClick(view: View) {
        // Ignores rapid repeat taps, and posts the open-drawer event only when the login check
        // passes.
        if (!ClickUtil.isFastClick(view)) {
            if (LoginManager.getInstance().checkLogin()) {
                EventBus.getDefault().post(DrawerOpenEvent("DRAWER"))
            }
        }
    }

    private fun updateNodeState(aChild: NodeBody?, selected: Boolean): Unit {
        mainViewModel.updateChildNode(aChild, selected)
    }

    private fun refreshChildList() {
        val children = mainViewModel.getNode().value
        // A null LiveData value or a null child list both become an empty list.
        this.adapter.setData(this.nodeBody,  children?.childList?: arrayListOf(), mainViewModel.isFlagSet())
        updateEmptyState()
    }

    private fun updateEmptyState() {
        binding?.apply {
            if (LoginManager.getInstance().isLogin()) {
                // An item count of 0 or 1 counts as empty; for example, an adapter holding a
                // single item still shows the prompt panel instead of the grid.
                if ((recyclerView.adapter?.itemCount ?: 0) <= 1) {
                    contentLayout.visibility = View.VISIBLE
                    recyclerView.visibility = View.GONE
                    titleText.setText(R.string.R9)
                    subtitleText.setText(R.string.U9)
                } else {
                    contentLayout.visibility = View.GONE
                    recyclerView.visibility = View.VISIBLE
                }
            } else {
                // A logged-out user always sees the prompt, whatever the adapter holds.
                contentLayout.visibility = View.VISIBLE
                recyclerView.visibility = View.GONE
                titleText.setText(R.string.S9)
                subtitleText.setText(R.string.T9)
            }
        }
    }
}
