/*
 * Decides, on each vertical scroll, whether something should be visible and reports it to the
 * listener. The result is true only when three things hold: the layout manager is linear, the last
 * visible item position has reached visibleThreshold, and item 0 is not fully visible. Scrolls
 * with dy 0 report nothing.
 */
package cn.daltefen.paper.ui.base.listener;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CommentVisibleScrollListener extends RecyclerView.OnScrollListener {

    private int visibleThreshold;
    private VisibilityListener listener;

    public interface VisibilityListener {
        void onVisibilityChanged(boolean visible);
    }

    public CommentVisibleScrollListener(int visibleThreshold, VisibilityListener listener) {
        this.visibleThreshold = visibleThreshold;
        this.listener = listener;
    }

    @Override public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // Every vertical scroll calls the listener, even when the result has not changed, so
        // receivers must tolerate repeated values.
        if (dy != 0) {
            boolean visible = false;
            // A null or non-linear layout manager leaves visible false.
            LinearLayoutManager linearLayoutManager = findLinearLayoutManager(recyclerView);
            if (linearLayoutManager != null) {
                int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                // Example with visibleThreshold 3: last visible 5 and first fully visible 2 gives
                // true, while first fully visible 0 gives false. NO_POSITION (-1), returned when
                // no item is fully visible, also gives true.
                int firstCompletelyVisiblePosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                //可见的最后一个不小于阈值则可见
                if (visibleThreshold <= lastVisibleItemPosition) {
                    //顶部不可见则可见，反之不可见
                    visible = 0 != firstCompletelyVisiblePosition;
                }
            }
            listener.onVisibilityChanged(visible);
        }
    }

    private LinearLayoutManager findLinearLayoutManager(RecyclerView recyclerView){

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            return (LinearLayoutManager) layoutManager;
        }

        return null;
    }
}
