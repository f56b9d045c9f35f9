/*
 * Fills a card with a vertical list of topics from its interaction card, or hides the topic area
 * when there are none. In every branch the placeholder is then hidden and the content shown.
 */
package cn.daltefen.paper.ui.mine.personHome.content.adapter.holder.topicList

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.daltefen.network.response.body.PersonalHomeChildBody
import cn.daltefen.paper.ui.mine.personHome.content.adapter.holder.topicList.adapter.PersonalHomeTopicListChildAdapter

import com.calnolor.paper.databinding.ItemPersonalCard46Binding

class Personal46ViewHolder(
    private val binding: ItemPersonalCard46Binding
) : RecyclerView.ViewHolder(binding.root) {

    fun bindTopics(data: PersonalHomeChildBody?) {
        val context = itemView.context

        val card = data?.interactionCard
        val topicList = card?.topicList
        when {
            card == null -> {
                binding.topicLayout.visibility = View.GONE
            }

            // After this check, Kotlin smart-casts topicList to non-null in the else branch, where
            // the adapter receives it.
            topicList.isNullOrEmpty() -> {
                binding.topicLayout.visibility = View.GONE
            }

            else -> {
                binding.topicLayout.visibility = View.VISIBLE
                // A new layout manager and adapter are created on every bind, replacing those left
                // by the previously bound card.
                val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                binding.topicRecyclerView.layoutManager = layoutManager
                binding.topicRecyclerView.adapter = PersonalHomeTopicListChildAdapter(context, topicList)
                binding.topicRecyclerView.isNestedScrollingEnabled = false
            }
        }
        binding.placeholderLayout.visibility = View.GONE
        binding.contentLayout.visibility = View.VISIBLE
    }

}
