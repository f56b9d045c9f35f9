/*
 * Holds a flat list of StreamBody cards followed by a single NoMoreDataMarker row. Each card's
 * viewType string is parsed to an int that selects its holder: 158 to 162 map to specific holders,
 * and anything else falls back to Card0VH. setBody replaces the whole list. refreshCard159 and
 * refreshCard162 renotify the matching positions so those cards rebind after a skin change.
 */
package cn.daltefen.paper.ui.fuwupai.adapter

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.network.response.body.FuWuPaiBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.base.AbsRAdapter
import cn.daltefen.paper.ui.fuwupai.adapter.holder.Card158VH
import cn.daltefen.paper.ui.fuwupai.adapter.holder.Card159VH
import cn.daltefen.paper.ui.fuwupai.adapter.holder.Card160VH
import cn.daltefen.paper.ui.fuwupai.adapter.holder.Card161VH
import cn.daltefen.paper.ui.fuwupai.adapter.holder.NoMoreDataVH
import cn.daltefen.paper.ui.main.adapter.holder.Card0VH
import cn.daltefen.paper.ui.main.adapter.holder.Card103VH
import com.google.common.collect.Lists
import com.calnolor.paper.R
import cn.daltefen.paper.util.number.NumberParser

class FuWuPaiAdapter(private val lifecycleOwner: LifecycleOwner) :
    AbsRAdapter<RecyclerView.ViewHolder>() {
    /**
     * NO_MORE_DATA is kept apart from the card types 158 to 162 and the fallback 0, so the end
     * marker gets its own holder.
     */
    companion object {
        /** 无更多数据的标识 */
        private const val NO_MORE_DATA = -9999
    }

    // 列表末尾“无更多数据”的占位
    class NoMoreDataMarker

    /** 内容 */
    private val items = Lists.newArrayList<Any>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            NO_MORE_DATA -> NoMoreDataVH(R.layout.Sc, parent)
            158 -> Card158VH(R.layout.W7, parent)
            159 -> Card159VH(R.layout.Y7, parent)
            160 -> Card160VH(R.layout.a8, parent)
            161 -> Card161VH(R.layout.c8, parent, 10)
            162 -> Card103VH(R.layout.M6, parent, null, 10, lifecycleOwner)
            else -> Card0VH(R.layout.H6, parent)
        }

    override fun getItemCount(): Int = items.size

    /**
     * For example, a card with viewType "160" maps to 160 and gets Card160VH. The marker maps to
     * NO_MORE_DATA, and any other object maps to 0, which gets Card0VH.
     */
    override fun getItemViewType(position: Int): Int = when (val item = items[position]) {
        is NoMoreDataMarker -> NO_MORE_DATA
        is StreamBody -> NumberParser.parseInt(item.viewType)
        else -> 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]

        // NoMoreDataVH and Card0VH are not bound. The as? cast passes null when the item at that
        // position is not a StreamBody.
        when (holder) {
            is Card158VH -> holder.bind(item as? StreamBody)
            is Card159VH -> holder.bind(item as? StreamBody)
            is Card160VH -> holder.bind(item as? StreamBody)
            is Card161VH -> holder.bind(item as? StreamBody)
            is Card103VH -> holder.bindData(item as? StreamBody)
        }
    }

    /** 填充内容 */
    fun setBody(body: FuWuPaiBody?) {
        // A null body or a null list leaves the adapter empty with no marker. A non-null list gets
        // the marker even when it is empty, so three cards give four rows.
        if (itemCount > 0) {
            items.clear()
        }

        body?.list?.let {
            items.addAll(it)
            items.add(NoMoreDataMarker())
        }

        notifyDataSetChanged()
    }

    /** 刷新 [StreamBody.viewType] 为 159 的卡片 */
    fun refreshCard159() {
        if (itemCount <= 0) {
            return
        }
        // Indexes here are adapter positions, because items backs the adapter directly. So
        // notifyItemChanged(index) rebinds exactly that card.
        items.forEachIndexed { index, any ->
            if (any is StreamBody) {
                if (NumberParser.parseInt(any.viewType) == 159) {
                    notifyItemChanged(index)
                }
            }
        }
    }

    /** 刷新 [StreamBody.viewType] 为 162 的卡片 */
    fun refreshCard162() {
        if (itemCount <= 0) {
            return
        }
        items.forEachIndexed { index, any ->
            if (any is StreamBody) {
                // Cards of type 162 are shown by Card103VH, which onBindViewHolder binds through
                // bindData.
                if (NumberParser.parseInt(any.viewType) == 162) {
                    notifyItemChanged(index)
                }
            }
        }
    }
}
