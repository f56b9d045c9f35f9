/*
 * Supplies a ViewPager2 with one ChannelPartChildFragment per channel, using node ids both as
 * cache keys and as stable item ids. Created fragments are cached by id, so getFragment and
 * refreshFragment reach only pages already created. updateNodes swaps the list wholesale and
 * notifies all pages, and the positional helpers return null outside 0 until itemCount.
 */
package cn.daltefen.paper.ui.main.drawer.adapter

import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.paper.ui.main.drawer.PermissionHelper
import cn.daltefen.paper.ui.main.drawer.fragment.ChannelPartChildFragment
import com.google.common.collect.Lists
import cn.daltefen.paper.util.number.toSafeInt
import cn.daltefen.paper.util.number.toSafeLong
import cn.daltefen.paper.lib.text.StringUtil

class ColumnPager2Adapter(
    private val fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val listener: PermissionHelper
) : FragmentStateAdapter(
    fragmentManager, lifecycle
) {

    /**
     * Keyed by nodeId.toSafeInt() in insertion order. Entries are only ever added here.
     */
    private val fragmentCache = LinkedHashMap<Int, Fragment>() //fragment缓存

    /**
     * 数据源
     */
    val nodes = Lists.newArrayList<NodeBody>()

    override fun createFragment(position: Int): Fragment {
        val node = nodes[position]
        val key = node.nodeId.toSafeInt()
        val fragment: Fragment
        // A cached fragment for the same id is returned instead of a new one, keeping its listener
        // and the position it was first created with.
        if (fragmentCache.containsKey(key)) {
            fragment = fragmentCache[key]!!
        } else {
            val channelFragment = ChannelPartChildFragment.newInstance(node, position)
            fragment = channelFragment
            channelFragment.setListener(listener)
            fragmentCache[key] = channelFragment
        }
        return fragment
    }

    /**
     * Looks only in the cache, so a page not yet created yields null rather than a new fragment.
     */
    fun getFragment(position: Int): Fragment? {
        if (position >= itemCount || position < 0) {
            return null
        }
        val node = nodes[position]
        val key = node.nodeId.toSafeInt()
        return if (fragmentCache.containsKey(key)) {
            fragmentCache[key]
        } else {
            return null
        }
    }

    override fun getItemCount(): Int {
        return nodes.size
    }

    override fun getItemId(position: Int): Long {
        return nodes[position].nodeId.toSafeLong()
    }

    /**
     * Linear scan over nodes. Together with getItemId, FragmentStateAdapter uses this to tell
     * whether a saved fragment's id still belongs to the data.
     */
    override fun containsItem(itemId: Long): Boolean {
        nodes.forEach {
            if (it.nodeId.toSafeLong() == itemId) {
                return true
            }
        }
        return false
    }

    fun getNodeBody(position: Int): NodeBody? {
        if (position >= itemCount || position < 0) {
            return null
        }
        return nodes[position]
    }

    fun refreshFragment(position: Int, isRefresh: Boolean) {
        when (val fragment = getFragment(position)) {
            is ChannelPartChildFragment -> {
                fragment.scrollToTop(isRefresh)
            }
        }
    }

    /**
     * 刷新数据
     */
    fun updateNodes(newNodes: ArrayList<NodeBody>?) {
        // Uses equals, not identity. When the caller passes this adapter's own list, or one equal
        // to it, a copy is taken first so clearing nodes does not empty the source before addAll.
        val newData = if (newNodes == nodes) {
            Lists.newArrayList(newNodes)
        } else {
            newNodes
        }
        if (nodes.isNotEmpty()) {
            nodes.clear()
        }
        if (newData != null && newData.isNotEmpty()) {
            nodes.addAll(newData)
        }
        notifyDataSetChanged()
    }

    /**
     * Returns null for a null or blank id, the index of the first matching node, or -1 when none
     * matches.
     */
    fun getPositionByNodeId(nodeId: String?): Int? {
        if (nodeId != null && !StringUtil.isBlank(nodeId)) {
            nodes.forEachIndexed { index, nNodeBody ->
                if (TextUtils.equals(nodeId, nNodeBody.nodeId)) {
                    return index
                }
            }
        } else {
            return null
        }
        return -1
    }
}
