package cn.daltefen.paper.ui.main.content.fragment.depth.adapter.holder;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

// Serves SubjectCardVH: a horizontal list with itemSpace (px) between items and endSpace (px)
// after the last one.
public class SpacingDecoration extends RecyclerView.ItemDecoration {

    private final int itemSpace;
    private final int endSpace;

    public SpacingDecoration(int itemSpace, int endSpace) {
        this.itemSpace = itemSpace;
        this.endSpace = endSpace;
    }

    /** Adds this decoration to the list once. */
    public void attachToRecyclerView(RecyclerView recyclerView) {
        recyclerView.removeItemDecoration(this);
        recyclerView.addItemDecoration(this);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        boolean last = position == state.getItemCount() - 1;
        outRect.set(0, 0, last ? endSpace : itemSpace, 0);
    }
}
