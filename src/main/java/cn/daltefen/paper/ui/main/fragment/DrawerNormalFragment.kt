/*
 * Shows one node's children in a grid, using the node and position passed in as fragment
 * arguments. Tapping an item forwards the node and an editable flag to the activity-scoped view
 * model. The view model's flag, observed from attach to detach, switches the adapter's edit mode.
 * The grid's span count starts from the display size and is then updated from window layout info,
 * continuously while started and once after each configuration change.
 */
package cn.daltefen.paper.ui.main.fragment

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.window.layout.WindowInfoTracker
import cn.daltefen.paper.lib.log.Logger
import cn.bratetia.android.viewbinding.fragment.VBLazyXCompatFragment
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.paper.ui.main.VMMainActivity
import cn.daltefen.paper.ui.main.adapter.NodeNormalAdapter
import com.calnolor.paper.R
import com.calnolor.paper.databinding.FragmentDrawerNormalBinding
import cn.daltefen.paper.lib.bundle.BundleHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.take
import cn.daltefen.paper.util.DisplayUtils

class DrawerNormalFragment :
    VBLazyXCompatFragment<FragmentDrawerNormalBinding>() {

    private var nodeBody: NodeBody? = null
    private var position = 0
    /**
     * Lazy so that adapterCallback, declared further down, is already initialized when the adapter
     * is first built; eager creation here would capture it before its initializer runs.
     */
    private val adapter: NodeNormalAdapter by lazy { NodeNormalAdapter(adapterCallback) }
    private lateinit var layoutManager: GridLayoutManager
    /**
     * Null values are dropped in onSelectedChanged before reaching the adapter.
     */
    private val observer = Observer<Boolean> {
        onSelectedChanged(it)
    }

    private val viewModel: VMMainActivity by activityViewModels()

    private val adapterCallback: (NodeBody?, Boolean) -> Unit = { nb, editable ->
        onNodeSelected(nb, editable)
    }

    companion object {
        private const val KEY_NODE_OBJECT = "key_node_object"
        private const val KEY_POSITION = "key_position"

        /**
         * Passing data through the arguments bundle keeps the node and position available when the
         * fragment is recreated.
         */
        fun newInstance(nodeBody: NodeBody, position: Int): DrawerNormalFragment {
            return DrawerNormalFragment().apply {
                arguments = bundleOf(KEY_NODE_OBJECT to nodeBody, KEY_POSITION to position)
            }
        }
    }

    override fun getBindingClass(): Class<FragmentDrawerNormalBinding> {
        return FragmentDrawerNormalBinding::class.java
    }

    override fun layoutId(): Int {
        return R.layout.t3
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A missing position falls back to 0 because getInt defaults to 0.
        arguments?.apply {
            nodeBody = BundleHelper.getParcelableCompat(this, KEY_NODE_OBJECT, NodeBody::class.java)
            position = getInt(KEY_POSITION)
        }
        // The fragment itself is the lifecycle owner, so the observer outlives view recreation and
        // is removed explicitly in onDetach.
        viewModel.getFlag().observe(this, observer)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Logger.log("onConfigurationChanged")
        context?.apply {
            lifecycleScope.launch(Dispatchers.Main) {
                // take(1) completes the flow after the first layout info, so the span-count log
                // below runs after the update. layoutManager is lateinit and is assigned only in
                // initView.
                WindowInfoTracker.getOrCreate(this@apply).windowLayoutInfo(requireActivity()).take(1).collect {
                    Logger.log("onConfigurationChanged, newLayoutInfo:$it")
                    DisplayUtils.updateSpanCount(it, this@apply, layoutManager)
                }
                Logger.log("GridLayoutManager.spanCount:${layoutManager.spanCount}")
            }
        }
    }

    private fun onSelectedChanged(changed: Boolean?) {
        if (changed == null) {
            return
        }
        // position is used here only for logging.
        Logger.log("position:$position, changed:$changed")
        adapter.setEditMode(changed)
    }

    override fun onDetach() {
        viewModel.getFlag().removeObserver(observer)
        super.onDetach()
    }

    private fun onNodeSelected(nb: NodeBody?, editable: Boolean) {
        viewModel.updateChildNode(nb, editable)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding?.apply {
            val ctx = context
            // Falls back to 4 columns when there is no context.
            val gridColumn = context?.run { DisplayUtils.getGridSpanCount(this) } ?: 4
            layoutManager = GridLayoutManager(ctx, gridColumn)
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = adapter
            // A missing node or child list yields an empty grid.
            val data = nodeBody?.childList ?: arrayListOf()
            // Edit mode starts from the current flag value, so a rebuilt view matches the flag's
            // state.
            adapter.setData(nodeBody, data, viewModel.isFlagSet())
        }
        lifecycleScope.launch(Dispatchers.Main) {
            // Collection is cancelled on stop and restarted on start, so fold and resize updates
            // only arrive while visible.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                context?.run {
                    // folds resize
                    WindowInfoTracker.getOrCreate(this).windowLayoutInfo(requireActivity()).collect {
                        Logger.log("windowLayoutInfo, newLayoutInfo:$it")
                        // Rechecks attachment, since the fragment may lose its context while
                        // collection is running.
                        if (getContext() != null) {
                            DisplayUtils.updateSpanCount(it, this, layoutManager)
                        }
                    }
                }
            }
        }

    }
}
