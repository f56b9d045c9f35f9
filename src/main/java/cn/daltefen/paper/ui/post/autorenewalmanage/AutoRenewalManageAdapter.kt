/*
 * Lists subscription trade records, each showing a title, a type and up to three detail lines, and
 * lets the user cancel from a card. The adapter owns the record list and notifies RecyclerView on
 * append or replace. Tapping a card's title opens a confirmation dialog whose negative button logs
 * an analytics event and then reaches the adapter's CancelListener. The listener is therefore
 * called only after that confirmation.
 */
package cn.daltefen.paper.ui.post.autorenewalmanage

import cn.daltefen.paper.lib.analytics.Analytics
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import cn.bratetia.android.widget.recyclerview.holder.ViewBindingWrapperVH
import cn.daltefen.paper.base.AbsRAdapter
import cn.daltefen.paper.bean.TradeRecordDetail
import cn.daltefen.paper.bean.TradeRecordObject
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemAutoRenewalBinding

class AutoRenewalManageAdapter(private val listener: CancelListener) :
    AbsRAdapter<AutoRenewalManageAdapter.AutoRenewalManageViewHolder>() {

    /**
     * Called with no arguments once a cancellation is confirmed in any row's dialog.
     */
    interface CancelListener {
        fun cancel()
    }

    companion object

    /**
     * The adapter owns this list; callers' elements are copied in, and their lists are not kept.
     */
    private val items = ArrayList<TradeRecordObject>()

    override fun getItemCount(): Int {
        return items.size
    }

    fun appendItems(items: ArrayList<TradeRecordObject>) {
        // An empty batch returns without any notification.
        if (items.isEmpty()) return
        // The inserted range starts at the old size: 3 rows plus 2 new gives
        // notifyItemRangeInserted(3, 2).
        val begin = getItemCount()
        this.items.addAll(items)
        notifyItemRangeInserted(begin, items.size)
    }

    override fun onBindViewHolder(holder: AutoRenewalManageViewHolder, position: Int) {
        holder.setBody(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AutoRenewalManageViewHolder {
        return AutoRenewalManageViewHolder(R.layout.A6, parent) {
            listener.cancel()
        }
    }

    fun setItems(items: ArrayList<TradeRecordObject>) {
        if (!this.items.isEmpty()) this.items.clear()
        if (!items.isEmpty()) this.items.addAll(items)
        // The full refresh runs even when both the old and new lists are empty.
        notifyDataSetChanged()
    }

    class AutoRenewalManageViewHolder(
        layoutID: Int,
        parent: ViewGroup,
        onClick: () -> Unit
    ) : ViewBindingWrapperVH<ItemAutoRenewalBinding, TradeRecordObject>(layoutID, parent) {

        companion object {
            /**
             * The dialog is non-cancelable, so it closes only through a button: the positive one
             * just dismisses, and the negative one logs event 561 and runs the callback.
             */
            fun showCancelConfirmDialog(callback: () -> Unit, view: View) {
                AlertDialog.Builder(view.context)
                    .setMessage(R.string.Oc)
                    .setPositiveButton(R.string.G9) { it, _ -> it.dismiss() }
                    .setNegativeButton(R.string.v1) { _, _ ->
                        Analytics.onEventWithParams(
                            "561",
                            HashMap<String, String>(4).apply {
                                put("cancel", "点击取消连续包月")
                            })
                        callback()
                    }
                    .setCancelable(false)
                    .show()
            }
        }

        init {
            binding?.titleText?.setOnClickListener { view: View ->
                showCancelConfirmDialog(onClick, view)
            }
        }

        private fun bindDetailText(
            details: ArrayList<TradeRecordDetail>,
            textView: TextView,
            position: Int
        ) {
            val lable = details[position].lable
            val value = details[position].value
            // TextUtils.isEmpty treats null and empty labels alike and shows the value alone;
            // otherwise label and value fill the R.string.oe format.
            textView.text =
                if (TextUtils.isEmpty(lable)) {
                    value
                } else {
                    textView.context.getString(R.string.oe, lable, value)
                }
        }

        override fun setBody(tradeRecordObject: TradeRecordObject?) {
            super.setBody(tradeRecordObject)
            // A null record keeps the previous texts.
            val item = tradeRecordObject ?: return
            binding?.apply {
                titleText.text = itemView.context.getString(R.string.o0)
                actionText.text = item.type
                // A content view without a matching entry is cleared. Entries past index 2 are
                // not shown.
                val detail: ArrayList<TradeRecordDetail>? = item.detail
                // Index 0 fills the date, 1 the price and 2 the status.
                listOf(dateText, priceText, statusText).forEachIndexed { index, textView ->
                    if (detail != null && index < detail.size) bindDetailText(detail, textView, index) else textView.text = ""
                }
            }
        }

        /**
         * Gives ViewBindingWrapperVH the binding class for this layout.
         */
        override fun getBindingClass(): Class<*> {
            return ItemAutoRenewalBinding::class.java
        }

    }
}
