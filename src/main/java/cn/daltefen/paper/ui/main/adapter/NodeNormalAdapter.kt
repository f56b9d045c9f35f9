/*
 * Lists the nodes of one channel as NodeNormalVH rows drawn in normal or edit mode. setData
 * replaces the nodes and the mode together. setEditMode redraws rows only when the mode actually
 * flips. The subscribeState callback is handed to every holder through setOrderListener.
 * DiffDataUtil is a DiffUtil callback that matches nodes by nodeId.
 */
package cn.daltefen.paper.ui.main.adapter


import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.paper.ui.main.adapter.holder.NodeNormalVH

import com.google.common.collect.Lists
import com.calnolor.paper.R

open class NodeNormalAdapter(private val subscribeState: (NodeBody?, Boolean) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var nodes = Lists.newArrayList<NodeBody>()
    /**
     * Read only when a holder is created, so holders made before a later setData keep the channel
     * they were built with.
     */
    private var channelBody: NodeBody? = null

    //是否处于编辑模式
    private var editMode = false

    /**
     * Hook for subclasses, called from setData with the live list after it is filled but before
     * editMode is updated and rows are notified.
     */
    open fun onDataChanged(nodes: ArrayList<NodeBody>) {}
    /**
     * Returns null for any position outside 0 until itemCount, e.g. -1 or itemCount itself.
     */
    fun getNode(position: Int): NodeBody? {
        return if (position < 0 || position >= itemCount) null else nodes[position]
    }

    override fun getItemCount(): Int {
        return nodes.size
    }

    fun setData(channelBody: NodeBody?, orders: ArrayList<NodeBody>, isEditMode: Boolean) {
        this.channelBody = channelBody
        if (nodes.isNotEmpty()) nodes.clear()
        nodes.addAll(orders)
        onDataChanged(nodes)
        this.editMode = isEditMode
        notifyDataSetChanged()
    }

    fun setEditMode(isEditMode: Boolean) {
        if (isEditMode != editMode) {
            editMode = isEditMode
            // Rebinds every current row so each holder redraws with the new mode.
            notifyItemRangeChanged(0, itemCount)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound.
        if (holder is NodeNormalVH) {
            val order = nodes[position]
            holder.bindWithEditor(order, editMode)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = NodeNormalVH(R.layout.item_node_normal, parent, channelBody)
        holder.setOrderListener(subscribeState)
        return holder
    }

    class DiffDataUtil : DiffUtil.Callback() {
        private lateinit var oldList: ArrayList<NodeBody>
        private lateinit var newList: ArrayList<NodeBody>
        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].nodeId == newList[newItemPosition].nodeId
        }

        /**
         * Uses the same nodeId test as areItemsTheSame, so two nodes with equal ids count as
         * unchanged whatever their other fields hold. Two null ids also match.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].nodeId == newList[newItemPosition].nodeId
        }
    }
}
