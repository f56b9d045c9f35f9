/*
 * Feeds a list of stream items into a RecyclerView and replaces the whole list only when the new
 * one differs. Each row is a Card44ChildVH that shares the adapter's optional NodeBody, and every
 * item is cast to StreamBody when it is bound.
 */
package cn.daltefen.paper.ui.main.pph.adapter.holder.component44

import android.view.ViewGroup
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.base.AbsRAdapter
import com.calnolor.paper.R

class Card44ChildAdapter(mNodeBody: NodeBody?) :
    AbsRAdapter<Card44ChildVH>() {

    /**
     * Passed unchanged to every view holder, which uses it to add channel tracking on click.
     */
    private val nodeBody = mNodeBody
    private val items = arrayListOf<Any>()

    private fun replaceItems(list: ArrayList<Any>) {
        if (this.items.isNotEmpty()) {
            this.items.clear()
        }
        if (list.isNotEmpty()) {
            this.items.addAll(list)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setItems(list: ArrayList<Any>): Boolean {
        // List equality is element by element, so passing the same two items again returns false
        // and the views are not rebound.
        val diff = !list.equals(items)
        if (diff) {
            replaceItems(list)
        }
        return diff
    }

    override fun onBindViewHolder(holder: Card44ChildVH, position: Int) {
        val item = items[position]
        holder.bind(item as StreamBody)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Card44ChildVH {
        return Card44ChildVH(R.layout.e9,parent, nodeBody)
    }

}
