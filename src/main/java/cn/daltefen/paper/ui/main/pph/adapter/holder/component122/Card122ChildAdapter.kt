/*
 * Shows a list of StreamBody items in a RecyclerView, one Card122ChildVH per item, each built from
 * item_card122_child and given the adapter's nodeBody. Callers pass data through updateList, which
 * copies it into the adapter's own list only when the contents differ, then refreshes every row.
 */
package cn.daltefen.paper.ui.main.pph.adapter.holder.component122

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import com.google.common.collect.Lists
import com.calnolor.paper.R

class Card122ChildAdapter(private val nodeBody: NodeBody?) :
    RecyclerView.Adapter<Card122ChildVH>() {
    /**
     * The adapter's own list of rows. replaceItems clears it and copies the caller's elements in,
     * so later changes to the caller's list do not reach it.
     */
    private val items: ArrayList<StreamBody> = Lists.newArrayList()

    private fun replaceItems(items: ArrayList<StreamBody>) {
        if (this.items.isNotEmpty()) {
            this.items.clear()
        }
        if (items.isNotEmpty()) {
            this.items.addAll(items)
        }
        notifyDataSetChanged()
    }

    /**
     * 返回false说明items没刷过到adapter中(这种情况后续业务无需再执行adapter相关方法，避免多刷一次数据)
     */
    fun updateList(items: ArrayList<StreamBody>): Boolean {
        // ArrayList equality compares element by element, so a new list with equal items in the
        // same order returns false and skips the refresh.
        return if (items != this.items) {
            replaceItems(items)
            true
        } else false
    }

    override fun onBindViewHolder(holder: Card122ChildVH, position: Int) =
        holder.bindItem(items[position])

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Card122ChildVH(R.layout.item_card122_child, parent, nodeBody)
}
