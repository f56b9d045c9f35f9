/*
 * Lists the rows of a block with a rank badge and a name. Tapping the row opens the forward target
 * given by forwardType, while tapping the badge or the name opens the bound item, each behind a
 * fast-click check. The parent holder calls isListChanged and then updateData, which stores
 * forwardType before notifyDataSetChanged so holders created afterwards receive it.
 */
package cn.daltefen.paper.ui.main.adapter.holder.component165

import android.view.ViewGroup
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.base.AbsRAdapter
import cn.daltefen.paper.ui.base.VBWrapperVH
import cn.daltefen.paper.lib.click.ClickUtil
import cn.daltefen.paper.lib.ext.getColorCompat
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemCard165ChildFordWard117Binding
import cn.daltefen.paper.util.ContentJumper

class FordWard117Adapter : AbsRAdapter<FordWard117Adapter.Card165ChildFordWard117VH>() {
    /**
     * forwardType is captured in the click listener when the holder is built; a later updateData
     * with another value does not reach holders that already exist.
     */
    class Card165ChildFordWard117VH(layoutId: Int, parent: ViewGroup, forwardType: String?) :
        VBWrapperVH<ItemCard165ChildFordWard117Binding, StreamBody>(layoutId, parent) {
        init {
            itemView.setOnClickListener {
                if (ClickUtil.isFastClick(it)) {
                    return@setOnClickListener
                }
                ContentJumper.openForward(forwardType)
            }

            binding?.apply {
                alternateBoldText.setOnClickListener {
                    if (ClickUtil.isFastClick(it)) {
                        return@setOnClickListener
                    }
                    // body is read at tap time, so the item of the latest bind is opened.
                    ContentJumper.openContent(body)
                }
                // Delegates to alternateBoldText, so the name shares its fast-click guard and target.
                textView.setOnClickListener {
                    alternateBoldText.callOnClick()
                }
            }
        }

        fun bindItem(body: StreamBody?) {
            super.bindData(body)
            // A null body stops here and leaves the text of the earlier bind in place.
            body ?: return
            binding?.apply {
                val absoluteAdapterPosition = this@Card165ChildFordWard117VH.absoluteAdapterPosition
                alternateBoldText.text = "${absoluteAdapterPosition + 1}"
                // Only position 0 gets the first-rank color; every other position uses the normal
                // color.
                alternateBoldText.setTextColor(
                    when (absoluteAdapterPosition) {
                        0 -> itemView.context.getColorCompat(R.color.ford_ward_rank_first)
                        1 -> itemView.context.getColorCompat(R.color.ford_ward_rank_normal)
                        else -> itemView.context.getColorCompat(R.color.ford_ward_rank_normal)
                    }
                )
                textView.text = body.name
            }
        }

        override fun getBindingClass(): Class<ItemCard165ChildFordWard117Binding> =
            ItemCard165ChildFordWard117Binding::class.java
    }

    private var forwardType: String? = null
    private val items = arrayListOf<StreamBody>()

    override fun getItemCount(): Int = items.size

    /**
     * Uses list equality: the same size and equal elements in the same order count as unchanged.
     */
    fun isListChanged(list: ArrayList<StreamBody>): Boolean {
        // 比较新数据和旧数据是否相同
        return list != items
    }

    override fun onBindViewHolder(holder: Card165ChildFordWard117VH, position: Int) {
        holder.bindItem(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Card165ChildFordWard117VH {
        return Card165ChildFordWard117VH(R.layout.item_card165_child_ford_ward117, parent, forwardType)
    }

    fun updateData(list: ArrayList<StreamBody>, forwardType: String?) {
        this.forwardType = forwardType
        if (items.isNotEmpty()) {
            items.clear()
        }
        items.addAll(list)
        notifyDataSetChanged()
    }
}
