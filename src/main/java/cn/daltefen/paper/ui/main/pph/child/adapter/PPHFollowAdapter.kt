/*
 * Keeps its own list of items and shows each UserBody in an inflated follow row. Items of other
 * types count toward the size but are not bound. setItems replaces the whole list; appendItems
 * adds to its end with a range insert.
 */
package cn.daltefen.paper.ui.main.pph.child.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.network.response.body.UserBody
import cn.daltefen.paper.ui.main.pph.child.adapter.holder.PPHFollowContextVH
import com.calnolor.paper.R

/**
 * Written from its caller PPHFollowFragment (the class was not in the first commit): the followed
 * pph accounts, one PPHFollowContextVH row per UserBody.
 */
class PPHFollowAdapter : RecyclerView.Adapter<PPHFollowContextVH>() {

    private val items = ArrayList<Any>()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PPHFollowContextVH =
        PPHFollowContextVH(
            LayoutInflater.from(parent.context).inflate(R.layout.item_pph_follow_context, parent, false)
        )

    override fun onBindViewHolder(holder: PPHFollowContextVH, position: Int) {
        (items[position] as? UserBody)?.let { holder.bindUser(it) }
    }

    fun isEmpty(): Boolean = items.isEmpty()

    fun hasItems(): Boolean = items.isNotEmpty()

    fun setItems(list: ArrayList<Any>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun appendItems(list: ArrayList<Any>) {
        // Position of the first new row; e.g. 10 rows plus 5 new ones gives an insert of 5 rows
        // starting at 10.
        val oldSize = items.size
        items.addAll(list)
        notifyItemRangeInserted(oldSize, list.size)
    }
}
