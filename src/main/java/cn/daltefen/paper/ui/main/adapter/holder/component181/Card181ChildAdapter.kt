package cn.daltefen.paper.ui.main.adapter.holder.component181

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.base.AbsRAdapter
import cn.daltefen.paper.ui.main.adapter.holder.CardHorizontalRefreshFooterVH
import com.google.common.collect.Lists
import com.calnolor.paper.R

/**
 * Card181 的横向adapter: the children of the card's body, with the refresh footer for a child
 * whose fetchCard() is -1010.
 */
class Card181ChildAdapter : AbsRAdapter<RecyclerView.ViewHolder>() {
    private val allItems = Lists.newArrayList<StreamBody>()

    /**
     * Takes the children of body (none when it has no child list) and redraws every row.
     */
    fun replaceItems(body: StreamBody) {
        allItems.clear()
        body.childList?.let { allItems.addAll(it) }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = allItems.size

    override fun getItemViewType(position: Int): Int = allItems[position].fetchCard()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Footer holders get no data bound.
        if (holder is Card181ChildVH) {
            holder.bindData(allItems[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == -1010) {
            CardHorizontalRefreshFooterVH(R.layout.item_card_horizontal_refresh_footer, parent)
        } else {
            Card181ChildVH(R.layout.item_card181_child, parent, null)
        }
    }
}
