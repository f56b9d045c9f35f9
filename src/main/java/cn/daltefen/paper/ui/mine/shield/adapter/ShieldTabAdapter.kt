/*
 * Shows shield nodes as tabs and highlights the row at selectedPosition. Tapping a tab moves the
 * highlight, rebinds every row and passes that node to doBack. replaceItems swaps in a new list
 * and redraws everything.
 */
package cn.daltefen.paper.ui.mine.shield.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.bean.ShieldNodeObject
import cn.daltefen.paper.ui.mine.shield.adapter.holder.ShieldTabVH
import com.google.common.collect.Lists
import com.calnolor.paper.R

class ShieldTabAdapter(private val doBack: (ShieldNodeObject) -> Unit) :
    RecyclerView.Adapter<ShieldTabVH>() {

    /**
     * Starts at 0, so the first tab is highlighted. replaceItems does not reset it.
     */
    private var selectedPosition = 0

    fun isEmpty(): Boolean {
        return itemCount == 0
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ShieldTabVH, position: Int) {
        holder.bindSelected(items[position], selectedPosition == position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShieldTabVH =
        ShieldTabVH(R.layout.nf, parent).apply {
            itemView.setOnClickListener {
                selectedPosition = bindingAdapterPosition
                // Every row is rebound, so the previously highlighted tab is cleared as well.
                notifyItemRangeChanged(0, itemCount)
                val obj = items[selectedPosition]
                doBack.invoke(obj)
            }
        }

    private val items: ArrayList<ShieldNodeObject> = Lists.newArrayList()

    fun replaceItems(list: ArrayList<ShieldNodeObject>) {
        if (items.isNotEmpty()) items.clear()
        // The adapter copies the list's elements into its own list, so later changes to the
        // caller's list are not shown.
        items += list
        notifyDataSetChanged()
    }
}
