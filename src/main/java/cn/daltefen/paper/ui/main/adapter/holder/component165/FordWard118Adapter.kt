/*
 * Lists the rows of a block, each with an imageView and a name. The parent holder calls
 * isListChanged and then updateData, which stores forwardType before notifyDataSetChanged so that
 * holders created afterwards capture it in their row click listener.
 */
package cn.daltefen.paper.ui.main.adapter.holder.component165

import android.view.ViewGroup
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.base.AbsRAdapter
import cn.daltefen.paper.ui.base.VBWrapperVH
import cn.daltefen.paper.lib.click.ClickUtil
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemCard165ChildFordWard118Binding
import cn.daltefen.paper.util.ContentJumper

class FordWard118Adapter : AbsRAdapter<FordWard118Adapter.Card165ChildFordWard118VH>() {
    /**
     * forwardType is fixed per holder at creation; holders built before a later updateData keep
     * the older value.
     */
    class Card165ChildFordWard118VH(layoutId: Int, parent: ViewGroup, forwardType: String?) :
        VBWrapperVH<ItemCard165ChildFordWard118Binding, StreamBody>(layoutId, parent) {
        init {
            // Tapping the row outside imageView opens the forward target. Tapping imageView
            // opens the bound item.
            itemView.setOnClickListener {
                if (ClickUtil.isFastClick(it)) {
                    return@setOnClickListener
                }
                ContentJumper.openForward(forwardType)
            }

            binding?.apply {
                imageView.setOnClickListener {
                    if (ClickUtil.isFastClick(it)) {
                        return@setOnClickListener
                    }
                    // body is read at tap time, so the latest bound item opens.
                    ContentJumper.openContent(body)
                }
                // Delegates to imageView, so the name shares its fast-click guard and target.
                textView.setOnClickListener {
                    imageView.callOnClick()
                }
            }
        }

        fun bindItem(body: StreamBody?) {
            super.bindData(body)
            // A null body leaves the name from the earlier bind.
            body ?: return
            binding?.apply {
                // Only the name is set here; imageView gets no content from this method.
                textView?.text = body.name
            }
        }

        override fun getBindingClass(): Class<ItemCard165ChildFordWard118Binding> =
            ItemCard165ChildFordWard118Binding::class.java
    }

    private var forwardType: String? = null
    private val items = arrayListOf<StreamBody>()

    override fun getItemCount(): Int = items.size

    /**
     * Equal size and pairwise equal elements in order count as unchanged, so a reordered list is
     * treated as changed.
     */
    fun isListChanged(list: ArrayList<StreamBody>): Boolean {
        // 比较新数据和旧数据是否相同
        return list != items
    }

    override fun onBindViewHolder(holder: Card165ChildFordWard118VH, position: Int) {
        holder.bindItem(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Card165ChildFordWard118VH {
        return Card165ChildFordWard118VH(R.layout.item_card165_child_ford_ward118, parent, forwardType)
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
