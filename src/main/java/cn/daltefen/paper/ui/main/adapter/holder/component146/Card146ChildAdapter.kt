/*
 * Holds rows of stream items, one list per child column, and binds each list into a Card146ChildVH
 * together with the longest list's length and whether it is the last child, so every child lays
 * out the same number of rows.
 */
package cn.daltefen.paper.ui.main.adapter.holder.component146

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.network.response.body.home.StreamBody
import com.google.common.collect.Lists
import com.calnolor.paper.R

class Card146ChildAdapter : RecyclerView.Adapter<Card146ChildVH>() {
    private val rows: ArrayList<ArrayList<StreamBody>> = Lists.newArrayList()
    private var rowCount = 0
    private fun updateRows(list: ArrayList<ArrayList<StreamBody>>) {
        if (rows.isNotEmpty()) {
            rows.clear()
        }
        if (list.isNotEmpty()) {
            rows.addAll(list)
        }
        // Every child is laid out with as many rows as the longest one
        rowCount = if (rows.isEmpty()) 0 else rows.maxOf { it.size }
        // For lists of sizes 2, 3 and 1, rowCount is 3; it is set before the refresh so every
        // rebind uses the new count.
        notifyDataSetChanged()
    }

    fun setRows(list: ArrayList<ArrayList<StreamBody>>) {
        // ArrayList equality compares contents, so an equal list skips both the clear and the full
        // refresh.
        if (list == rows) return
        updateRows(list)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): Card146ChildVH {
        return Card146ChildVH(R.layout.item_card146_child, parent)
    }

    override fun onBindViewHolder(holder: Card146ChildVH, position: Int) {
        holder.bindChildren(rows[position], rowCount, rows.lastIndex == position)
    }

    override fun getItemCount(): Int {
        return rows.size
    }
}
