/*
 * Lays out the purchased short-video screen as a short list of rows, each a (viewType, data) pair:
 * 0 holds the purchased list, 1 the hot list and 2 an empty-state placeholder. setData rebuilds
 * the rows for a refresh, and appendData adds rows after the current ones. Both record whether the
 * last load was a refresh, and that flag is passed to every row bound afterwards. Rows of type 0
 * and 1 share one holder, which receives the whole list plus the view type.
 */
package cn.daltefen.paper.ui.post.havebought.shortVideo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.base.AbsRAdapter
import cn.daltefen.paper.ui.post.video.shortvideo.pay.holder.ShortVideoPaySuccessMoreVH
import com.google.common.collect.Lists
import com.calnolor.paper.databinding.ItemShortVideoPaySuccessMoreBinding
import com.calnolor.paper.databinding.PaperHaveBoughtContentEmptyBinding

class HaveBoughtShortVideoAdapter : AbsRAdapter<RecyclerView.ViewHolder>() {

    /**
     * Shows a fixed message and never reads any row data.
     */
    private class EmptyHolder(binding: PaperHaveBoughtContentEmptyBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.message.text = "您暂时还没有已购短剧哦~"
        }
    }

    // 每一项为 (viewType, 数据)
    private val items = Lists.newArrayList<Pair<Int, Any>>()
    /**
     * This is one adapter-wide flag, so rows rebound after an append receive false even if they
     * came from a refresh.
     */
    private var isRefreshing = true

    override fun getItemViewType(position: Int): Int {
        return items[position].first
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 2) {
            return EmptyHolder(PaperHaveBoughtContentEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            return ShortVideoPaySuccessMoreVH(
                ItemShortVideoPaySuccessMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ) {

            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (holder is ShortVideoPaySuccessMoreVH) {
            // Each row hands its whole list to the holder, not one element; data that is not an
            // ArrayList would arrive as null.
            holder.updateItems(item.second as? ArrayList<Any>, isRefreshing, item.first)
        } else if (holder is EmptyHolder) {

        }
    }

    fun setData(list: ArrayList<Any>, hotList: ArrayList<Any>) {
        isRefreshing = true
        if (itemCount > 0) {
            items.clear()
        }
        // A refresh always leaves at least one row. For example, an empty list and 3 hot items
        // give [(2, placeholder), (1, hot)], so the count is 2.
        if (list.isNotEmpty()) {
            items.add(Pair(0, list))
        } else {
            items.add(Pair(2, Any()))
        }
        if (hotList.isNotEmpty()) {
            items.add(Pair(1, hotList))
        }
        notifyDataSetChanged()
    }

    fun appendData(list: ArrayList<Any>, hotList: ArrayList<Any>) {
        isRefreshing = false
        // For example, with 2 rows and both lists non-empty, start is 2 and rows 2 and 3 are
        // inserted. With both lists empty the range count is 0 and nothing changes.
        val start = itemCount
        if (list.isNotEmpty()) {
            items.add(Pair(0, list))
        }
        if (hotList.isNotEmpty()) {
            items.add(Pair(1, hotList))
        }
        notifyItemRangeInserted(start, itemCount - start)
    }

    companion object
}
