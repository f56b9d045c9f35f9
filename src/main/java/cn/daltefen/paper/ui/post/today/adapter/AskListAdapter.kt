/*
 * Holds ask-list items for a recycler view and binds each one to a topic hot card holder, along
 * with the count of items labelled as recommended. addItems and replaceItems recount that label,
 * but showPlaceholder does not. Every change ends with a full notifyDataSetChanged.
 */
package cn.daltefen.paper.ui.post.today.adapter

import android.text.TextUtils
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.network.response.body.TodayAskListBody
import cn.daltefen.paper.ui.post.today.adapter.holder.TopicHotCardViewHolder
import com.google.common.collect.Lists
import com.calnolor.paper.R

class AskListAdapter(
    private val mFromHotList: Boolean,
    private val source: String?
) : RecyclerView.Adapter<TopicHotCardViewHolder>() {

    private var pvId = "pv_${System.nanoTime()}"
    private var recommendCount = 0

    /**
     * A non-null source is used as given; a null source falls back to a name chosen by
     * mFromHotList.
     */
    private val sourceName: String = source ?: if (mFromHotList) "其他" else "澎友圈问吧Tab"

    private val items: java.util.ArrayList<TodayAskListBody> = Lists.newArrayList()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TopicHotCardViewHolder {
        return TopicHotCardViewHolder(
            R.layout.item_topic_hot_card,
            parent, mFromHotList, sourceName
        )
    }

    fun addItems(list: java.util.ArrayList<TodayAskListBody>) {
        items.addAll(list)
        // Counts across the whole list, not just the new page; for example, 2 of 5 existing items
        // plus 1 of 3 added gives 3. A null label does not match.
        recommendCount = items.count {
            TextUtils.equals(
                it.cornerLabelDesc,
                "推荐"
            )
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun replaceItems(list: java.util.ArrayList<TodayAskListBody>) {
        pvId = "pv_${System.nanoTime()}"
        if (!items.isEmpty()) {
            items.clear()
        }
        items.addAll(list)
        recommendCount = items.count {
            TextUtils.equals(
                it.cornerLabelDesc,
                "推荐"
            )
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: TopicHotCardViewHolder, position: Int) {
        holder.bindData(items[position], recommendCount)
    }

    fun isEmpty(): Boolean {
        return items.isEmpty()
    }

    private fun addPlaceholderItem() {
        // An empty list gets no placeholder. Each call appends another one, which counts toward
        // getItemCount but not toward recommendCount.
        if (items.isNotEmpty()) {
            // 预设占位位置
            TodayAskListBody().apply {
                localTagType = "-4000"
            }.run {
                items.add(this)
            }
        }
    }

    fun showPlaceholder() {
        addPlaceholderItem()
        notifyDataSetChanged()
    }


}
