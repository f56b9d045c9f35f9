/*
 * Shows channel nodes as rows, highlights the row whose id matches the selected id, and reorders
 * rows through moveNode. setNodes replaces the list and records its starting order as a text
 * sequence. buildNewSequence produces the same kind of text for the current order, so it can be
 * compared with getSequence to see whether the order changed. Row clicks go to the
 * OnNodeClickListener passed to every row holder.
 */
package cn.daltefen.paper.ui.main.adapter

import android.text.TextUtils
import android.view.ViewGroup

import cn.daltefen.paper.lib.log.Logger

import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.paper.base.AbsRAdapter
import cn.daltefen.paper.ui.main.adapter.holder.NodeChannelVH

import com.google.common.collect.Lists
import com.calnolor.paper.R

import java.util.Collections

class NodeChannelAdapter(private val listener: OnNodeClickListener) : AbsRAdapter<NodeChannelVH>() {
    interface OnNodeClickListener {
        fun onNodeClick(nodeId: String)
    }

    private val nodes = Lists.newArrayList<NodeBody>()

    private var sequence = ""//保存最初的序列

    override fun getItemCount(): Int {
        return nodes.size
    }

    fun refreshIfNeeded() {
        if (isNotEmpty()) notifyDataSetChanged()
    }

    /**
     * Returns the live list, not a copy, so changing it alters the rows without any notify call.
     */
    fun getNodes(): ArrayList<NodeBody> {
        return nodes
    }

    fun getSequence(): String {
        return sequence
    }

    /**
     * Each id is followed by ", ", and a null id adds nothing before its separator. For example,
     * ids A, null, B give "A, , B, ".
     */
    fun buildInitSequence(): String {
        val sb = StringBuilder()
        nodes.forEach {
            val nodeId = it.nodeId
            sb.append(nodeId ?: "").append(", ")
        }
        Logger.instance.log("initSequence:$sb")
        this.sequence = sb.toString()
        return sequence
    }

    /**
     * Builds the same text as buildInitSequence but does not store it, so sequence keeps the order
     * from the last setNodes.
     */
    fun buildNewSequence(): String {
        val sb = StringBuilder()
        nodes.forEach {
            val nodeId = it.nodeId
            sb.append(nodeId ?: "").append(", ")
        }
        Logger.instance.log("newSequence:$sb")
        return sb.toString()
    }

    private var selectedNodeId = ""

    /**
     * With isNotify false the id is still stored, but visible rows keep their old highlight until
     * they are next bound.
     */
    fun setSelectedNodeId(nodeId: String, isNotify: Boolean) {
        Logger.instance.log("nodeId:$nodeId, mNodeId:$selectedNodeId")
        if (!TextUtils.equals(nodeId, selectedNodeId)) {
            this.selectedNodeId = nodeId
            if (isNotify) {
                notifyDataSetChanged()
            }
        }
    }

    override fun onBindViewHolder(holder: NodeChannelVH, position: Int) {
        val node = nodes[position]
        holder.bindWithSelected(node, selectedNodeId)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NodeChannelVH {
        return NodeChannelVH(R.layout.item_node_channel, parent, listener)
    }

    fun setNodes(newList: ArrayList<NodeBody>) {
        if (nodes.isNotEmpty()) nodes.clear()
        nodes.addAll(newList)
        buildInitSequence()
        notifyDataSetChanged()
    }

    /**
     * Moves one item by swapping neighbours step by step, so the rows between the two positions
     * each shift by one place. For a move from 1 to 3 on A B C D, the swaps give A C B D and then
     * A C D B. Both positions must lie inside the list or Collections.swap throws.
     */
    fun moveNode(fromPosition: Int, toPosition: Int) {
        if (fromPosition < toPosition) {
            var i = fromPosition
            while (i < toPosition) {
                Collections.swap(nodes, i, i + 1)
                i++
            }
        } else {
            // For a move from 3 to 1 on A B C D, i runs 3 then 2, giving A B D C and then A D B C.
            // Equal positions make this range empty, so nothing is swapped.
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(nodes, i, i - 1)
            }
        }
        notifyItemMoved(fromPosition, toPosition)
    }
}
