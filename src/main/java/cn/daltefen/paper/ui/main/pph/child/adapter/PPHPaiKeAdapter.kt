/*
 * Shows UserBody entries as cards inflated from item_pph_pai_ke_context, each filled by
 * PPHPaiKeContextVH.bindUser. setItems replaces the list and calls notifyDataSetChanged;
 * appendItems adds to the tail and only announces the inserted range.
 */
package cn.daltefen.paper.ui.main.pph.child.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.network.response.body.UserBody
import cn.daltefen.paper.ui.main.pph.child.adapter.holder.PPHPaiKeContextVH
import com.google.common.collect.Lists
import com.calnolor.paper.R

class PPHPaiKeAdapter :
    RecyclerView.Adapter<PPHPaiKeContextVH>() {

    /**
     * Starts as an empty mutable list from Guava and is changed only through setItems and
     * appendItems.
     */
    private val items = Lists.newArrayList<UserBody>()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PPHPaiKeContextVH {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_pph_pai_ke_context, parent, false)
        return PPHPaiKeContextVH(itemView)
    }

    override fun onBindViewHolder(holder: PPHPaiKeContextVH, position: Int) {
        val item = items[position]
        holder.bindUser(item)
    }

    /**
     * 表示当前条目内容是否为空
     *
     * @return true表示条目为空，false表示条目不为空
     */
    fun isEmpty(): Boolean = itemCount == 0

    /**
     * 刷新条目内容
     *
     * @param items 新的条目内容
     */
    fun setItems(items: ArrayList<UserBody>) {
        if (this.items.isNotEmpty()) {
            this.items.clear()
        }
        // When the new list is empty, the clear above still runs, so the adapter ends up with zero
        // rows and redraws.
        if (items.isNotEmpty()) {
            this.items.addAll(items)
        }
        notifyDataSetChanged()
    }

    /**
     * 追加条目内容
     *
     * @param items 增加的条目内容
     */
    fun appendItems(items: ArrayList<UserBody>) {
        val oldSize = itemCount
        if (items.isNotEmpty()) {
            this.items.addAll(items)
        }
        // itemCount minus oldSize is the number of rows added. For example, 4 rows plus 6 gives
        // notifyItemRangeInserted(4, 6).
        notifyItemRangeInserted(oldSize, itemCount - oldSize)
    }
}
