/*
 * Shows followed podcasts, taking each row's view type straight from the item's cardMode. When
 * hasNext is false, replaceItems or appendItems appends a footer item with cardMode -4000, which
 * becomes a NoMoreDataVH row.
 */
package cn.daltefen.paper.ui.mine.follow.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.base.AbsRAdapter
import cn.daltefen.paper.bean.PodcastInfoBody
import cn.daltefen.paper.ui.fuwupai.adapter.holder.NoMoreDataVH
import cn.daltefen.paper.ui.mine.follow.adapter.holder.CardPodcastPartVH
import com.google.common.collect.Lists
import com.calnolor.paper.R

class PodcastPartAdapter : AbsRAdapter<RecyclerView.ViewHolder>() {

    private val items = Lists.newArrayList<PodcastInfoBody>()

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // -4000 selects the footer; any other mode builds a podcast card.
        return items[position].cardMode
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = items[position]
        holder.apply {
            // Only podcast cards are bound; the footer holder receives no data.
            when (this) {
                is CardPodcastPartVH -> {
                    bindData(data)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            -4000 -> NoMoreDataVH(R.layout.Sc, parent)
            else -> CardPodcastPartVH(R.layout.ka, parent)
        }
    }

    fun replaceItems(list: ArrayList<PodcastInfoBody>, hasNext: Boolean) {
        if (items.isNotEmpty()) items.clear()
        // The footer is added only when the first page has entries, so an empty result shows
        // nothing.
        if (list.isNotEmpty()) {
            items.addAll(list)
            //没有更多数据时，加入置底的无更多数据项
            if (!hasNext) items.add(PodcastInfoBody(cardMode = -4000))
        }
        notifyDataSetChanged()
    }

    fun appendItems(list: ArrayList<PodcastInfoBody>, hasNext: Boolean) {
        val size = itemCount
        if (list.isNotEmpty()) items.addAll(list)
        // This adds the footer even when the appended page is empty.
        if (!hasNext) items.add(PodcastInfoBody(cardMode = -4000))
        // The range includes the footer: 7 rows, 3 new and hasNext false notifies (7, 4).
        notifyItemRangeInserted(size, items.size - size)
    }
}
