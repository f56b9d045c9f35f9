/*
 * Shows hot topics as ranked cards followed by one see-more card. setData sorts and numbers the
 * topics, then stores them with a trailing Pair marker in one mixed list. The marker's first value
 * is the view type that onCreateViewHolder checks, and only topic cards get bound.
 */
package cn.daltefen.paper.ui.main.content.fragment.topic.hot.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.daltefen.network.response.body.HotTopicBody
import cn.daltefen.paper.ui.main.content.fragment.topic.hot.adapter.holder.CardSeeMoreVH
import cn.daltefen.paper.ui.main.content.fragment.topic.hot.adapter.holder.TopicHotCardViewHolder

import com.calnolor.paper.R

class HotListAdapter(
    source: String?,
    private val childNodeId: Int?,
    private val goJingXuan: (() -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items = ArrayList<Any>()
    /**
     * The constructor's source replaces this default only when it is not null.
     */
    private var source = "澎友圈问吧Tab"

    private val seeMoreViewType: Int = 100

    init {
        if (source != null) {
            this.source = source
        }
    }

    /**
     * Sorts and ranks the passed list in place, so the caller's list changes too. The see-more
     * marker is always added, so empty data still yields one item.
     */
    fun setData(data: ArrayList<HotTopicBody>) {
        if (data.size > 1) {
            data.sortWith(RecommendComparator())
        }
        // Only non-recommended topics get a rank number
        var counterNoRecommendCard = 0

        for (body in data) {
            // Example: flags [false, true, false] sort to [true, false, false], and the two false
            // topics get "1" and "2". Null flags get no rank.
            if (body.recommend == false) {
                ++counterNoRecommendCard
                body.rank = counterNoRecommendCard.toString()
            }
        }
        items.clear()
        items.addAll(data)
        // Trailing "see more" item, identified by its view type
        val seeMorePair: Any = Pair<Int?, String?>(seeMoreViewType, "")
        items.add(seeMorePair)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        val item: Any = items[position]
        return if (item is Pair<*, *>) {
            item.first as Int
        } else {
            super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TopicHotCardViewHolder) {
            val item = items[position] as HotTopicBody
            holder.setBody(item)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        if (viewType == seeMoreViewType) {
            return CardSeeMoreVH(
                R.layout.Ve,
                parent,
                childNodeId,
                goJingXuan
            )
        }
        return TopicHotCardViewHolder(
            R.layout.Wf, parent, source
        )
    }

    class RecommendComparator : Comparator<HotTopicBody> {
        /**
         * false sorts before true, so topics with recommend true or null come first. The stable
         * sort keeps each group's order.
         */
        override fun compare(o1: HotTopicBody, o2: HotTopicBody): Int {
            return compareValues(o1.recommend == false, o2.recommend == false)
        }
    }
}
