/*
 * Shows a StreamBody's child items as a horizontal row in a nested RecyclerView. The layout
 * manager, spacing decoration and adapter are attached once, when the holder is created. Each
 * bindData only flattens the body's children and hands them to the adapter when the adapter
 * reports a change.
 */
package cn.daltefen.paper.ui.main.adapter.holder

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import cn.daltefen.paper.ui.main.adapter.holder.componentN1005.CardNeg1005ChildAdapter
import com.calnolor.paper.databinding.ItemCardNeg1005Binding
import cn.daltefen.paper.lib.display.DensityUtils

class CardNeg1005VH(layoutId: Int, parent: ViewGroup) :
    VBWrapperVH<ItemCardNeg1005Binding, StreamBody>(layoutId, parent) {

    private val childAdapter: CardNeg1005ChildAdapter by lazy { CardNeg1005ChildAdapter() }

    init {
        binding?.apply {
            recyclerView.layoutManager =
                LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            val decoration = DividerItemDecoration(itemView.context, DividerItemDecoration.HORIZONTAL)
            // The transparent shape is used only for its intrinsic width, which gives an 11 dp gap
            // between items in the horizontal row.
            val shapeDrawable = ShapeDrawable()
            shapeDrawable.intrinsicWidth = DensityUtils.dp2px(11f, itemView.context)
            shapeDrawable.intrinsicHeight = 10
            shapeDrawable.setTintList(ColorStateList.valueOf(Color.TRANSPARENT))
            decoration.setDrawable(shapeDrawable)
            recyclerView.addItemDecoration(decoration)
            recyclerView.adapter = childAdapter
        }
    }

    override fun bindData(body: StreamBody?) {
        super.bindData(body)
        body ?: return
        binding?.apply {
            val list = body.serializeStreamBodyList()
            // The adapter is not touched when hasChanged reports the same list, so rebinding the
            // same body does not refresh the row.
            if (childAdapter.hasChanged(list))
                childAdapter.updateItems(list)
        }
    }

    override fun getBindingClass(): Class<ItemCardNeg1005Binding> = ItemCardNeg1005Binding::class.java
}
