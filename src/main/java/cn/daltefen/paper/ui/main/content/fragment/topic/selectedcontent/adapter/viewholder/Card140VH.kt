package cn.daltefen.paper.ui.main.content.fragment.topic.selectedcontent.adapter.viewholder

import android.view.ViewGroup
import cn.bratetia.android.widget.recyclerview.holder.ViewBindingWrapperVH
import cn.daltefen.network.response.body.TopicBody
import cn.daltefen.paper.util.ContentJumper
import com.calnolor.paper.databinding.ItemCard140Binding

/** Card 140 of the selected topics: the topic's title and description; a tap opens the topic from [source]. */
class Card140VH(layoutId: Int, parent: ViewGroup) : ViewBindingWrapperVH<ItemCard140Binding, TopicBody>(layoutId, parent) {

    override fun getBindingClass(): Class<ItemCard140Binding> = ItemCard140Binding::class.java

    fun bind(body: TopicBody, source: String) {
        binding?.run {
            textA.text = body.title
            textB.text = body.description
            root.setOnClickListener { ContentJumper.openTopic(body.topicId, source) }
        }
    }
}
