/*
 * Feeds a pager with one drawer page per node. A node gets a DrawerSubscribeFragment when
 * UserUtils.isSubscribe says it is subscribed, and a DrawerNormalFragment otherwise. The node's
 * hashCode serves both as the item id and as the fragmentCache key. FragmentStateAdapter uses
 * getItemId and containsItem to decide which existing pages survive a setNodes call.
 */
package cn.daltefen.paper.ui.main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import cn.bratetia.android.viewbinding.fragment.VBLazyXCompatFragment
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.paper.ui.main.fragment.DrawerNormalFragment
import cn.daltefen.paper.ui.main.fragment.DrawerSubscribeFragment

import com.google.common.collect.Lists

import cn.daltefen.paper.lib.user.UserUtils

class NodePager2Adapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    private val nodes = Lists.newArrayList<NodeBody>()
    /**
     * Keyed by node.hashCode() and cleared when the node list is replaced, so within one list a node
     * whose hash matches an earlier one gets the cached fragment back.
     */
    private val fragmentCache: MutableMap<Int, Fragment> = LinkedHashMap()
    override fun createFragment(position: Int): Fragment {
        val node = nodes[position]
        val nodeHash = node.hashCode()
        return if (fragmentCache.containsKey(nodeHash)) {
            fragmentCache[nodeHash]!!
        } else {
            val fragment: VBLazyXCompatFragment<*> =
                if (UserUtils.isSubscribe(node)) DrawerSubscribeFragment.newInstance(node) else DrawerNormalFragment.newInstance(
                    node,
                    position
                )
            fragmentCache[nodeHash] = fragment
            fragment
        }
    }

    fun getNode(position: Int): NodeBody {
        // Fails with IndexOutOfBoundsException for a bad position instead of returning null.
        if (position < 0 || itemCount <= position) {
            throw IndexOutOfBoundsException("position:" + position + ", index out ")
        }
        return nodes[position]
    }

    fun setNodes(nodes: ArrayList<NodeBody>) {
        // An empty list is ignored, so the old pages and cache stay in place.
        if (nodes.isEmpty()) return
        if (this.nodes.isNotEmpty()) this.nodes.clear()
        this.nodes.addAll(nodes)
        fragmentCache.clear()
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        return nodes[position].hashCode().toLong()
    }

    /**
     * Must agree with getItemId. After a data change the pager removes any fragment whose id no
     * current node hashes to.
     */
    override fun containsItem(itemId: Long): Boolean {
        return nodes.any { it.hashCode().toLong() == itemId }
    }

    override fun getItemCount(): Int {
        return nodes.size
    }
}
