/*
 * Gives ItemTouchHelper vertical, drag-only rules for a components list and forwards drag progress
 * to the adapter set through setAdapter. Each completed move calls onItemDragMoving, and releasing
 * the row calls onItemDragEnd. With no adapter set, both calls are skipped.
 */
package cn.daltefen.paper.ui.mine.yaowmanager.view;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.ui.mine.yaowmanager.adapter.YaoWenComponentsAdapter;

public class ItemDragCallback extends ItemTouchHelper.Callback {
  private YaoWenComponentsAdapter adapter;

  public void setAdapter(YaoWenComponentsAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void clearView(@NonNull RecyclerView recyclerView,
      @NonNull RecyclerView.ViewHolder viewHolder) {
    super.clearView(recyclerView, viewHolder);
    if (adapter != null) {
      adapter.onItemDragEnd(viewHolder);
    }
  }

  @Override
  public int getMovementFlags(@NonNull RecyclerView recyclerView,
      @NonNull RecyclerView.ViewHolder viewHolder) {
    // Swipe flags are zero, so no swipe starts and onSwiped can stay empty.
    int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
    int swipeFlags = 0;
    return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, swipeFlags);
  }

  @Override
  public boolean onMove(@NonNull RecyclerView recyclerView,
      @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
    // A row may move only over a target of the same view type. Returning false leaves the list
    // unchanged, so neither onMoved nor the adapter callback runs.
    return viewHolder.getItemViewType() == target.getItemViewType();
  }

  @Override
  public void onMoved(@NonNull RecyclerView recyclerView,
      @NonNull RecyclerView.ViewHolder viewHolder, int fromPos,
      @NonNull RecyclerView.ViewHolder target, int toPos, int x, int y) {
    super.onMoved(recyclerView, viewHolder, fromPos, target, toPos, x, y);
    if (adapter != null) {
      adapter.onItemDragMoving(viewHolder, target);
    }
  }

  @Override
  public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
  }
}
