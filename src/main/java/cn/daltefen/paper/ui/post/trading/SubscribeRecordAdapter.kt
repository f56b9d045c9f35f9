/*
 * Keeps a flat list of (view type, payload) pairs that drives a RecyclerView of subscription trade
 * records. A footer row is added once the last page has loaded. The fragment calls replaceData for
 * a first page or a refresh, and appendData for later pages, and each ends with
 * notifyDataSetChanged. getItemViewType reads the pair's type, onCreateViewHolder picks a holder
 * from it, and only record holders get a payload to bind.
 */
package cn.daltefen.paper.ui.post.trading

import android.text.TextUtils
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
import com.calnolor.paper.databinding.ItemSubscribeRecordBinding

class SubscribeRecordAdapter : AbsRAdapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_RECORD = 1
    }

    /**
     * Each entry pairs a view type with its payload; the footer's payload is a bare Any() that is
     * never bound.
     */
    private val dataArray = Lists.newArrayList<Pair<Int, Any>>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_RECORD -> {
                SubscribeRecordViewHolder(R.layout.Lf, parent)
            }

            // footer row shown once there is no more data
            -9999 -> {
                NoMoreDataVH(R.layout.Sc, parent)
            }

            else -> {
                // Any other view type falls back to Card0VH, which onBindViewHolder leaves
                // unbound.
                Card0VH(R.layout.H6, parent)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val pair = dataArray[position]
        if (holder is SubscribeRecordViewHolder) {
            // The safe cast yields null if the payload is not a record, and bindRecord then stops
            // after setBody.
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
        // An empty page returns early, so no footer is added even when hasNext is false.
        if (list.isEmpty()) {
            return
        }
        if (dataArray.isNotEmpty()) {
            // Dropping a trailing footer first keeps it as the last row. [R, R, F] plus two
            // records with hasNext false becomes [R, R, R, R, F]; with hasNext true it becomes [R,
            // R, R, R].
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
        // The size check means an empty refresh leaves no rows at all rather than a lone footer.
        if (dataArray.size > 0 && !hasNext && dataArray.lastOrNull()?.first != -9999) {
            dataArray.add(-9999 to Any())
        }
        notifyDataSetChanged()
    }

    class SubscribeRecordViewHolder(layoutId: Int, parent: ViewGroup) :
        ViewBindingWrapperVH<ItemSubscribeRecordBinding, TradeRecordObject>(layoutId, parent) {

        override fun getBindingClass(): Class<ItemSubscribeRecordBinding> {
            return ItemSubscribeRecordBinding::class.java
        }

        fun bindRecord(item: TradeRecordObject?) {
            super.setBody(item)
            item ?: return
            binding?.run {
                firstTitle.text = item.type
                secondTitle.text = item.amount
                // Detail lines are filled only when there are at least five entries, so indexes 0
                // to 4 are always in range. With four or fewer entries, all five lines are cleared
                // instead.
                item.detail?.takeIf { it.size > 4 }?.also { detail ->
                    bindDetail(detail, firstText, 0)
                    bindDetail(detail, secondText, 1)
                    bindDetail(detail, thirdText, 2)
                    bindDetail(detail, fourthText, 3)
                    bindDetail(detail, fifthText, 4)
                } ?: run {
                    // Clearing is needed because holders are recycled and would otherwise keep
                    // text from an earlier record.
                    firstText.text = ""
                    secondText.text = ""
                    thirdText.text = ""
                    fourthText.text = ""
                    fifthText.text = ""
                }
            }
        }

        private fun bindDetail(data: ArrayList<TradeRecordDetail>, textView: TextView, index: Int) {
            val lille = data[index].lable
            val value = data[index].value
            // A null or empty label shows the value alone; otherwise the label and value fill the
            // two arguments of R.string.oe.
            if (TextUtils.isEmpty(lille)) {
                textView.text = value
            } else {
                textView.text = itemView.context.getString(R.string.oe, lille, value)
            }
        }
    }

}
