/*
 * Shows a topic's title and description on card 141 and opens the topic on a tap, taking the open
 * source from the topic itself rather than from the caller.
 */
package cn.daltefen.paper.ui.main.content.fragment.topic.selectedcontent.adapter.viewholder

import android.view.ViewGroup
import cn.bratetia.android.widget.recyclerview.holder.ViewBindingWrapperVH
import cn.daltefen.network.response.body.TopicBody
import cn.daltefen.paper.util.ContentJumper
import com.calnolor.paper.databinding.ItemCard141Binding

/** Card 141 of the selected topics: the topic's title and description; a tap opens the topic. */
class Card141VH(layoutId: Int, parent: ViewGroup) : ViewBindingWrapperVH<ItemCard141Binding, TopicBody>(layoutId, parent) {

    override fun getBindingClass(): Class<ItemCard141Binding> = ItemCard141Binding::class.java

    fun bind(body: TopicBody) {
        binding?.run {
            textA.text = body.title
            textB.text = body.description
            // Each bind sets a new listener, so a recycled card opens the topic it last showed.
            root.setOnClickListener { ContentJumper.openTopic(body.topicId, body.openFrom) }
        }
    }
}
