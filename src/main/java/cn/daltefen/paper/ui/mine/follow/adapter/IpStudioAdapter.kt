/*
 * Shows followed IP studios and takes each row's view type directly from the item's cardMode. The
 * list can end with a footer row built by NoMoreDataVH. replaceItems and appendItems add that
 * footer when hasNext is false, so callers pass the paging flag with every page.
 */
package cn.daltefen.paper.ui.mine.follow.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.base.AbsRAdapter
import cn.daltefen.paper.bean.IpStudioInfoBody
import cn.daltefen.paper.ui.fuwupai.adapter.holder.NoMoreDataVH
import cn.daltefen.paper.ui.mine.follow.adapter.holder.CardIpStudioByFollowVH
import com.google.common.collect.Lists
import com.calnolor.paper.R

class IpStudioAdapter(private val isOrderUpdatePage: Boolean) :
    AbsRAdapter<RecyclerView.ViewHolder>() {

    private val items = Lists.newArrayList<IpStudioInfoBody>()

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // cardMode -4000 marks the footer; every other value builds a studio card.
        return items[position].cardMode
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = items[position]
        holder.apply {
            // Only studio cards receive data; the footer holder is left unbound.
            when (this) {
                is CardIpStudioByFollowVH -> {
                    bindOrderUpdateData(data, isOrderUpdatePage)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            -4000 -> NoMoreDataVH(R.layout.Sc, parent,R.color.b0)
            else -> CardIpStudioByFollowVH(R.layout.R9, parent)
        }
    }

    fun replaceItems(list: ArrayList<IpStudioInfoBody>, hasNext: Boolean) {
        if (items.isNotEmpty()) items.clear()
        // The footer is added only inside this block, so an empty first page shows no rows at all.
        if (list.isNotEmpty()) {
            items.addAll(list)
            //没有更多数据时，加入置底的无更多数据项
            if (!hasNext) items.add(IpStudioInfoBody(cardMode = -4000))
        }
        notifyDataSetChanged()
    }

    fun appendItems(list: ArrayList<IpStudioInfoBody>, hasNext: Boolean) {
        val size = itemCount
        if (list.isNotEmpty()) items.addAll(list)
        // Unlike replaceItems, this adds the footer even when the new page is empty.
        if (!hasNext) items.add(IpStudioInfoBody(cardMode = -4000))
        // The range covers the new items plus any footer: 10 rows, 5 new and hasNext false gives
        // notifyItemRangeInserted(10, 6).
        notifyItemRangeInserted(size, items.size - size)
    }
}
