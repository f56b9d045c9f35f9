/*
 * Reports list positions for a RecyclerView: the first visible adapter position and the adapter's
 * item count, plus a helper that strips every item decoration. The first-visible answer comes from
 * firstVisiblePosition for linear managers (grids too, since GridLayoutManager extends
 * LinearLayoutManager) and staggered grids. Every other position method here only delegates to it,
 * so a change there changes them all. A null view, a missing manager or any other manager type
 * yields RecyclerView.NO_POSITION.
 */
package cn.daltefen.paper.lib.recycler;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Positions in a list: the first visible item (-1 when unknown or empty) and the item count.
 */
public final class RecyclerPosUtil {

    private RecyclerPosUtil() {
    }

    public static int firstVisiblePosition(RecyclerView recyclerView) {
        RecyclerView.LayoutManager lm = recyclerView == null ? null : recyclerView.getLayoutManager();
        if (lm instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) lm).findFirstVisibleItemPosition();
        }
        if (lm instanceof StaggeredGridLayoutManager) {
            // Passing null lets the manager allocate the array, one entry per span.
            int[] first = ((StaggeredGridLayoutManager) lm).findFirstVisibleItemPositions(null);
            int min = RecyclerView.NO_POSITION;
            for (int p : first) {
                // Each staggered span reports its own first position, and a span with nothing
                // visible reports NO_POSITION and is skipped; spans [4, -1, 2] take min from -1 to
                // 4, skip -1, then settle on 2.
                if (p != RecyclerView.NO_POSITION && (min == RecyclerView.NO_POSITION || p < min)) {
                    min = p;
                }
            }
            return min;
        }
        return RecyclerView.NO_POSITION;
    }

    public static int findFirstVisiblePosition(RecyclerView recyclerView) {
        return firstVisiblePosition(recyclerView);
    }

    public static int findFirstVisibleItemPosition(RecyclerView recyclerView) {
        return firstVisiblePosition(recyclerView);
    }

    public static int firstPosition(RecyclerView recyclerView) {
        return firstVisiblePosition(recyclerView);
    }

    public static int topVisiblePosition(RecyclerView recyclerView) {
        return firstVisiblePosition(recyclerView);
    }

    public static int findTopPosition(RecyclerView recyclerView) {
        return firstVisiblePosition(recyclerView);
    }

    public static int getScrollPosition(RecyclerView recyclerView) {
        return firstVisiblePosition(recyclerView);
    }

    public static int getItemCount(RecyclerView recyclerView) {
        RecyclerView.Adapter<?> adapter = recyclerView == null ? null : recyclerView.getAdapter();
        // A list with no adapter counts as empty, 0.
        return adapter == null ? 0 : adapter.getItemCount();
    }

    public static void removeItemDecorations(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }
        // Always removes index 0 because each removal shifts the rest down; the loop ends when the
        // count reaches 0.
        while (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }
    }
}
