/*
 * View holder that lays out a stream's content as a two-column grid through Card135ChildAdapter.
 * The RecyclerView is configured once in the constructor, and bind only hands the body to the
 * adapter.
 */
package cn.daltefen.paper.ui.main.adapter.holder

import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import cn.daltefen.paper.ui.main.adapter.holder.component135.Card135ChildAdapter
import com.calnolor.paper.databinding.ItemCard135Binding

class Card135VH(
    layoutId: Int,
    parent: ViewGroup,
) : VBWrapperVH<ItemCard135Binding, StreamBody>(layoutId, parent) {

    private val childAdapter = Card135ChildAdapter()

    init {
        binding?.apply {
            // Keeps the nested grid from taking focus in touch mode.
            list.isFocusableInTouchMode = false
            list.layoutManager = GridLayoutManager(list.context, 2)
            list.adapter = childAdapter
        }
    }

    fun bind(body: StreamBody?) {
        super.bindData(body)
        // A null body is still passed to setData; only a missing binding skips the call.
        if (binding != null) {
            childAdapter.setData(body)
        }
    }

    override fun getBindingClass(): Class<ItemCard135Binding> = ItemCard135Binding::class.java
}
