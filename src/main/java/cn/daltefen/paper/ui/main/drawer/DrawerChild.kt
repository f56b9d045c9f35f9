package cn.daltefen.paper.ui.main.drawer

import cn.daltefen.network.response.body.home.NodeBody

// A page of the side drawer that DrawerManager reaches while it is attached (DrawerSubscribeFragment).
interface DrawerChild {

    fun onNodeClick(nodeBody: NodeBody)

    fun onChildClick(nodeBody: NodeBody)
}
