/*
 * Scroll listener that watches whether one fixed adapter position is the first visible item of a
 * RecyclerView. It reports only transitions, so repeated scrolls in the same state stay silent.
 * Only a LinearLayoutManager can report the position; any other layout manager counts as not
 * visible.
 */
package cn.daltefen.paper.ui.base.listener;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class VisibleChangeScrollListener extends RecyclerView.OnScrollListener {

    private OnVisibleChangeListener listener;
    /**
     * Last reported state. It starts false, so the first callback is always true.
     */
    private boolean visible;
    private int position;

    public VisibleChangeScrollListener(int position, OnVisibleChangeListener listener) {
        this.position = position;
        this.listener = listener;
    }

    @Override
    public void onScrolled(RecyclerView rv, int dx, int dy) {
        // 监听的位置成为或不再是第一个可见项时回调
        if (!visible && isFirstItemVisible(rv)) {
            // The flag is set before notifying, so each change fires once. With position 0, the
            // first scroll that finds item 0 first reports true, and later scrolls stay silent
            // until another item becomes first.
            visible = true;
            listener.onVisibleChanged(true);
        } else if (visible && !isFirstItemVisible(rv)) {
            visible = false;
            listener.onVisibleChanged(false);
        }
    }

    private boolean isFirstItemVisible(RecyclerView recyclerView) {
        LinearLayoutManager linearLayoutManager;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            linearLayoutManager = (LinearLayoutManager) layoutManager;
        } else {
            // Any other layout manager counts as not visible, so a flag already set to true turns
            // false on the next scroll.
            return false;
        }
        int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
        // An empty list yields NO_POSITION (-1), which never matches a valid adapter position.
        return position == firstVisibleItemPosition;
    }

    public interface OnVisibleChangeListener {

        void onVisibleChanged(boolean visibility);
    }
}
