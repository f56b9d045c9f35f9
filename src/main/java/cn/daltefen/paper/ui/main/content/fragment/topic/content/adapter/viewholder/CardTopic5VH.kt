/*
 * Shows an advertising topic card by passing the topic's advertising body to the ad layout in its
 * binding.
 */
package cn.daltefen.paper.ui.main.content.fragment.topic.content.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.network.response.body.TopicBody
import cn.daltefen.network.response.body.TopicNodeBody
import com.calnolor.paper.databinding.ItemItemTopicForumAdsViewBinding

class CardTopic5VH(private val binding: ItemItemTopicForumAdsViewBinding, mTopicCategory: TopicNodeBody?) : RecyclerView.ViewHolder(binding.root) {
    private val topicNode: TopicNodeBody?

    init {
        topicNode = mTopicCategory
    }

    /**
     * The holder's current adapter position is passed along with the ad body; the other arguments
     * are fixed values.
     */
    fun bindTopic(topicInfo: TopicBody) {
        binding.adLayout
            .bindAdvertising(
                topicInfo.advertisingBody,
                null,
                0,
                bindingAdapterPosition,
                0,
                false
            )
    }
}
