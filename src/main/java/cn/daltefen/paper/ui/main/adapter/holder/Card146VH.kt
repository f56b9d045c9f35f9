/*
 * Card146VH shows a title above a horizontal list. The flat liveEditRoomBody list is split into
 * groups of three, and each group becomes one column in Card146ChildAdapter. The layout manager,
 * the spacing, the adapter and start-edge snapping are set up once in init, and bindData only
 * replaces the title and the rows.
 */
package cn.daltefen.paper.ui.main.adapter.holder

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.view.Gravity
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import cn.bratetia.android.widget.recyclerview.snap.FixedLinearSnapHelper
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import cn.daltefen.paper.ui.main.adapter.holder.component146.Card146ChildAdapter
import com.calnolor.paper.databinding.ItemCard146Binding
import cn.daltefen.paper.lib.display.DensityUtils

class Card146VH(@LayoutRes resId: Int, vg: ViewGroup) :
    VBWrapperVH<ItemCard146Binding, StreamBody>(resId, vg) {

    /**
     * This is first read in init, so the adapter is created while the holder is being constructed.
     */
    private val childAdapter by lazy {
        Card146ChildAdapter()
    }

    init {
        binding?.run {
            recyclerView.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            val decoration = DividerItemDecoration(itemView.context, DividerItemDecoration.HORIZONTAL)
            // A transparent ShapeDrawable gives the divider nothing to draw, so it only adds a
            // horizontal gap of 10dp between columns.
            val mDrawable = ShapeDrawable()
            mDrawable.intrinsicWidth = DensityUtils.dp2px(10f, itemView.context)
            mDrawable.intrinsicHeight = 10
            mDrawable.setTintList(ColorStateList.valueOf(Color.TRANSPARENT))
            decoration.setDrawable(mDrawable)
            recyclerView.addItemDecoration(decoration)
            recyclerView.adapter = childAdapter
            // With snapping enabled, the column nearest the start edge is aligned to it when
            // scrolling stops.
            FixedLinearSnapHelper(Gravity.START, true).apply {
                setSnapEnabled(true)
            }.attachToRecyclerView(recyclerView)
        }
    }

    override fun getBindingClass(): Class<ItemCard146Binding> {
        return ItemCard146Binding::class.java
    }

    /**
     * A null item returns after super.bindData and leaves the previous title and rows in place.
     */
    override fun bindData(item: StreamBody?) {
        super.bindData(item)
        val c = item ?: return
        // With no liveEditRoomBody, the title is still set and the rows are emptied, so nothing
        // from the previous bind stays.
        val rows = c.liveEditRoomBody ?: arrayListOf()
        // For example, seven rows become columns of 3, 3 and 1, and each chunk is copied into its
        // own ArrayList.
        binding?.run {
            titleText.text = c.name
            // The flat list is shown in columns of three rows each.
            childAdapter.setRows(rows.chunked(3).mapTo(ArrayList()) { ArrayList(it) })
        }
    }

}
