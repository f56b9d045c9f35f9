/*
 * Sets item offsets for a RecyclerView laid out by a GridLayoutManager, spacing only cells whose
 * LiveAdapter view type is 5 and leaving every other type to the default decoration.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.live.view

import cn.daltefen.paper.lib.display.DensityUtils
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.ui.base.recycler.adapter.EmptyAdapter
import cn.daltefen.paper.ui.main.content.fragment.home.channel.live.adapter.LiveAdapter

class GridItemDivider : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Requires the RecyclerView's adapter to be an EmptyAdapter whose wrappedAdapter is a
        // LiveAdapter; the view type is looked up by the child's adapter position.
        val adapter = (parent.adapter as EmptyAdapter).wrappedAdapter
        if ((adapter as LiveAdapter).getItemViewType(parent.getChildAdapterPosition(view)) == 5) {
            val index = (view.layoutParams as GridLayoutManager.LayoutParams).spanIndex
            // Span index 0 gets 12dp outside and 5dp inside, and other spans mirror it, so two
            // neighbouring cells form a 10dp gap; both get 17dp below.
            if (index == 0) {
                outRect.left = DensityUtils.dp2px(12f, view.context)
                outRect.right = DensityUtils.dp2px(5f, view.context)
                outRect.bottom = DensityUtils.dp2px(17f, view.context)
            } else {
                outRect.left = DensityUtils.dp2px(5f, view.context)
                outRect.right = DensityUtils.dp2px(12f, view.context)
                outRect.bottom = DensityUtils.dp2px(17f, view.context)
            }
        } else {
            super.getItemOffsets(outRect, view, parent, state)
        }
    }
}
