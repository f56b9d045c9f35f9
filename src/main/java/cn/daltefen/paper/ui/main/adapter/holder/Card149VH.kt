/*
 * Shows a horizontally scrolling strip of child items from the body's liveWatchBody list, with
 * snapping. init wires the spacing decoration, layout manager, child adapter and snap helper once.
 * After that, bindData only replaces the adapter's items and moves the snap position.
 */
package cn.daltefen.paper.ui.main.adapter.holder

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.view.Gravity
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import cn.bratetia.android.widget.recyclerview.snap.FixedLinearSnapHelper
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import cn.daltefen.paper.ui.main.adapter.holder.component149.Card149ChildAdapter
import com.google.common.collect.Lists
import com.calnolor.paper.databinding.ItemCard149Binding
import cn.daltefen.paper.lib.display.DensityUtils

/**
 * 卡片栈
 * [StreamBody] 流信息实体
 */
class Card149VH(viewContainer: Int, parent: ViewGroup) :
    VBWrapperVH<ItemCard149Binding, StreamBody>(viewContainer, parent) {

    /**
     * Declared lazy, but init reads it when setting the adapter, so it is created during
     * construction.
     */
    private val childAdapter: Card149ChildAdapter by lazy {
        createChildAdapter()
    }

    private val snapHelper: FixedLinearSnapHelper by lazy {
        createSnapHelper()
    }

    init {
        binding?.run {
            // The divider is a transparent shape 10 dp wide, so it only adds a fixed 10 dp gap
            // between the horizontal items. Its height of 10 is in raw pixels.
            recyclerView.addItemDecoration(DividerItemDecoration(itemView.context, DividerItemDecoration.HORIZONTAL).apply {
                val drawable = ShapeDrawable()
                drawable.setIntrinsicWidth(DensityUtils.dp2pxByDensity(10f, itemView.context))
                drawable.setIntrinsicHeight(10)
                drawable.setTintList(ColorStateList.valueOf(Color.TRANSPARENT))
                setDrawable(drawable)
            })
            recyclerView.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            recyclerView.adapter = childAdapter
            snapHelper.attachToRecyclerView(recyclerView)
        }
    }

    private fun createChildAdapter(): Card149ChildAdapter {
        return Card149ChildAdapter()
    }

    private fun createSnapHelper(): FixedLinearSnapHelper {
        return FixedLinearSnapHelper(Gravity.START, true).apply {
            setSnapEnabled(true)
        }
    }

    override fun bindData(obj: StreamBody?) {
        super.bindData(obj)
        if (obj == null) {
            return
        }
        binding?.run {
            // An empty new list is used when liveWatchBody is null.
            childAdapter.updateItems(obj.liveWatchBody ?: Lists.newArrayList())
            // With two or more items, the strip scrolls to index 1 so the second item starts
            // aligned. With 0 or 1 items, no scroll is made. Example: for 4 items, it scrolls to
            // position 1.
            if (childAdapter.itemCount >= 2) {
                snapHelper.scrollToPosition(1)
            }
        }
    }

    override fun getBindingClass(): Class<ItemCard149Binding> {
        return ItemCard149Binding::class.java
    }
}
