/*
 * Shows ListContObject entries in a RecyclerView, one Card159ChildVH per entry. setItems replaces
 * the contents of mItems and redraws, and getItemCount and onBindViewHolder read from that same
 * list by position.
 */
package cn.daltefen.paper.ui.main.content.fragment.fuwupai.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import cn.daltefen.paper.bean.ListContObject
import cn.daltefen.paper.databinding.ItemCard159ChildBinding
import cn.daltefen.paper.ui.main.content.fragment.fuwupai.adapter.holder.Card159ChildVH

import com.google.common.collect.Lists

import java.util.ArrayList

@StabilityInferred(parameters = 0)
class Card159VHAdapter internal constructor() : RecyclerView.Adapter<Card159ChildVH>() {

    /**
     * Owned by the adapter. setItems copies the entries in, so later changes to the caller's list
     * are not seen until setItems runs again.
     */
    private val mItems = Lists.newArrayList<ListContObject>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Card159ChildVH {
        return Card159ChildVH(
            ItemCard159ChildBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: Card159ChildVH, position: Int) {
        holder.bind(mItems[position])
    }

    override fun getItemCount(): Int {
        return mItems.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: ArrayList<ListContObject>?) {
        if (items != null) {
            // A null argument leaves the old items on screen, while an empty list clears them and
            // shows nothing.
            if (itemCount > 0) {
                mItems.clear()
            }
            mItems.addAll(items)
            // The whole list is redrawn rather than reporting per-item changes, since the old and
            // new lists are never compared.
            notifyDataSetChanged()
        }
    }
}
