/*
 * Gives every item a bottom gap of offset pixels and zero on the other sides; set overwrites
 * whatever the super call wrote into outRect.
 */
package cn.daltefen.paper.ui.post.live

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class LiveMessageDecoration(private val offset: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.set(0, 0, 0, offset)
    }
}
