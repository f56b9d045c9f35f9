package cn.daltefen.paper.ui.main.pph.child.adapter

import android.text.TextUtils
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.paper.ui.main.pph.child.adapter.holder.PPHGovMenuLetterVH
import cn.daltefen.paper.ui.main.pph.child.adapter.holder.PPHGovMenuNameVH
import com.calnolor.paper.R

/**
 * Written from its caller PPHGovFragment (the class was not in the first commit): the gov menu,
 * letter headers (itemType 1) between the gov nodes (itemType 0 and 2). One node is selected; a
 * tap on another selects it and hands the old selected position and the new node to [onNodeChanged].
 */
class PPHGovMenuAdapter(private val onNodeChanged: (Int, NodeBody?) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = ArrayList<NodeBody>()

    private var selectedPosition = -1

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].itemType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == 1) PPHGovMenuLetterVH(R.layout.C9, parent) else PPHGovMenuNameVH(R.layout.D9, parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val body = items[position]
        when (holder) {
            is PPHGovMenuLetterVH -> holder.bindData(body)
            is PPHGovMenuNameVH -> {
                holder.bindChecked(body, position == selectedPosition)
                holder.itemView.setOnClickListener { select(holder.bindingAdapterPosition) }
            }
        }
    }

    private fun select(position: Int) {
        if (position == RecyclerView.NO_POSITION || position == selectedPosition) return
        val last = selectedPosition
        selectedPosition = position
        notifyItemChanged(position)
        onNodeChanged(last, items[position])
    }

    fun setData(list: ArrayList<NodeBody>) {
        items.clear()
        items.addAll(list)
        selectedPosition = items.indexOfFirst { it.itemType != 1 }
        notifyDataSetChanged()
    }

    fun hasData(): Boolean = items.isNotEmpty()

    fun getSelectedPosition(): Int = selectedPosition

    fun getSelectedNode(): NodeBody? = getNodeAt(selectedPosition)

    fun getNodeAt(position: Int): NodeBody? = items.getOrNull(position)

    fun getNodePosition(body: NodeBody): Int = items.indexOfFirst { it === body }

    fun findNodeById(nodeId: String): NodeBody? =
        items.firstOrNull { it.itemType != 1 && TextUtils.equals(it.nodeId, nodeId) }

    /** The position of [letter]'s header row, -1 when no node starts with it. */
    fun getLetterPosition(letter: String): Int =
        items.indexOfFirst { it.itemType == 1 && TextUtils.equals(it.wordPre, letter) }
}
