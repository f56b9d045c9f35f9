/*
 * Backs the trade-record list with a flat list of (view type, payload) pairs: one per record, plus
 * a footer row once the last page is in. replaceData rebuilds the list for a first page,
 * appendData extends it for later pages, and each ends with notifyDataSetChanged. getItemViewType
 * reports the pair's type so onCreateViewHolder can pick a holder. onBindViewHolder fills only
 * record holders, which show a title, an amount and three or four detail lines.
 */
package cn.daltefen.paper.ui.post.trading

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.bratetia.android.widget.recyclerview.holder.ViewBindingWrapperVH
import cn.daltefen.paper.base.AbsRAdapter
import cn.daltefen.paper.bean.TradeRecordDetail
import cn.daltefen.paper.bean.TradeRecordObject
import cn.daltefen.paper.ui.fuwupai.adapter.holder.NoMoreDataVH
import cn.daltefen.paper.ui.main.adapter.holder.Card0VH
import com.google.common.collect.Lists
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemTradingRecordBinding
import android.text.TextUtils

class TradingRecordAdapter : AbsRAdapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_RECORD = 1
    }

    /**
     * The footer's payload is a bare Any() that no holder reads.
     */
    private val dataArray = Lists.newArrayList<Pair<Int, Any>>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_RECORD -> {
                TradingRecordContViewHolder(R.layout.lg, parent)
            }

            // footer row shown once there is no more data
            -9999 -> {
                NoMoreDataVH(R.layout.Sc, parent)
            }

            else -> {
                // Unknown types get a Card0VH, which onBindViewHolder leaves unbound.
                Card0VH(R.layout.H6, parent)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The pair is read only for record holders, because footer and fallback rows need no data.
        if (holder is TradingRecordContViewHolder) {
            val pair = dataArray[position]
            holder.bindRecord(pair.second as? TradeRecordObject)
        }
    }

    override fun getItemCount(): Int {
        return dataArray.size
    }

    override fun getItemViewType(position: Int): Int {
        return dataArray[position].first
    }

    fun appendData(list: ArrayList<TradeRecordObject>, hasNext: Boolean) {
        // An empty page changes nothing, including the footer, even if hasNext is false.
        if (list.isEmpty()) {
            return
        }
        if (dataArray.isNotEmpty()) {
            // Removing the old footer before adding records keeps it at the end. With [R, F],
            // appending three records with hasNext true yields [R, R, R, R]; with hasNext false
            // the footer returns after them.
            if (dataArray.lastOrNull()?.first == -9999) {
                dataArray.removeAt(dataArray.size - 1)
            }
        }
        list.forEach {
            dataArray.add(TYPE_RECORD to it)
        }
        if (!hasNext && dataArray.lastOrNull()?.first != -9999) {
            dataArray.add(-9999 to Any())
        }
        notifyDataSetChanged()
    }

    fun replaceData(list: ArrayList<TradeRecordObject>, hasNext: Boolean) {
        if (dataArray.isNotEmpty()) {
            dataArray.clear()
        }
        list.forEach {
            dataArray.add(TYPE_RECORD to it)
        }
        // An empty replacement list adds no footer, leaving the adapter with zero rows.
        if (dataArray.size > 0 && !hasNext && dataArray.lastOrNull()?.first != -9999) {
            dataArray.add(-9999 to Any())
        }
        notifyDataSetChanged()
    }

    class TradingRecordContViewHolder(layoutId: Int, parent: ViewGroup) :
        ViewBindingWrapperVH<ItemTradingRecordBinding, TradeRecordObject>(layoutId, parent) {

        override fun getBindingClass(): Class<ItemTradingRecordBinding> {
            return ItemTradingRecordBinding::class.java
        }

        fun bindRecord(item: TradeRecordObject?) {
            // setBody is called before the null check, so it runs even for a null payload.
            super.setBody(item)
            item ?: return
            binding?.run {
                recordTitleSongYaText.text = item.type
                recordTimesSongYaText.text = item.amount
                item.detail?.takeIf { it.size > 2 }?.also { detail ->
                    bindDetail(detail, recordText1, 0)
                    bindDetail(detail, recordText2, 1)
                    bindDetail(detail, recordText3, 2)
                    if (detail.size < 4) {
                        recordText4.visibility = View.GONE
                    } else {
                        recordText4.visibility = View.VISIBLE
                        bindDetail(detail, recordText4, 3)
                    }
                } ?: run {
                    // Texts and visibility are reset on both paths because holders are recycled
                    // and would otherwise keep an earlier record's values.
                    recordText1.text = ""
                    recordText2.text = ""
                    recordText3.text = ""
                    recordText4.text = ""
                    recordText4.visibility = View.GONE
                }
            }
        }

        private fun bindDetail(data: ArrayList<TradeRecordDetail>, textView: TextView, index: Int) {
            val lille = data[index].lable
            val value = data[index].value
            // A null or empty label leaves just the value; otherwise the label and value fill the
            // two arguments of R.string.oe. The index is not range-checked here, so callers check
            // the list size first.
            if (TextUtils.isEmpty(lille)) {
                textView.text = value
            } else {
                textView.text = textView.context.getString(R.string.oe, lille, value)
            }
        }
    }

}
