/*
 * Feeds a nested RecyclerView with StreamBody entries and uses each entry's fetchCard() value as
 * its view type. updateCards replaces the list and refreshes every row. onCreateViewHolder turns
 * the type into a holder class and layout, and gives each holder the adapter's nodeBody so it can
 * decide whether to send analytics. onBindViewHolder then hands the entry at that position to the
 * matching holder's bind method. Any type not in the mapping falls back to Card0VH.
 */
package cn.daltefen.paper.ui.main.adapter.holder.component106

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.ui.main.adapter.holder.Card0VH
import com.google.common.collect.Lists
import com.calnolor.paper.R
import cn.daltefen.paper.lib.log.Logger

class Card106ChildAdapter(private val nodeBody: NodeBody?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list, filled only by updateCards. Positions index straight into it for both type and
     * binding, so its order is the display order.
     */
    private val cards by lazy { Lists.newArrayList<StreamBody>() }

    /**
     * 数据是否变化
     */
    fun hasChanged(list: ArrayList<StreamBody>) = list != cards

    override fun getItemCount(): Int = cards.size

    /**
     * Returns the entry's fetchCard() value unchanged, so onCreateViewHolder receives it as
     * viewType. Every call also logs the position and that value.
     */
    override fun getItemViewType(position: Int): Int {
        return cards[position].fetchCard().apply {
            Logger.log("position:$position, toCard:$this")
        }
    }

    /**
     * Clears and refills the list in the given order, skipping entries whose fetchCard() is -1009,
     * then redraws every row with notifyDataSetChanged. Example: 4 entries with one such value
     * give 3 rows.
     */
    fun updateCards(list: ArrayList<StreamBody>) {
        if (cards.isNotEmpty()) {
            cards.clear()
        }
        list.forEachIndexed { _, streamBody ->
            if (streamBody.fetchCard() != -1009) {
                cards.add(streamBody)
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Card163VH, Card175VH, Card176VH and Card177VH are bound through bindStreamBody, and the rest
     * through bindStream. A holder of any other type, including the Card0VH fallback, is left
     * unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        cards[position].apply {
            when (holder) {
                is Card107VH -> holder.bindStream(this)
                is Card108VH -> holder.bindStream(this)
                is Card109VH -> holder.bindStream(this)
                is Card110VH -> holder.bindStream(this)
                is Card127VH -> holder.bindStream(this)
                is Card133VH -> holder.bindStream(this)
                is Card163VH -> holder.bindStreamBody(this)
                is Card175VH -> holder.bindStreamBody(this)
                is Card176VH -> holder.bindStreamBody(this)
                is Card177VH -> holder.bindStreamBody(this)
            }
        }
    }

    /**
     * Each listed viewType has one holder class and one layout, and all of them receive the
     * adapter's nodeBody. Any other value, such as 0 or a negative number, yields Card0VH with
     * item_card_0 and no nodeBody.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            127 -> Card127VH(R.layout.item_card_127, parent, nodeBody)
            133 -> Card133VH(R.layout.item_card_133, parent, nodeBody)
            163 -> Card163VH(R.layout.item_card_163, parent, nodeBody)
            107 -> Card107VH(R.layout.item_card_107, parent, nodeBody)
            108 -> Card108VH(R.layout.item_card_108, parent, nodeBody)
            109 -> Card109VH(R.layout.item_card_109, parent, nodeBody)
            110 -> Card110VH(R.layout.item_card_110, parent, nodeBody)
            175 -> Card175VH(R.layout.item_card_175, parent, nodeBody)
            176 -> Card176VH(R.layout.item_card_176, parent, nodeBody)
            177 -> Card177VH(R.layout.item_card_177, parent, nodeBody)
            else -> Card0VH(R.layout.item_card_0, parent)
        }
    }
}
