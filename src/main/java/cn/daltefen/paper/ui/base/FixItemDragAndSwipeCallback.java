/*
 * Drag-and-swipe callback that pins chosen adapter positions: an item at a fixed position can be
 * neither dragged nor swiped, and no other item can be dropped onto it. Each check uses the
 * holder's current adapter position, so the fixed values name slots, not particular items.
 */
package cn.daltefen.paper.ui.base;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;

public class FixItemDragAndSwipeCallback extends ItemDragAndSwipeCallback {
    private int[] fixedPositions;

    public FixItemDragAndSwipeCallback(BaseItemDraggableAdapter adapter) {
        super(adapter);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder dst) {
        // Checking the destination keeps a dragged item out of a pinned slot; for example, with
        // position 0 fixed, dragging item 2 over item 0 returns false and nothing moves.
        if (isPositionFixed(dst)) {
            return false;
        }
        return super.onMove(recyclerView, source, dst);
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (isPositionFixed(viewHolder)) {
            // Zero drag and swipe flags disable both gestures for this holder.
            return makeMovementFlags(0, 0);
        }
        return super.getMovementFlags(recyclerView, viewHolder);
    }

    protected boolean isPositionFixed(RecyclerView.ViewHolder target) {
        // For a holder that is not bound to an adapter position this returns NO_POSITION (-1),
        // which matches only if -1 is in the fixed list.
        int adapterPosition = target.getAdapterPosition();

        boolean result = false;
        // Null, the state before setFixedPositions is first called, means nothing is fixed;
        // duplicates are harmless because matches are only or-ed together.
        if (fixedPositions != null) {
            for (int fixedPosition : fixedPositions) {
                result |= adapterPosition == fixedPosition;
            }
        }
        return result;
    }

    /**
     * 设置固定的位置
     */
    public void setFixedPositions(int... fixedPositions) {
        // The varargs array is kept as given; each call replaces the previous set, and a call with
        // no arguments fixes nothing.
        this.fixedPositions = fixedPositions;
    }
}
