/*
 * A list row view holder that binds the selected-topic module layout and, when its container is
 * tapped, opens the topic list through ContentJumper, ignoring the clicked view and any bound
 * data.
 */
package cn.daltefen.paper.ui.main.content.fragment.topic.selectedcontent.adapter.viewholder

import android.view.View
import android.view.ViewGroup
import cn.bratetia.android.widget.recyclerview.holder.ViewBindingWrapperVH
import com.calnolor.paper.databinding.ItemSelectedTopicModuleViewBinding
import cn.daltefen.paper.util.ContentJumper

class CardTopicTitleVH(layoutId: Int, parent: ViewGroup) : ViewBindingWrapperVH<ItemSelectedTopicModuleViewBinding, Any>(layoutId, parent) {
    override fun getBindingClass(): Class<ItemSelectedTopicModuleViewBinding> {
        return ItemSelectedTopicModuleViewBinding::class.java
    }

    init {
        // The listener is set once at construction, so it stays the same for every item this
        // holder is recycled to; a null binding or container means taps do nothing.
        binding?.container?.setOnClickListener { this@CardTopicTitleVH.onTitleClick(it) }
    }

    private fun onTitleClick(view: View) {
        ContentJumper.openTopicList()
    }
}
