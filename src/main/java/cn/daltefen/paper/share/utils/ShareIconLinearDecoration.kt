/*
 * Sets horizontal spacing for each RecyclerView item: the first item gets firstOffset on its left,
 * the last gets lastOffset on its right, and all other sides get offset, while top and bottom stay
 * zero.
 */
package cn.daltefen.paper.share.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ItemDecoration
import androidx.recyclerview.widget.RecyclerView.State

class ShareIconLinearDecoration @JvmOverloads constructor(
    private val offset: Int = 0,
    private val firstOffset: Int = offset,
    private val lastOffset: Int = offset
) :
    ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: State) {
        super.getItemOffsets(outRect, view, parent, state)

        val adapterPosition = parent.getChildAdapterPosition(view)
        // With no adapter the count is 0, so a position of -1 (RecyclerView.NO_POSITION) counts as
        // last.
        val isLast = adapterPosition == (parent.adapter?.itemCount ?: 0) - 1

        // Position 0 is tested before isLast, so a lone item gets firstOffset and offset, never
        // lastOffset.
        if (adapterPosition == 0) {
            outRect.set(firstOffset, 0, offset, 0)
        } else {
            if (isLast) {
                outRect.set(offset, 0, lastOffset, 0)
            } else {
                outRect.set(offset, 0, offset, 0)
            }
        }
    }
}
