/*
 * Lets the user long-press and drag rows of YWManageFixedAdapter up or down. ItemTouchHelper asks
 * this callback which rows may move, and each accepted move passes both adapter positions to the
 * listener. The header at position 0 neither moves nor is displaced.
 */
package cn.daltefen.paper.ui.mine.yaowmanager.adapter

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class YWMItemTouchHelper(
    private val listener: ItemMoveListener
) : ItemTouchHelper.Callback() {

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        holder: RecyclerView.ViewHolder
    ): Int {
        // bindingAdapterPosition counts within the holder's own adapter, so 0 is that adapter's
        // header row.
        if (holder.bindingAdapterPosition == 0) {
            return makeMovementFlags(0, 0)
        }
        // Only vertical drags are offered, and only under a LinearLayoutManager; swipe flags stay
        // 0, so onSwiped has nothing to do.
        return if (recyclerView.layoutManager is LinearLayoutManager)
            makeMovementFlags(
                ItemTouchHelper.UP or ItemTouchHelper.DOWN,
                0
            )
        else
            makeMovementFlags(0, 0)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        src: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        val adapter = src.bindingAdapter
        // Both holders must come from a YWManageFixedAdapter; returning false leaves the dragged
        // row where it is.
        if (target.bindingAdapter is YWManageFixedAdapter && adapter is YWManageFixedAdapter) {
            val fromPosition = src.bindingAdapterPosition
            val toPosition = target.bindingAdapterPosition
            if (fromPosition == 0 || toPosition == 0) {
                return false
            }
            listener.onMove(fromPosition, toPosition)
            return true
        }
        return false
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    override fun isLongPressDragEnabled(): Boolean {
        return true
    }

    fun interface ItemMoveListener {

        fun onMove(fromPosition: Int, toPosition: Int)
    }
}
