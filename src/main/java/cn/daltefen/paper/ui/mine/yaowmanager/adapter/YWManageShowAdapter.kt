/*
 * Lists shown components under a header row, forwards item clicks to onClick, and exposes the
 * shown order as itemKeys. setItems replaces the contents and adds the header only when the list
 * is non-empty.
 */
package cn.daltefen.paper.ui.mine.yaowmanager.adapter

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.bean.ComponentsObject
import cn.daltefen.paper.ui.mine.yaowmanager.adapter.YWManageFixedAdapter.Companion.COMMA
import cn.daltefen.paper.ui.mine.yaowmanager.adapter.YWManageFixedAdapter.Companion.ITEM_TYPE_HEADER
import cn.daltefen.paper.ui.mine.yaowmanager.adapter.YWManageFixedAdapter.Companion.ITEM_TYPE_ITEM
import cn.daltefen.paper.ui.mine.yaowmanager.adapter.holder.YWManageHeaderVH
import cn.daltefen.paper.ui.mine.yaowmanager.adapter.holder.YWManageShowVH
import com.google.common.collect.Lists
import com.calnolor.paper.R

class YWManageShowAdapter(
    private val onClick: (View, ComponentsObject?) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = Lists.newArrayList<ComponentsObject>()

    /**
     * Keys of every entry after the header, each followed by a comma, built the same way as
     * YWManageFixedAdapter's itemKeys. Example: [header, x, y] gives "x,y,".
     */
    val itemKeys: String
        get() {
            StringBuilder().apply {
                items.forEachIndexed { index, componentsObject ->
                    if (index != 0) {
                        append(componentsObject.componentKey)
                        append(COMMA)
                    }
                }
                return toString()
            }
        }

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
            else -> (YWManageShowVH(R.layout.Jg, parent, onClick))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is YWManageHeaderVH -> {
                holder.bindTitle(R.string.H3)
            }

            is YWManageShowVH -> {
                // items is indexed by adapter position directly, since index 0 holds the header
                // entry.
                holder.bindData(items[position])
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: ArrayList<ComponentsObject>) {
        if (items.isNotEmpty()) {
            items.clear()
        }
        // An empty list leaves items empty, so neither header nor rows appear and itemKeys yields
        // no keys.
        if (list.isNotEmpty()) {
            // The empty ComponentsObject takes index 0 for the header; itemKeys skips its key.
            items.add(ComponentsObject())
            items.addAll(list)
        }
        notifyDataSetChanged()
    }
}
