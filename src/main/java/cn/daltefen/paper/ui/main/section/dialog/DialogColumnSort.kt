/*
 * Shows a top-anchored dialog that cannot be cancelled, in which columns are dragged within a
 * three-column grid to reorder them. newInstance packs the node list and two ids into arguments,
 * onAttach unpacks them, and the first ON_START hands them to the adapter. Drags reach
 * adapter.moveNode through ItemTouchCallBack. Closing or tapping an item compares the adapter's
 * old and new sequence strings. If they match, an unchanged result is posted at once. Otherwise
 * the reordered list is saved through ColumnCache on the IO dispatcher, and the changed result is
 * posted only after that save returns, before the dialog dismisses.
 */
package cn.daltefen.paper.ui.main.section.dialog

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import cn.daltefen.paper.lib.bundle.BundleHelper
import cn.daltefen.paper.lib.click.ClickUtil
import cn.bratetia.android.viewbinding.dialog.VBCompatDialog
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.paper.ui.main.adapter.helper.ItemTouchCallBack
import cn.daltefen.paper.ui.main.drawer.ColumnActivity
import cn.daltefen.paper.ui.main.drawer.adapter.ColumnGridAdapter
import cn.daltefen.paper.column.ColumnCache
import com.calnolor.paper.R
import com.calnolor.paper.databinding.DialogChannelSwitchBinding
import cn.daltefen.paper.lib.immersion.ImmersionViewHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import cn.daltefen.paper.lib.log.Logger
import cn.daltefen.paper.util.ViewUtils

/**
 * 专栏排序弹窗
 */
class DialogColumnSort : VBCompatDialog<DialogChannelSwitchBinding>(), LifecycleEventObserver {
    // 传进来的 ArrayList<NodeBody>
    private val nodeList = ArrayList<NodeBody>()
    private var nodeId = ""
    private var parentNodeId = ""
    /**
     * Stops later ON_START events, such as a return from the background, from calling updateNodes
     * with the original nodeList again on top of the user's drags.
     */
    private var nodesFilled = false

    private val adapter: ColumnGridAdapter by lazy {
        ColumnGridAdapter { clickNode ->
            // 条目点击
            val oldSequence = adapter.getCurrentSequence()
            val newSequence = adapter.getNewSequence()
            // A blank old sequence or an unchanged order skips saving. The result still goes out
            // with changed set to false and with the tapped node.
            if (oldSequence.isBlank() || TextUtils.equals(oldSequence, newSequence)) {
                notifySorted(false, clickNode)
                dismissAllowingStateLoss()
            } else {
                lifecycleScope.launch(Dispatchers.Main) {
                    // The save runs on IO and is awaited, so notifySorted and the dismissal happen
                    // only after ColumnCache.saveColumns has returned.
                    val job = async(Dispatchers.IO) {
                        adapter.nodes.apply {
                            // only the first match after the head is dropped
                            val index = indexOfFirst { it.name == ColumnActivity.ALL_LABEL }
                            // index > 0 keeps a label at the head and does nothing when the label
                            // is absent, since indexOfFirst returns -1. For names [A, ALL_LABEL,
                            // B] the index is 1, and the list saved is [A, B]. For [ALL_LABEL, A]
                            // the index is 0, and nothing is removed.
                            if (index > 0) removeAt(index)
                        }.let {
                            ColumnCache.saveColumns(parentNodeId, it)
                        }
                    }
                    job.await()
                    notifySorted(true, clickNode)
                    dismissAction()
                }
            }
        }
    }

    /**
     * Lazy because touchCallback is declared below it. By the time initView first reads
     * touchHelper, touchCallback has been assigned.
     */
    private val touchHelper by lazy {
        ItemTouchHelper(touchCallback)
    }

    private val touchCallback = ItemTouchCallBack(object : ItemTouchCallBack.OnItemTouchListener {
        override fun onMove(fromPosition: Int, toPosition: Int) {
            // Each drag step goes only to the adapter. Nothing is persisted until the dialog is
            // closed or an item is tapped.
            adapter.moveNode(fromPosition, toPosition)
        }

        override fun onSelected(selectedPosition: Int) {
            // ignore
        }
    })

    /**
     * Hands the sort result to the host's fragment manager; ColumnActivity listens under
     * [RESULT_KEY] while it exists.
     */
    private fun notifySorted(changed: Boolean, clickNode: NodeBody?) {
        parentFragmentManager.setFragmentResult(
            RESULT_KEY,
            bundleOf("changed" to changed, "parent_node_id" to parentNodeId, "click_node" to clickNode)
        )
    }

    companion object {
        const val RESULT_KEY = "column_sort_result"

        /**
         * [list] key_node_object ArrayList<NodeBody>
         * [nodeId] key_node_id String
         * [mNodeId] KEY_PARENT_OBJ String
         */
        fun newInstance(
            list: ArrayList<NodeBody>,
            nodeId: String,
            mNodeId: String
        ): DialogColumnSort {
            // These keys must match the ones onAttach reads back. A missing list there ends in
            // IllegalArgumentException.
            val fragment = DialogColumnSort()
            fragment.arguments = bundleOf(
                "key_node_object" to list,
                "key_node_id" to nodeId,
                "KEY_PARENT_OBJ" to mNodeId,
            )
            return fragment
        }
    }

    override fun getBindingClass(): Class<*> {
        return DialogChannelSwitchBinding::class.java
    }

    override fun layoutId(): Int {
        return R.layout.t1
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Observing its own lifecycle makes the first ON_START fill the adapter from nodeList and
        // nodeId. It is removed in onDetach.
        lifecycle.addObserver(this)
        // Missing arguments, or a null list from BundleHelper, throw IllegalArgumentException, so
        // the dialog has to be created through newInstance.
        arguments?.let {
            nodeId = it.getString("key_node_id") ?: ""
            parentNodeId = it.getString("KEY_PARENT_OBJ") ?: ""
            nodeList.addAll(
                BundleHelper.getParcelableList(
                    it,
                    "key_node_object",
                    NodeBody::class.java
                )
                    ?: throw  IllegalArgumentException("arguments is null")
            )
        } ?: throw  IllegalArgumentException("arguments is null")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.o)
    }

    override fun onDetach() {
        lifecycle.removeObserver(this)
        super.onDetach()
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        window?.run {
            val params = attributes
            // Pins the dialog to the top of the screen. initView then pushes the root down by the
            // status bar height.
            params.gravity = Gravity.TOP
            params.windowAnimations = R.style.j
            attributes = params
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        Logger.log("onStateChanged, event.name:" + event.name)
        when (event) {
            Lifecycle.Event.ON_START -> {
                // 用外部传进来的数据填充弹框
                if (!nodesFilled) {
                    adapter.updateNodes(nodeList, nodeId)
                    nodesFilled = true
                }
            }

            else -> {
                System.out.println()
            }
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Back press and outside touches do not dismiss. The dialog closes only through the close
        // icon or an item tap, and both paths post a result.
        isCancelable = false
        binding?.run {
            ViewUtils.offsetTop(
                root, com.gyf.immersionbar.ImmersionBar.getStatusBarHeight(this.root.context)
            )
            ImmersionViewHelper.fitImmersionView(this@DialogColumnSort, background)
            closeIcon.setOnClickListener {
                if (ClickUtil.isViewFastClick(it)) return@setOnClickListener
                val oldSequence = adapter.getCurrentSequence()
                val newSequence = adapter.getNewSequence()
                // Same decision as the item-click path, except that clickNode is null because no
                // item was chosen.
                if (oldSequence.isBlank() || TextUtils.equals(
                        oldSequence,
                        newSequence
                    )
                ) {
                    notifySorted(false, null)
                    dismissAllowingStateLoss()
                } else {
                    lifecycleScope.launch(Dispatchers.Main) {
                        val job = async(Dispatchers.IO) {
                            adapter.nodes.apply {
                                // only the first match after the head is dropped
                                val index = indexOfFirst { it.name == ColumnActivity.ALL_LABEL }
                                if (index > 0) removeAt(index)
                            }.let {
                                ColumnCache.saveColumns(parentNodeId, it)
                            }
                        }
                        job.await()
                        notifySorted(true, null)
                        dismissAllowingStateLoss()
                    }
                }
            }
            channelList.layoutManager = GridLayoutManager(root.context, 3)
            channelList.adapter = adapter
            // Attaches drag handling to the grid, and drags then reach onMove in touchCallback.
            touchHelper.attachToRecyclerView(channelList)
        }
    }

    private fun dismissAction() {
        // The state-loss variant lets the dismissal go through even if the host's state was saved
        // while the IO save was still running.
        dismissAllowingStateLoss()
    }
}
