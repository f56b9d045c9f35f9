/*
 * A titled card whose entries scroll horizontally. init installs a horizontal LinearLayoutManager
 * and a Card180VHAdapter once. Each bindData sets the title and hands the whole StreamBody to the
 * adapter, which unpacks the child list.
 */
package cn.daltefen.paper.ui.main.adapter.holder

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import com.calnolor.paper.databinding.ItemCard180Binding

class Card180VH(
    @LayoutRes layoutId: Int, parent: ViewGroup
) : VBWrapperVH<ItemCard180Binding, StreamBody>(layoutId, parent) {

    /**
     * First accessed in init, so it exists for the holder's whole life.
     */
    private val adapter by lazy { createAdapter() }

    private fun createAdapter() = Card180VHAdapter()

    init {
        binding?.let { vh ->
            vh.recyclerView.layoutManager =
                LinearLayoutManager(vh.root.context, RecyclerView.HORIZONTAL, false)
            vh.recyclerView.adapter = adapter
        }
    }

    override fun bindData(t: StreamBody?) {
        super.bindData(t)

        binding?.let { vh ->
            vh.titleText.text = t?.name
            // With a null body the title is cleared, but the adapter keeps its previous items.
            adapter.replaceItems(t)
        }
    }

    override fun getBindingClass(): Class<ItemCard180Binding> = ItemCard180Binding::class.java
}
