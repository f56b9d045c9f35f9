/*
 * Feeds a horizontal strip of child cards that belong to one parent card. getItemViewType takes
 * each item's card type. onCreateViewHolder turns type -1010 into a refresh footer and every other
 * type into a Card42ChildVH. Only Card42ChildVH holders are bound, each with its own item plus the
 * parent stored by the last updateData call.
 */
package cn.daltefen.paper.ui.main.pph.adapter.holder.component42

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.base.AbsRAdapter
import cn.daltefen.paper.ui.main.adapter.holder.CardHorizontalRefreshFooterVH
import com.google.common.collect.Lists
import com.calnolor.paper.R
import java.util.ArrayList

class Card42ChildAdapter(private var isPPH: Boolean, private val nodeBody: NodeBody?) :
    AbsRAdapter<RecyclerView.ViewHolder>() {

    /**
     * Handed to every bound child holder. It is replaced on each updateData call, even when the
     * item list is unchanged.
     */
    private var parentBody: StreamBody? = null
    private val items =
        Lists.newArrayList<StreamBody>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].fetchCard()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // -1010：横滑刷新尾部
            -1010 -> {
                CardHorizontalRefreshFooterVH(R.layout.item_card_horizontal_refresh_footer, parent)
            }
            else -> {
                Card42ChildVH(R.layout.item_card42_child, parent, nodeBody, isPPH)
            }
        }
    }

    /**
     * The footer holder is never bound here, so it shows only what its layout holds.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is Card42ChildVH) {
            holder.bind(items[position], parentBody)
        }
    }

    /**
     * 更新数据
     * @param cards 数据列表
     * @return 列表是否有变化
     */
    fun updateData(
        cards: ArrayList<StreamBody>,
        parent: StreamBody?
    ): Boolean {
        parentBody = parent
        // Kotlin == compares the two lists element by element with StreamBody.equals. A new list
        // with equal items counts as the same and triggers no refresh, so a new parent reaches
        // only holders bound later.
        val same = cards == items
        if (!same) {
            replaceItems(cards)
        }
        return !same
    }

    private fun replaceItems(
        cards: ArrayList<StreamBody>
    ) {
        // Copies the caller's items into the adapter's own list. notifyDataSetChanged then rebinds
        // every visible row.
        if (items.isNotEmpty()) {
            items.clear()
        }
        if (cards.isNotEmpty()) {
            items.addAll(cards)
        }
        notifyDataSetChanged()
    }
}
