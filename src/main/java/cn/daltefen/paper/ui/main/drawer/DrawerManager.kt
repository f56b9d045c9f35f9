package cn.daltefen.paper.ui.main.drawer

import cn.daltefen.network.response.body.home.NodeBody

// The side drawer's attached pages (DrawerSubscribeFragment registers while attached) and the
// nodes the user ordered or cancelled from a drawer column card (NodeNormalVH).
class DrawerManager private constructor() {

    private val children = ArrayList<DrawerChild>()

    private val orders = ArrayList<NodeBody>()

    fun register(child: DrawerChild) {
        if (!children.contains(child)) children.add(child)
    }

    fun unregister(child: DrawerChild) {
        children.remove(child)
    }

    fun addOrder(node: NodeBody) {
        if (orders.none { it.nodeId == node.nodeId }) orders.add(node)
    }

    fun removeOrder(node: NodeBody) {
        orders.removeAll { it.nodeId == node.nodeId }
    }

    companion object {
        private val INSTANCE by lazy { DrawerManager() }

        @JvmStatic
        fun getInstance(): DrawerManager = INSTANCE
    }
}
