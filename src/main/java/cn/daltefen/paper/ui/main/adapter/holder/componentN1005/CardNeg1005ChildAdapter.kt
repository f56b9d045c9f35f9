/*
 * Holds a list of stream items and binds each row with its item, the longest name in the whole
 * list and whether it is the last row. updateItems refills the list and recomputes that longest
 * name before redrawing. hasChanged lets callers skip that refresh when the incoming list is equal
 * to the current one.
 */
package cn.daltefen.paper.ui.main.adapter.holder.componentN1005

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.network.response.body.home.StreamBody
import com.google.common.collect.Lists
import com.calnolor.paper.R

class CardNeg1005ChildAdapter : RecyclerView.Adapter<CardNeg1005ChildVH>() {

    companion object {
        private fun createItemList() = Lists.newArrayList<StreamBody>()
    }

    private val lazyItems = lazy { createItemList() }

    private fun getItems() = lazyItems.value

    //列表中最长的名称
    private var longestName = ""

    /**
     * True when element-by-element equality with the current list fails, for example on a
     * different size, order or content.
     */
    fun hasChanged(newList: ArrayList<StreamBody>): Boolean {
        return newList != getItems()
    }

    override fun getItemCount(): Int {
        return getItems().size
    }

    override fun onBindViewHolder(holder: CardNeg1005ChildVH, position: Int) {
        // The last-row flag comes from comparing the position with lastIndex, so exactly one row
        // gets it.
        holder.bindWithOptions(
            getItems()[position],
            longestName,
            getItems().lastIndex == position
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardNeg1005ChildVH {
        return CardNeg1005ChildVH(R.layout.item_card_neg1005_child, parent)
    }

    fun updateItems(newList: ArrayList<StreamBody>) {
        if (getItems().isNotEmpty()) {
            getItems().clear()
        }
        getItems().addAll(newList)
        // 计算最长title
        if (getItems().isNotEmpty()) {
            // Null names count as length 0, and on a tie maxByOrNull keeps the first such item.
            val longestInfo = getItems().maxByOrNull { it.name?.length ?: 0 }
            longestName = longestInfo?.name ?: ""
        }
        notifyDataSetChanged()
    }
}
