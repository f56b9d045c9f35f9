/*
 * Feeds a list of StreamBody children into Card159ChildVH holders, each created from layout b8.
 * setChildList is the only way data enters, and it replaces the whole list and redraws every row.
 */
package cn.daltefen.paper.ui.fuwupai.adapter

import android.view.ViewGroup

import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.base.AbsRAdapter
import cn.daltefen.paper.ui.fuwupai.adapter.holder.Card159ChildVH

import com.google.common.collect.Lists
import com.calnolor.paper.R

class Card159VHAdapter : AbsRAdapter<Card159ChildVH>() {

    /**
     * Guava's Lists.newArrayList returns a mutable, initially empty ArrayList, which this adapter
     * owns.
     */
    private val items: ArrayList<StreamBody> = Lists.newArrayList<StreamBody>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: Card159ChildVH, position: Int) {
        val streamBody = items[position]
        holder.bindData(streamBody)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Card159ChildVH {
        return Card159ChildVH(R.layout.b8, parent)
    }

    /**
     * A null argument leaves the current items and display untouched. A non-null but empty list
     * clears everything and still notifies.
     */
    fun setChildList(childList: ArrayList<StreamBody>?) {
        childList?.let {
            if (itemCount > 0) {
                items.clear()
            }
            items.addAll(childList)
            notifyDataSetChanged()
        }
    }
}
