/*
 * Feeds a horizontal strip of user entries and picks one of three holders per item. Items whose
 * fromViewType is -1010 get a refresh footer, items lacking a display name or picture get
 * Card43GovChildVH, and all others get Card43ChildVH. updateData replaces the list only when its
 * contents differ and reports whether it did. The footer holder is created but never bound.
 */
package cn.daltefen.paper.ui.main.pph.adapter.holder.component43

import android.text.TextUtils
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.network.response.body.UserBody
import cn.daltefen.paper.base.AbsRAdapter
import cn.daltefen.paper.ui.main.adapter.holder.CardHorizontalRefreshFooterVH
import com.google.common.collect.Lists
import com.calnolor.paper.R
import java.util.ArrayList

class Card43ChildAdapter : AbsRAdapter<RecyclerView.ViewHolder>() {
    private val items =
        Lists.newArrayList<UserBody>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        val body = items[position]
        // -1010：横滑刷新尾部
        if (body.fromViewType() == -1010) {
            return -1010
        }
        // && binds tighter than ||, so the type is 1 when both names are empty or whenever pic is
        // empty. Name "a" with an empty pic gives 1, empty name and sname with pic "x" give 1, and
        // name "a" with pic "x" gives 0.
        if (TextUtils.isEmpty(body.name) && TextUtils.isEmpty(body.sname) || TextUtils.isEmpty(
                body.pic
            )
        ) {
            return 1
        }
        return 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            -1010 -> {
                CardHorizontalRefreshFooterVH(R.layout.item_card_horizontal_refresh_footer, parent)
            }
            1 -> {
                Card43GovChildVH(R.layout.item_card_gov43_child, parent)
            }
            else -> {
                Card43ChildVH(R.layout.item_card43_child, parent)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is Card43ChildVH) {
            holder.bind(items[position])
        } else if (holder is Card43GovChildVH) {
            holder.bind(items[position])
        }
    }

    /**
     * 更新数据
     * @param cards 数据列表
     * @return 列表是否有变化
     */
    fun updateData(
        cards: ArrayList<UserBody>
    ): Boolean {
        // Compares element by element with equals. An equal list returns false and skips the full
        // refresh.
        val same = cards == items
        if (!same) {
            replaceItems(cards)
        }
        return !same
    }

    private fun replaceItems(
        cards: ArrayList<UserBody>
    ) {
        // Copies into the adapter's own list, so later adds or removals on the caller's list are
        // not seen until the next updateData. notifyDataSetChanged rebinds every visible row.
        if (items.isNotEmpty()) {
            items.clear()
        }
        if (cards.isNotEmpty()) {
            items.addAll(cards)
        }
        notifyDataSetChanged()
    }

    companion object
}
