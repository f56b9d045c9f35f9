package cn.daltefen.paper.ui.main.fragment.extension

import android.content.Context
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.paper.util.cache2.CacheFiles

// ColumnActivity: the column tabs of a parent node, from the nodes the server lists, in the order
// the user last sorted them (DialogColumnSort keeps it through ColumnCache under the parent's id).
class ChannelExtension(private val context: Context) {

    /**
     * The nodes under [parentId] (all of them when none names it as parent), those of the saved
     * order first and in that order, the others after them as listed.
     */
    fun extractChannels(parentId: String, nodes: List<NodeBody>): ArrayList<NodeBody> {
        val children = nodes.filter { it.parentId.toString() == parentId }.ifEmpty { nodes }
        val saved = CacheFiles.readNodeCache(parentId)?.caches.orEmpty()
        val sorted = ArrayList<NodeBody>()
        saved.forEach { id -> children.firstOrNull { it.nodeId == id && it !in sorted }?.let { sorted.add(it) } }
        children.forEach { if (it !in sorted) sorted.add(it) }
        return sorted
    }
}
