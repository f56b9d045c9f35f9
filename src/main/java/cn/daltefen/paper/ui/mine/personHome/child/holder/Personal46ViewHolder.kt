/*
 * Shows a card's topic list in a nested vertical list and hides the container when there is no
 * card or the list is null or empty. Each call builds a new layout manager and adapter from the
 * current list. Nested scrolling is turned off so the inner list does not take part in the outer
 * list's nested scrolling.
 */
package cn.daltefen.paper.ui.mine.personHome.child.holder

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.daltefen.network.response.body.PersonalHomeChildBody
import cn.daltefen.paper.ui.mine.personHome.child.adapter.PersonalHomeTopicListChildAdapter

import com.calnolor.paper.databinding.ItemPersonalCard46Binding

class Personal46ViewHolder(private val binding: ItemPersonalCard46Binding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindTopics(body: PersonalHomeChildBody?) {
        val context = itemView.context
        val interactionCard = body?.interactionCard
        if (interactionCard == null) {
            binding.frameLayout.visibility = View.GONE
        } else {
            val topicList = interactionCard.topicList
            if (topicList.isNullOrEmpty()) {
                binding.frameLayout.visibility = View.GONE
            } else {
                binding.frameLayout.visibility = View.VISIBLE
                binding.recyclerView.layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                binding.recyclerView.adapter = PersonalHomeTopicListChildAdapter(context, topicList)
                binding.recyclerView.isNestedScrollingEnabled = false
            }
        }
        // Both dividers are set the same way on every path, whether or not the topics are shown.
        binding.footerDivider.visibility = View.GONE
        binding.dividerView.visibility = View.VISIBLE
    }
}
