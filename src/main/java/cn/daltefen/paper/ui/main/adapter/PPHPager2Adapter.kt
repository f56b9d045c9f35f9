/*
 * Pages one fragment per node: a PaiKeFragment for a node whose id is "-15" and a PPHChildFragment
 * for every other node. Each created fragment is kept in pageFragments by position. That lets
 * refreshFragment and setChildNodeId reach a live page without going through the fragment manager.
 * Nodes can be found by index with getNode or by id with getPositionByNodeId.
 */
package cn.daltefen.paper.ui.main.adapter

import android.text.TextUtils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import cn.bratetia.android.viewbinding.fragment.VBLazyXCompatFragment
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.paper.ui.main.pph.PPHChildFragment
import cn.daltefen.paper.ui.main.pph.PaiKeFragment

import com.google.common.collect.Lists

class PPHPager2Adapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    private val nodes = Lists.newArrayList<NodeBody>()
    /** The fragment most recently created for each page position. */
    private val pageFragments = HashMap<Int, Fragment>()
    override fun createFragment(position: Int): Fragment {
        val node = nodes[position]
        val pphFragment: VBLazyXCompatFragment<*> =
            if (TextUtils.equals(node.nodeId, "-15"))
                PaiKeFragment.newInstance(node, position)
            else PPHChildFragment.newInstance(node, position)
        // Overwrites whatever was stored for this position. setNodes does not remove entries, so
        // after a list change an index keeps pointing at the fragment made for its earlier node
        // until that page is created again.
        pageFragments[position] = pphFragment
        return pphFragment
    }

    fun getNode(index: Int): NodeBody? {
        return if (index in 0..<itemCount) {
            nodes[index]
        } else null
    }

    /**
     * Returns the first index whose nodeId equals the argument, or -1 when none does. A null
     * argument matches a node with a null id.
     */
    fun getPositionByNodeId(nodeId: String?): Int {
        nodes.forEachIndexed { index, node ->
            if (node.nodeId == nodeId) return index
        }
        return -1
    }

    override fun getItemCount(): Int {
        return nodes.size
    }

    fun refreshFragment(index: Int) {
        val fragment = pageFragments[index]
        // At most one of the two calls below runs, since each cast yields null for the other
        // fragment type.
        if (index in 0..<itemCount && fragment != null) {
            (fragment as? PaiKeFragment)?.onRefreshOrScroll(true)
            (fragment as? PPHChildFragment)?.onRefreshOrScroll(true)
        }
    }

    /**
     * Any non-null id is passed on as its toString() text, so a number 7 arrives as "7".
     */
    fun setChildNodeId(pageIndex: Int, childNodeId: Any?) {
        // Ignored for a null id or an index without a page. Only a PaiKeFragment reacts to
        // it.
        val fragment = pageFragments[pageIndex]
        if (pageIndex !in 0..<itemCount || fragment == null || childNodeId == null) return
        (fragment as? PaiKeFragment)?.selectChildNode(childNodeId.toString())
    }

    /**
     * An empty list is accepted here and leaves zero pages.
     */
    fun setNodes(nodes: ArrayList<NodeBody>) {
        if (this.nodes.isNotEmpty()) this.nodes.clear()
        this.nodes.addAll(nodes)
        notifyDataSetChanged()
    }
}
