package cn.daltefen.paper.ui.main.adapter.helper

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

// DialogColumnSort and DrawerFragment: cells of a grid are dragged (after a long press) in every
// direction, never swiped; each move, the picked-up cell and each change of the drag state go to
// the listener.
class ItemTouchCallBack(private val listener: OnItemTouchListener) : ItemTouchHelper.Callback() {

    interface OnItemTouchListener {
        fun onMove(fromPosition: Int, toPosition: Int)

        fun onSelected(selectedPosition: Int) {}

        fun onSelectedChanged(itemTouchMode: Int) {}
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0)

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        listener.onMove(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
        return true
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        listener.onSelectedChanged(actionState)
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder != null) {
            listener.onSelected(viewHolder.bindingAdapterPosition)
        }
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    override fun isLongPressDragEnabled(): Boolean = true
}
