/*
 * Feeds a RecyclerView with StreamBody rows, each shown by a HotActBanner2VH built on an inflated
 * ItemCardThemeBanner2Binding; callers hand over a whole list through replaceItems, which swaps
 * the contents and redraws every row.
 */
package cn.daltefen.paper.ui.main.adapter.fold.mine

import android.view.LayoutInflater
import android.view.ViewGroup
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.base.AbsRAdapter
import cn.daltefen.paper.ui.main.adapter.holder.HotActBanner2VH
import com.google.common.collect.Lists
import com.calnolor.paper.databinding.ItemCardThemeBanner2Binding

class FoldHotActAdapter : AbsRAdapter<HotActBanner2VH>() {
    /**
     * Owned copy of the rows: replaceItems copies the elements in, so later adds or removes on the
     * caller's list do not reach it.
     */
    private val items: ArrayList<StreamBody> = Lists.newArrayList()

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: HotActBanner2VH, position: Int) {
        holder.bind(items[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HotActBanner2VH {
        return HotActBanner2VH(
            ItemCardThemeBanner2Binding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    fun replaceItems(list: ArrayList<StreamBody>) {
        if (isNotEmpty()) {
            items.clear()
        }
        items.addAll(list)
        notifyDataSetChanged()
    }
}
