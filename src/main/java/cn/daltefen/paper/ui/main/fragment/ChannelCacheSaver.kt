package cn.daltefen.paper.ui.main.fragment

import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.paper.bean.parse.CacheInfo
import cn.daltefen.paper.ui.main.section.cache.SectionManager

// DrawerFragment: keeps the drawer's channel order (node ids in list order) in the section order
// cache that the home channel tabs are sorted by.
object ChannelCacheSaver {

    @JvmStatic
    fun save(nodes: List<NodeBody>) {
        val cache = CacheInfo()
        nodes.forEach { node -> node.nodeId?.let { cache.caches.add(it) } }
        SectionManager.save(cache)
    }
}
