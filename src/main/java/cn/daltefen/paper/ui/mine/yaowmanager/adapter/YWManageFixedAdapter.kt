/*
 * Keeps the reorderable component list behind a header row, plus a snapshot of the order last
 * loaded. setItems fills both lists, moveItem reorders only items and marks the list changed, and
 * resetOrder reloads from the snapshot. itemKeys and savedKeys render each list as keys.
 */
package cn.daltefen.paper.ui.mine.yaowmanager.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.bean.ComponentsObject
import cn.daltefen.paper.ui.mine.yaowmanager.adapter.holder.YWManageFixedVH
import cn.daltefen.paper.ui.mine.yaowmanager.adapter.holder.YWManageHeaderVH
import com.google.common.collect.Lists
import com.calnolor.paper.R
import java.util.Collections

class YWManageFixedAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Snapshot taken by setItems, header entry included; moveItem leaves it alone.
     */
    private val savedItems = Lists.newArrayList<ComponentsObject>()

    val items = Lists.newArrayList<ComponentsObject>()

    private var changed = false

    // Joins the component keys of all entries after the header, each followed by a comma
    private fun doGetKeys(list: ArrayList<ComponentsObject>): String {
        // Example: [header, a, b] yields "a,b,"; index 0 is skipped whatever it holds.
        StringBuilder().apply {
            list.forEachIndexed { index, componentsObject ->
                if (index != 0) {
                    append(componentsObject.componentKey)
                    append(COMMA)
                }
            }
            return toString()
        }
    }

    val itemKeys get() = doGetKeys(items)

    val savedKeys get() = doGetKeys(savedItems)

    val isChanged get() = changed

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> ITEM_TYPE_HEADER
            else -> ITEM_TYPE_ITEM
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_TYPE_HEADER -> (YWManageHeaderVH(R.layout.Hg, parent))
            else -> (YWManageFixedVH(R.layout.Gg, parent))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is YWManageHeaderVH -> {
                holder.bindTitle(R.string.V2)
            }

            is YWManageFixedVH -> {
                holder.bindData(items[position])
            }
        }
    }

    /**
     * Adjacent swaps carry the element at fromPosition to toPosition and shift the rows between by
     * one. From 1 to 3 swaps (1,2) then (2,3), turning [h,a,b,c] into [h,b,c,a], as
     * notifyItemMoved(1, 3) expects.
     */
    private fun swap(fromPosition: Int, toPosition: Int) {
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(items, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(items, i, i - 1)
            }
        }
    }

    fun moveItem(fromPosition: Int, toPosition: Int) {
        swap(fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)
        changed = true
    }

    fun setItems(list: ArrayList<ComponentsObject>) {
        if (items.isNotEmpty()) {
            items.clear()
        }
        // An empty ComponentsObject sits at index 0 so items[position] matches the adapter
        // position of every row.
        items.add(ComponentsObject())
        if (list.isNotEmpty()) {
            items.addAll(list)
        }
        if (savedItems.isNotEmpty()) {
            savedItems.clear()
        }
        // A fresh list, so later moves on items leave the snapshot's order intact.
        savedItems.addAll(Lists.newArrayList(items))
        notifyDataSetChanged()
    }

    fun resetOrder() {
        // Drops the snapshot's header entry because setItems adds its own. An empty snapshot,
        // before any setItems, makes removeAt(0) throw.
        setItems(Lists.newArrayList(savedItems).apply {
            removeAt(0)
        })
    }

    companion object {
        const val ITEM_TYPE_HEADER = 1
        const val ITEM_TYPE_ITEM = 2
        const val COMMA = ","
    }
}
