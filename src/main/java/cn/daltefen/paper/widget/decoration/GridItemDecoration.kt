/*
 * Gives every RecyclerView item the same fixed spacing on each side, set once through the
 * constructor.
 */
package cn.daltefen.paper.widget.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridItemDecoration(
    private val left: Int = 0,
    private val top: Int = 0,
    private val right: Int = 0,
    private val bottom: Int = 0
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Ignores position, so each item gets identical offsets.
        outRect.set(left, top, right, bottom)
    }
}
