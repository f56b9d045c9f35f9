package cn.daltefen.paper.ui.main.fragment.extension

import androidx.lifecycle.LifecycleOwner
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.paper.ui.main.section.cache.SectionManager

// DrawerFragment: puts the server's channel list into the order the user last saved
// (ChannelCacheSaver, section order cache); channels not in the saved order follow in server order.
class NodeSorter(private val owner: LifecycleOwner) {

    fun sortNodes(nodes: List<NodeBody>): ArrayList<NodeBody> {
        val saved = SectionManager.getCache()?.caches.orEmpty()
        val sorted = ArrayList<NodeBody>()
        saved.forEach { id -> nodes.firstOrNull { it.nodeId == id && it !in sorted }?.let { sorted.add(it) } }
        nodes.forEach { if (it !in sorted) sorted.add(it) }
        return sorted
    }
}
