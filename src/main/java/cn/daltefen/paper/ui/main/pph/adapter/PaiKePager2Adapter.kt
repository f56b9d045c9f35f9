/*
 * Backs a ViewPager2 with one PaiKeChildFragment per NodeBody. Page ids are kept in itemIds so
 * FragmentStateAdapter can tell when a page must be rebuilt. setNodeBodies replaces the list and
 * decides whether the ids change. createFragment records each page by position, which lets
 * resumeFragment and pauseFragment reach it.
 */
package cn.daltefen.paper.ui.main.pph.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.paper.ui.main.pph.PaiKeChildFragment

import com.google.common.collect.Lists
import com.google.common.collect.Maps

class PaiKePager2Adapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    private val nodeBodies = Lists.newArrayList<NodeBody>()
    /**
     * Keyed by position and overwritten whenever a fragment is made for that position. Resume and
     * pause skip a position with no entry.
     */
    private val fragments = Maps.newLinkedHashMapWithExpectedSize<Int, Fragment>(12)
    private val itemIds = Lists.newArrayList<Long>()
    /**
     * Only grows, so ids issued for one list never return for a later one.
     */
    private var nextItemId = 0L

    override fun getItemId(position: Int): Long = itemIds[position]

    /**
     * FragmentStateAdapter checks this to decide whether a kept fragment still belongs to the
     * list. An id dropped by setNodeBodies loses its fragment.
     */
    override fun containsItem(itemId: Long): Boolean = itemIds.contains(itemId)

    override fun createFragment(position: Int): Fragment {
        val body = nodeBodies[position]
        val f = PaiKeChildFragment.newInstance(body, position)
        fragments[position] = f
        return f
    }

    fun getNodeBody(position: Int): NodeBody? {
        if (position < 0 || position >= itemCount) {
            return null
        }
        return nodeBodies[position]
    }

    fun findPositionByNodeId(nodeId: String): Int {
        nodeBodies.forEachIndexed { index, nodeBody ->
            if (nodeId == nodeBody.nodeId) {
                return index
            }
        }
        // An unknown node id falls back to the first page.
        return 0
    }

    override fun getItemCount(): Int {
        return nodeBodies.size
    }

    fun resumeFragment(position: Int) {
        if (position < 0 || position >= itemCount) {
            return
        }
        val fragment = fragments[position]
        if (fragment is PaiKeChildFragment) {
            fragment.resume()
        }
    }

    fun pauseFragment(position: Int) {
        if (position < 0 || position >= itemCount) {
            return
        }
        val fragment = fragments[position]
        if (fragment is PaiKeChildFragment) {
            fragment.pause()
        }
    }

    /**
     * Replaces the whole page list. A different list gets new pages at every position; an equal
     * one keeps the pages it has.
     */
    fun setNodeBodies(list: ArrayList<NodeBody>) {
        if (list != nodeBodies) {
            // Every position gets a fresh id. A first list of 3 gets ids 0, 1 and 2, and a
            // different list of 2 then gets 3 and 4.
            itemIds.clear()
            list.forEach { _ -> itemIds.add(nextItemId++) }
        }
        if (nodeBodies.isNotEmpty()) {
            nodeBodies.clear()
        }
        nodeBodies.addAll(list)
        notifyDataSetChanged()
    }
}
