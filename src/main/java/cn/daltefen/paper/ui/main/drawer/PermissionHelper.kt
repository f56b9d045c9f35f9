package cn.daltefen.paper.ui.main.drawer

import cn.daltefen.network.response.body.home.NodeBody

/** Told by a column page when its node data has loaded or changed. */
interface PermissionHelper {
    fun onChanged(body: NodeBody?)
}
