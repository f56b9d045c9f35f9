/*
 * Loads a node list, turns it into a letter-grouped menu with pinned header rows and a side letter
 * bar, and shows one child fragment for whichever node is selected. onLazyInit calls refreshMenu,
 * which asks dataLoader for nodes. On success, onList builds the rows off the main thread and then
 * fills menuAdapter; on failure, onError shows the aborted state. Menu taps come back through
 * onNodeChanged to showNodeFragment, which keeps one child per node id and only hides or shows
 * them. Once a list is applied, node ids from sourceLoader scroll to the matching row and click
 * it, and onDestroy releases sourceLoader.
 */
package cn.daltefen.paper.ui.main.pph

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.bratetia.android.viewbinding.fragment.VBLazyXCompatFragment
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.paper.ui.main.pph.child.PPHGovChildFragment
import cn.daltefen.paper.ui.main.pph.child.adapter.PPHGovMenuAdapter
import cn.daltefen.paper.ui.main.pph.child.adapter.holder.PPHGovMenuNameVH
import com.google.common.collect.Lists
import com.google.common.collect.Sets
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration
import com.calnolor.paper.R
import com.calnolor.paper.databinding.FragmentAllPPHGovBinding
import cn.daltefen.paper.config.AppConfig
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.ui.main.pph.NodeBodyComparator
import cn.daltefen.paper.ui.main.NodeDataLoader
import java.util.Collections
import cn.daltefen.paper.ui.main.pph.JumpNodeObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import cn.daltefen.paper.lib.log.Logger

class PPHGovFragment : VBLazyXCompatFragment<FragmentAllPPHGovBinding>() {

    // data
    private val sourceLoader by lazy { JumpNodeObserver(requireActivity()) }
    /**
     * Lazy because viewLifecycleOwner only exists while the view does, so the first access has to
     * come after the view is created; refreshMenu from onLazyInit does that.
     */
    private val dataLoader by lazy { NodeDataLoader(viewLifecycleOwner) }

    // ui
    private val menuAdapter by lazy { PPHGovMenuAdapter(::onNodeChanged) }

    override fun getBindingClass(): Class<*> {
        return FragmentAllPPHGovBinding::class.java
    }

    override fun layoutId(): Int {
        return R.layout.R2
    }

    override fun onLazyInit() {
        super.onLazyInit()
        refreshMenu()
    }

    override fun onDestroy() {
        sourceLoader.release()
        super.onDestroy()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding?.apply {
            recyclerView.layoutManager =
                LinearLayoutManager(root.context, RecyclerView.VERTICAL, false)
            // The 1 matches the itemType that onList gives letter header rows, so those rows stick
            // to the top while scrolling.
            recyclerView.addItemDecoration(
                PinnedHeaderItemDecoration.Builder(1).create()
            )
            recyclerView.adapter = menuAdapter
            sideBar.setOnTouchLetterChangeListener {
                scrollToLetter(this, it)
            }
            // Whichever state the layout is in (none, aborted or empty), its retry action reloads
            // the whole menu.
            stateLayout.setNoneListener {
                refreshMenu()
            }
            stateLayout.setAbortedListener {
                refreshMenu()
            }
            stateLayout.setEmptyListener {
                refreshMenu()
            }
        }
    }

    private fun scrollToLetter(binding: FragmentAllPPHGovBinding, letter: String) {
        val targetPosition = menuAdapter.getLetterPosition(letter)
        // A result of -1 means no header exists for that letter, so the list stays where it is.
        if (targetPosition != -1) {
            // scrollToPositionWithOffset with offset 0 then puts the header at the very top, not
            // just somewhere on screen.
            binding.recyclerView.scrollToPosition(targetPosition)
            (binding.recyclerView.layoutManager as? LinearLayoutManager)
                ?.scrollToPositionWithOffset(targetPosition, 0)
        }
    }

    private fun onNodeChanged(lastSelectedIndex: Int, body: NodeBody?) {
        binding?.apply {
            showNodeFragment(body)
            // Only the previously selected row is rebound, and only if it is on screen; if its
            // holder is null the row is left alone. It stays checked only when its nodeId equals
            // the new body's nodeId.
            val lastSelectedVH = recyclerView.findViewHolderForAdapterPosition(lastSelectedIndex)
            if (lastSelectedVH is PPHGovMenuNameVH) {
                lastSelectedVH.bindChecked(
                    lastSelectedVH.body,
                    TextUtils.equals(body?.nodeId, lastSelectedVH.body?.nodeId)
                )
            }
        }
    }

    private fun refreshMenu() {
        binding?.apply {
            // The guard keeps the loading state from being shown again while a load is already
            // running. The side bar stays hidden until onList has letters for it.
            if (!stateLayout.isLoading()) {
                stateLayout.displayLoading()
            }
            sideBar.isInvisible = true
        }
        dataLoader.requestNodeList({
            onList(it)
        }, {
            onError(it)
        })
    }

    private fun onError(it: ApiException) {
        binding?.apply {
            if (!stateLayout.isAborted()) {
                stateLayout.displayAborted()
            }
        }
    }

    private fun onList(list: ArrayList<NodeBody>) {
        // Sorting and grouping run on the IO dispatcher in the view's lifecycle scope, so the work
        // is cancelled if the view is destroyed. The incoming list is sorted in place and its
        // items' itemType values are changed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val itemList: ArrayList<NodeBody> = Lists.newArrayList()
            val letterList: ArrayList<NodeBody> = Lists.newArrayList()
            if (list.isNotEmpty()) {
                // Example: sorted nodes Anhui(A), Beijing(B), Baoding(B) plus the node named
                // R.string.A5 give rows [A5 node(0), A header(1), Anhui(2), B header(1),
                // Beijing(2), Baoding(2)] and letters [A header, B header].
                Collections.sort(list, NodeBodyComparator())
                val tmpSet = Sets.newHashSet<String>()
                list.forEach {
                    if (it.name == getString(R.string.A5)) {
                        it.itemType = 0
                        // The node named R.string.A5 goes to index 0 whatever its sorted position,
                        // and it gets no letter group.
                        itemList.add(0, it)
                    } else {
                        // A null wordPre counts as the letter "", so all such nodes share one
                        // group.
                        val letter = it.wordPre ?: ""
                        if (!tmpSet.contains(letter)) {
                            // add letter flag
                            val itemHeader = it.copy().apply {
                                itemType = 1
                            }
                            itemList.add(itemHeader)
                            tmpSet.add(letter)
                            // add letter list
                            letterList.add(itemHeader)
                        }
                        it.itemType = 2
                        itemList.add(it)
                    }
                }
            }

            withContext(Dispatchers.Main) {
                menuAdapter.setData(itemList)
                binding?.apply {
                    sideBar.isVisible = true
                    sideBar.setLetterList(letterList)
                    // When the adapter has no data the state layout is not changed. Otherwise
                    // content is shown and the adapter's selected node is displayed.
                    if (menuAdapter.hasData() && !stateLayout.isNone()) {
                        stateLayout.displayNone()
                        showNodeFragment(menuAdapter.getSelectedNode())
                    }
                    // Jump requests are observed only after the new rows are set, so scrollToNode
                    // searches the loaded menu.
                    recyclerView.postDelayed({
                        observeJumpNode()
                    }, 300)
                }
            }
        }
    }

    // scroll to and select the node whose id the observer delivers
    private fun observeJumpNode() {
        sourceLoader.observe {
            scrollToNode(it)
        }
    }

    private fun scrollToNode(jumpNodeId: String?) {
        // A null id falls back to AppConfig.getDefaultNodeId(). The method returns early if the
        // node is missing, already selected, or has a negative position.
        val jumpItem = menuAdapter.findNodeById(jumpNodeId ?: AppConfig.getDefaultNodeId()) ?: return
        val curItem = menuAdapter.getNodeAt(menuAdapter.getSelectedPosition())
        if (jumpItem == curItem) return
        val position = menuAdapter.getNodePosition(jumpItem)
        if (position < 0) return
        binding?.apply {
            recyclerView.let { rv ->
                rv.scrollToPosition(position)
                // The holder is looked up in a posted runnable, after the scroll has laid the row
                // out. The click goes through the row's own click handling rather than setting the
                // selection directly.
                rv.post {
                    rv.findViewHolderForAdapterPosition(position)
                        .let { vh ->
                            if (vh is PPHGovMenuNameVH) {
                                vh.itemView?.performClick()
                            }
                        }
                }
            }
        }
    }

    private fun showNodeFragment(body: NodeBody?) {
        if (body == null) return
        // Child fragments are tagged with this id. A node without nodeId uses its hashCode, so
        // that tag depends on NodeBody.hashCode.
        val nodeId = body.nodeId ?: body.hashCode().toString()
        binding?.apply {
            val fm = childFragmentManager
            val ft = fm.beginTransaction()
            val list = fm.fragments
            var hasExists = false
            list.forEach {
                Logger.log("fragment:${it.javaClass.simpleName}, tag:${it.tag}")
                // Example: X is shown and Y is selected, so X is hidden and Y is added. When X is
                // selected again, Y is hidden and the existing X is shown, not recreated.
                if (it.tag != nodeId && it.isAdded && !it.isDetached && it.isVisible) {
                    ft.hide(it)
                } else if (it.tag == nodeId && it.isAdded && !it.isDetached) {
                    // 显示
                    hasExists = true
                    if (it.isHidden) {
                        ft.show(it)
                    }
                }
            }
            Logger.log("hasExtras:$hasExists")
            if (!hasExists) {
                // 不存在则添加
                ft.add(fragmentContainer.id, PPHGovChildFragment.newInstance(nodeId), nodeId)
            }
            ft.commit()
        }
    }

    companion object {
        fun newInstance(): PPHGovFragment {
            return PPHGovFragment()
        }
    }
}
