/*
 * Supplies one MediaChildFragment per node to a pager, each built from its node and page position.
 * setNodes replaces the whole list and refreshes every page. get and getFragment give callers
 * bounds-checked access to a node or its live fragment, and return null instead of throwing.
 */
package cn.daltefen.paper.ui.main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.paper.base.AbsFSAdapter
import cn.daltefen.paper.ui.main.fragment.MediaChildFragment

import com.google.common.collect.Lists

class MediaPager2Adapter(private val fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    AbsFSAdapter(fragmentManager, lifecycle) {
    private val nodes = Lists.newArrayList<NodeBody>()
    override fun createFragment(position: Int): Fragment {
        val node = nodes[position]

        return MediaChildFragment.newInstance(node, position)
    }

    override fun getItemCount(): Int {
        return nodes.size
    }

    fun getFragment(index: Int): Fragment? {
        return if (index in 0..<itemCount) {
            // Looks up the fragment registered under "f" followed by the index, e.g. "f2" for page
            // 2. The result is null when no fragment with that tag is attached.
            fragmentManager.findFragmentByTag("f${index}")
        } else null
    }

    operator fun get(index: Int): NodeBody? {
        return if (index in 0..<itemCount) {
            nodes[index]
        } else null
    }

    fun setNodes(nodes: ArrayList<NodeBody>?) {
        if (this.nodes.isNotEmpty()) this.nodes.clear()
        // A null or empty argument still clears the old nodes and leaves zero pages.
        if (!nodes.isNullOrEmpty()) {
            this.nodes.addAll(nodes)
        }
        notifyDataSetChanged()
    }
}
