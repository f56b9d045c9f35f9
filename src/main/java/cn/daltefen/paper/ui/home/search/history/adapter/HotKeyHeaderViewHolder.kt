/*
 * Header row of the hot-search list. A tap on its icon calls whatever toggle listener was last set
 * through setToggleListener, and does nothing if none was set. It names ItemSearchHistoryBinding
 * as its binding class for the VBWrapperVH base.
 */
package cn.daltefen.paper.ui.home.search.history.adapter

import android.view.View
import android.view.ViewGroup
import cn.daltefen.network.response.body.HotSearchWordSortBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import com.calnolor.paper.databinding.ItemSearchHistoryBinding

class HotKeyHeaderViewHolder(contentView: Int, root: ViewGroup) :
    VBWrapperVH<ItemSearchHistoryBinding, HotSearchWordSortBody>(contentView, root) {
    private var toggleListener: (() -> Unit)? = null

    init {
        // The listener is read at tap time, so it may be set after construction.
        binding?.icon?.setOnClickListener { onHeaderClick(it) }
    }

    fun setToggleListener(toggleListener: (() -> Unit)?) {
        this.toggleListener = toggleListener
    }

    private fun onHeaderClick(view: View) {
        toggleListener?.invoke()
    }

    override fun getBindingClass(): Class<ItemSearchHistoryBinding> = ItemSearchHistoryBinding::class.java
}
