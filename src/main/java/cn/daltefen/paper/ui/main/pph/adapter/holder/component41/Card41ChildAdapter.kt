/*
 * Shows a horizontal list of UserBody items, choosing one of three row layouts per item. A footer
 * type reported by the item gets a refresh footer holder. Items missing a screen name or a picture
 * get the gov "hot" holder, and all others get the "normal" holder. updateList replaces the
 * adapter's own copy and refreshes every row only when the contents differ.
 */
package cn.daltefen.paper.ui.main.pph.adapter.holder.component41

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.network.response.body.UserBody
import cn.daltefen.paper.base.AbsRAdapter
import cn.daltefen.paper.ui.main.adapter.holder.CardHorizontalRefreshFooterVH
import com.google.common.collect.Lists
import com.calnolor.paper.R

class Card41ChildAdapter : AbsRAdapter<RecyclerView.ViewHolder>() {

    private val items: ArrayList<UserBody> = Lists.newArrayList()

    companion object {
        // View type ids returned by getItemViewType and matched in onCreateViewHolder. FOOTER_TYPE
        // must equal the value fromViewType reports for footer items.
        const val FOOTER_TYPE = -1010
        const val NORMAL_TYPE = +1
        const val HOT_TYPE = +2
    }

    private fun replaceItems(items: ArrayList<UserBody>) {
        if (this.items.isNotEmpty()) {
            this.items.clear()
        }
        if (items.isNotEmpty()) {
            this.items.addAll(items)
        }
        notifyDataSetChanged()
    }

    /**
     * 返回false说明items没刷过到adapter中(这种情况后续业务无需再执行adapter相关方法，避免多刷一次数据)
     */
    fun updateList(items: ArrayList<UserBody>): Boolean {
        return if (items != this.items) {
            replaceItems(items)
            true
        } else false
    }

    override fun getItemCount() = items.size

    /**
     * The footer check comes first, so a footer item is never judged by its fields. For example,
     * an item with sname "A" and a blank pic is not a footer and gets HOT_TYPE.
     */
    override fun getItemViewType(position: Int): Int {
        val uiBody = items[position]
        val type = uiBody.fromViewType()

        return if (type == FOOTER_TYPE) {
            type
        } else {
            if (uiBody.sname.isNullOrBlank() || uiBody.pic.isNullOrBlank()) {
                HOT_TYPE
            } else {
                NORMAL_TYPE
            }
        }
    }

    /**
     * Any type other than FOOTER_TYPE and NORMAL_TYPE, HOT_TYPE included, creates the hot holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            FOOTER_TYPE -> CardHorizontalRefreshFooterVH(R.layout.item_card_horizontal_refresh_footer, parent)
            NORMAL_TYPE -> Card41ChildFromGovNormalVH(R.layout.item_card41_child_from_gov_normal, parent)
            else -> Card41ChildFromGovHotVH(R.layout.item_card41_child_from_gov_hot, parent)
        }

    /**
     * The footer holder matches neither branch, so it is never bound with item data.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val uiBody = items[position]

        when (holder) {
            is Card41ChildFromGovHotVH -> holder.bindItem(uiBody)

            is Card41ChildFromGovNormalVH -> holder.bindItem(uiBody)
        }
    }
}
