/*
 * Backs a RecyclerView of Card160ChildVH rows. setItems fills mItems and calls
 * notifyDataSetChanged, after which the view reads the count from getItemCount and binds the entry
 * at each position in onBindViewHolder.
 */
package cn.daltefen.paper.ui.main.content.fragment.fuwupai.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import cn.daltefen.paper.bean.ListContObject
import cn.daltefen.paper.databinding.ItemCard160ChildBinding
import cn.daltefen.paper.ui.main.content.fragment.fuwupai.adapter.holder.Card160ChildVH

import com.google.common.collect.Lists

import java.util.ArrayList

@StabilityInferred(parameters = 0)
class Card160VHAdapter : RecyclerView.Adapter<Card160ChildVH>() {

    private val mItems = Lists.newArrayList<ListContObject>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Card160ChildVH {
        return Card160ChildVH(
            ItemCard160ChildBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: Card160ChildVH, position: Int) {
        // position stays below mItems.size because the view only asks for indices under
        // getItemCount.
        holder.bind(mItems[position])
    }

    override fun getItemCount(): Int {
        return mItems.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: ArrayList<ListContObject>?) {
        if (items != null) {
            if (itemCount > 0) {
                mItems.clear()
            }
            mItems.addAll(items)
            notifyDataSetChanged()
        }
    }
}
