/*
 * Shows a titled card whose entries are laid out in a five-column grid by a nested
 * Card157VHAdapter. The adapter is created once and attached in init. bindData sets the title and
 * summary and hands the whole card to that adapter, which decides how many cells to show. Tapping
 * the summary text starts a search seeded from the hosting activity.
 */
package cn.daltefen.paper.ui.main.adapter.holder

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.GridLayoutManager
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import cn.daltefen.paper.ui.main.MainActivity
import com.calnolor.paper.databinding.ItemCard157Binding
import cn.daltefen.paper.util.ContentJumper

class Card157VH(
    @LayoutRes layoutRes: Int,
    parent: ViewGroup,
    private val dataSource: Int
) : VBWrapperVH<ItemCard157Binding, StreamBody>(layoutRes, parent) {

    private val childAdapter by lazy { createChildAdapter() }

    init {
        binding?.apply {
            subtitleText.setOnClickListener { onMoreClick(it) }
            list.layoutManager = GridLayoutManager(root.context, 5)
            list.adapter = childAdapter
        }
    }

    private fun onMoreClick(view: View) {
        // When the view's context is not a MainActivity, streamBody is null and the search starts
        // without a seed body.
        val activity = view.context as? MainActivity
        val streamBody = activity?.randomSearchBody()
        ContentJumper.startSearch("14", "首页", streamBody, "")
    }

    private fun createChildAdapter(): Card157VHAdapter {
        return Card157VHAdapter()
    }

    override fun bindData(data: StreamBody?) {
        super.bindData(data)
        binding?.apply {
            subtitleText.text = data?.summary
            titleText.text = data?.name
            childAdapter.updateItems(data)
        }
    }

    override fun getBindingClass(): Class<ItemCard157Binding> {
        return ItemCard157Binding::class.java
    }
}
