/*
 * Spreads horizontal spacing across a grid's columns so that the gap between neighbouring cells
 * always equals spacing. With includeEdge, the outer left and right edges also get the full
 * spacing; without it, they get none. Only the left and right offsets are set, and the vertical
 * offsets stay as they were passed in.
 */
package cn.daltefen.paper.ui.base.pay.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;
    private boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        //按所在列分配左右间距
        int temp = position % spanCount;
        if (includeEdge) {
            outRect.left = spacing - temp * spacing / spanCount;
            outRect.right = (temp + 1) * spacing / spanCount;
        } else {
            // Example with spanCount 3 and spacing 30: the columns get left/right offsets of 0/20,
            // 10/10 and 20/0, so each inner gap is 20+10 = 30 and the outer edges stay at 0.
            outRect.left = spacing * temp / spanCount;
            outRect.right = spacing - (temp + 1) * spacing / spanCount;
        }
    }
}
