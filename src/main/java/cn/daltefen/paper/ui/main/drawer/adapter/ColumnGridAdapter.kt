/*
 * Holds the ordered channel list for a grid of chip cells, binding each holder with the selected
 * id and passing the click listener through. updateNodes replaces the list, records the selected
 * id and snapshots the id order, while moveNode reorders in place. Comparing getCurrentSequence
 * with getNewSequence therefore shows whether the order changed since the last update.
 */
package cn.daltefen.paper.ui.main.drawer.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.paper.ui.main.drawer.ColumnActivity
import cn.daltefen.paper.ui.main.drawer.adapter.holder.CardColumnVH
import com.google.common.collect.Lists
import com.calnolor.paper.R
import java.util.Collections
import cn.daltefen.paper.lib.log.Logger

/**
 * Items are chip cells for the channel grid. The selected id is handed to each holder when it is
 * bound.
 */
class ColumnGridAdapter(private val listener: (NodeBody?) -> Unit) : RecyclerView.Adapter<CardColumnVH>() {

    val nodes = Lists.newArrayList<NodeBody>() //频道列表
    private var currentNodeId = "" //当前选中的频道id

    private var sequence: String = ""

    override fun getItemCount(): Int {
        return nodes.size
    }

    override fun onBindViewHolder(holder: CardColumnVH, position: Int) {
        holder.bind(nodes[position], currentNodeId)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardColumnVH {
        return CardColumnVH(R.layout.v9, parent, listener)
    }

    /**
     * 更新数据
     */
    fun updateNodes(newNodes: ArrayList<NodeBody>?, nodeId: String) {
        currentNodeId = nodeId
        if (nodes.isNotEmpty()) {
            nodes.clear()
        }
        if (newNodes != null && newNodes.isNotEmpty()) {
            nodes.addAll(newNodes)
        }
        // Builds a comma-terminated id list that skips the ALL_LABEL entry, so ids 1, all, 3 give
        // "1,3,". This snapshot is not touched by moveNode.
        val thisSequence = StringBuilder()
        nodes.forEach {
            if (it.name != ColumnActivity.ALL_LABEL) {
                thisSequence.append(it.nodeId)
                thisSequence.append(",")
            }
        }
        sequence = thisSequence.toString()
        Logger.log("sequence:$sequence")
        notifyDataSetChanged()
    }

    /**
     * 返回新的顺序
     */
    fun getNewSequence(): String {
        // Recomputes in the same format as the snapshot, but from the current order, so after
        // moves it can differ from getCurrentSequence.
        val newSequence = StringBuilder()
        nodes.forEach {
            if (it.name != ColumnActivity.ALL_LABEL) {
                newSequence.append(it.nodeId)
                newSequence.append(",")
            }
        }
        Logger.log("newSequence:$newSequence")
        return newSequence.toString()
    }

    fun getCurrentSequence(): String {
        return sequence
    }

    /**
     * 移动节点
     */
    fun moveNode(fromPosition: Int, toPosition: Int) {
        // Shifts the item by adjacent swaps. Moving 1 to 3 swaps (1,2) then (2,3), so the item
        // lands at 3 and the two after it move up one. With equal positions neither loop runs.
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(nodes, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(nodes, i, i - 1)
            }
        }
        notifyItemMoved(fromPosition, toPosition)
    }
}
