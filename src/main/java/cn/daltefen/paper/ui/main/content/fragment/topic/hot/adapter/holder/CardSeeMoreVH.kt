/*
 * Holds the see-more card at the end of the hot topic list. A tap on its moreText view calls
 * goJingXuan, and no listener is set when the binding is null.
 */
package cn.daltefen.paper.ui.main.content.fragment.topic.hot.adapter.holder

import android.view.ViewGroup

import cn.bratetia.android.widget.recyclerview.holder.ViewBindingWrapperVH

import com.calnolor.paper.databinding.ItemSeeMoreHotBinding

class CardSeeMoreVH(
    layoutId: Int, parent: ViewGroup, childNodeId: Int?, private val goJingXuan: (() -> Unit)?
) : ViewBindingWrapperVH<ItemSeeMoreHotBinding, Any?>(layoutId, parent) {

    init {
        binding?.let {
            it.moreText.setOnClickListener {
            goJingXuan?.invoke()
        }}
    }

    override fun getBindingClass(): Class<*> = ItemSeeMoreHotBinding::class.java
}
