package cn.bratetia.android.widget.recyclerview.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Even gaps in a grid of spanCount columns: spacing (px) between columns and between rows, and
 * edgeSpacing (px) on the left of the first column and the right of the last one.
 */
class GridDecoration(
    context: Context,
    private val spanCount: Int,
    private val edgeSpacing: Int,
    private val spacing: Int
) : RecyclerView.ItemDecoration() {

    constructor(context: Context, spanCount: Int, spacing: Int) : this(context, spanCount, 0, spacing)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || spanCount <= 0) return
        val column = position % spanCount
        // Each item gives up the same share of the row's inner gaps, so all columns stay equal.
        val total = edgeSpacing * 2 + spacing * (spanCount - 1)
        val perItem = total / spanCount
        outRect.left = edgeSpacing + column * (spacing - perItem)
        outRect.right = perItem - outRect.left
        outRect.top = if (position >= spanCount) spacing else 0
    }
}
