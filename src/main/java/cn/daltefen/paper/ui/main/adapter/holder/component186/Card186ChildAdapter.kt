/*
 * Feeds a horizontal list of StreamBody items to a RecyclerView. setItemsIfChanged stores the
 * parent body, then swaps in the new list and refreshes everything only when it differs by
 * equality. Each item's fetchCard value is its view type: -1010 builds a refresh footer holder,
 * and any other value builds a Card186ChildVH that receives the parent body, node and lifecycle
 * owner. parentBody must be set before holders are created, because onCreateViewHolder hands it
 * over at creation time.
 */
package cn.daltefen.paper.ui.main.adapter.holder.component186

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.base.AbsRAdapter
import cn.daltefen.paper.ui.main.adapter.holder.CardHorizontalRefreshFooterVH
import com.calnolor.paper.R

class Card186ChildAdapter(
    private val nodeBody: NodeBody?,
    private val lifecycleOwner: LifecycleOwner?,
    private val dataSource: Int
) :
    AbsRAdapter<ViewHolder>() {
    /**
     * 需要展示的内容
     */
    private val items = arrayListOf<StreamBody>()
    /**
     * Each Card186ChildVH keeps the value it was given when created, so reassigning this later
     * does not reach holders that already exist.
     */
    private var parentBody: StreamBody? = null

    /**
     * 设置list
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItemsIfChanged(items: ArrayList<StreamBody>, body: StreamBody?): Boolean {
        parentBody = body
        // List equality compares element by element, so a new list with equal items in the same
        // order counts as unchanged and returns false. parentBody is updated either way.
        val isUpdated = items != this.items
        if (isUpdated) {
            // 如果集合变动了，全部刷新
            replaceItems(items)
        }
        return isUpdated
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun replaceItems(items: ArrayList<StreamBody>) {
        if (this.items.isNotEmpty()) this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        val data = items[position]
        return data.fetchCard()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = items[position]
        if (holder is Card186ChildVH) {
            holder.bindData(data)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return if (viewType == -1010) {
            val footerView = CardHorizontalRefreshFooterVH(
                R.layout.L9,
                parent
            )
            footerView
        } else {
            Card186ChildVH(
                R.layout.I8,
                parent,
                parentBody,
                nodeBody,
                lifecycleOwner
            )
        }
    }
}
