/*
 * Lists followed topics with two card kinds. getItemViewType picks the discussion card when a
 * topic has no userInfo and UserUtils.isDiscuss accepts its topicType, and the normal card
 * otherwise. onCreateViewHolder inflates layout Aa or Ba for that type, and onBindViewHolder
 * passes the TopicBody to whichever holder came back. The item list is reset by replaceItems or
 * grown by appendItems.
 */
package cn.daltefen.paper.ui.mine.follow.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.network.response.body.TopicBody
import cn.daltefen.paper.base.AbsRAdapter
import cn.daltefen.paper.ui.mine.follow.adapter.holder.CardTopicDiscussVH
import cn.daltefen.paper.ui.mine.follow.adapter.holder.CardTopicNormalVH
import com.google.common.collect.Lists
import com.calnolor.paper.R
import cn.daltefen.paper.lib.user.UserUtils

class TopicAdapter : AbsRAdapter<RecyclerView.ViewHolder>() {

    /**
     * Private view-type codes read by both getItemViewType and onCreateViewHolder.
     */
    companion object {
        private const val CARD_NORMAL = 1
        private const val CARD_DISCUSS = 2
    }

    private val items = Lists.newArrayList<TopicBody>()

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        val body = items[position]
        return when {
            // Both conditions must hold, so a topic that has userInfo gets the normal card even
            // when its type is a discussion.
            body.userInfo == null && UserUtils.isDiscuss(body.topicType) -> CARD_DISCUSS
            else -> CARD_NORMAL
        }
    }

    fun replaceItems(list: ArrayList<TopicBody>) {
        if (items.isNotEmpty()) items.clear()
        if (list.isNotEmpty()) items.addAll(list)
        notifyDataSetChanged()
    }

    fun appendItems(list: ArrayList<TopicBody>) {
        // The old count is captured first: 8 rows plus 4 appended notifies (8, 4).
        val size = itemCount
        if (list.isNotEmpty()) items.addAll(list)
        notifyItemRangeInserted(size, list.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            CARD_NORMAL -> {
                val root = inflater.inflate(R.layout.Ba, parent, false)
                CardTopicNormalVH(root)
            }
            CARD_DISCUSS -> {
                val root = inflater.inflate(R.layout.Aa, parent, false)
                CardTopicDiscussVH(root)
            }
            else -> {
                val root = inflater.inflate(R.layout.Ba, parent, false)
                CardTopicNormalVH(root)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val body = items[position]
        when (holder) {
            is CardTopicDiscussVH -> {
                holder.bindData(body)
            }
            is CardTopicNormalVH -> {
                holder.bindData(body)
            }
            else -> {
                println("我的关注—>专题—>没有匹配")
            }
        }
    }
}
