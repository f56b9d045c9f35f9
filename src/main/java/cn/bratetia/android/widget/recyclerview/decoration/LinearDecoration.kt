/*
 * Puts space px after each item except the last and can paint those gaps. getItemOffsets reserves
 * the gap below each item in a vertical list or to its right in a horizontal one. onDraw fills
 * exactly that strip using the same orientation test and the same rule for skipping the last item.
 */
package cn.bratetia.android.widget.recyclerview.decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A gap of space px after every item but the last, along the list's orientation. With
 * drawDivider the gap is filled with color, inset by startInset and endInset px across the list.
 */
class LinearDecoration @JvmOverloads constructor(
    private val space: Float,
    color: Int = 0,
    private val drawDivider: Boolean = false,
    private val startInset: Int = 0,
    private val endInset: Int = 0
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { this.color = color }

    /**
     * Anything other than a horizontal LinearLayoutManager, including no layout manager, counts as
     * vertical.
     */
    private fun isVertical(parent: RecyclerView): Boolean =
        (parent.layoutManager as? LinearLayoutManager)?.orientation != RecyclerView.HORIZONTAL

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // With 5 items, last is 4, so positions 0 to 3 get a gap. With no adapter, last is -1 and
        // nothing gets one.
        val last = (parent.adapter?.itemCount ?: 0) - 1
        if (position == RecyclerView.NO_POSITION || position >= last) return
        // The float is truncated here, so 2.7 gives a 2 px offset.
        if (isVertical(parent)) outRect.bottom = space.toInt() else outRect.right = space.toInt()
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Nothing is painted unless drawDivider is set and the gap is positive.
        if (!drawDivider || space <= 0f) return
        val vertical = isVertical(parent)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            // This skips views without an adapter position and the last item, as getItemOffsets
            // does.
            if (position == RecyclerView.NO_POSITION || position >= last) continue
            if (vertical) {
                // The insets shrink the strip across the list: startInset from the child's left
                // and endInset from its right.
                c.drawRect((child.left + startInset).toFloat(), child.bottom.toFloat(), (child.right - endInset).toFloat(), child.bottom + space, paint)
            } else {
                c.drawRect(child.right.toFloat(), (child.top + startInset).toFloat(), child.right + space, (child.bottom - endInset).toFloat(), paint)
            }
        }
    }
}
