/*
 * Extends the normal node list with a trailing "add" item. That item is a sentinel NodeBody tagged
 * with a reserved localType, so it gets its own view type and a SubscribeAddIconVH, while other
 * rows fall through to NodeNormalAdapter.
 */
package cn.daltefen.paper.ui.main.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.network.response.body.home.NodeBody
import com.calnolor.paper.R

class DrawerSubscribeAdapter(subscribeState: (NodeBody?, Boolean) -> Unit) : NodeNormalAdapter(subscribeState) {

    // 列表末尾“添加”图标项的视图类型
    private val addIconType = -9999

    /**
     * Appends the sentinel only when none is present, so three nodes become four items and a
     * second call on that list adds nothing.
     */
    override fun onDataChanged(list: ArrayList<NodeBody>) {
        if (list.isNullOrEmpty() || list.find {
                it.localType == addIconType
            } == null) {
            list.add(NodeBody().apply { localType = addIconType })
        }
    }

    override fun getItemViewType(position: Int): Int {
        return getNode(position)?.localType ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val node = getNode(position)
        if (node?.localType == addIconType) {
            val addHV = holder as? SubscribeAddIconVH
            addHV?.bindData(node)
        } else {
            super.onBindViewHolder(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == addIconType) SubscribeAddIconVH(
            com.calnolor.paper.R.layout.Ue,
            parent
        ) else super.onCreateViewHolder(parent, viewType)
    }
}
