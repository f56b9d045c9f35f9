/*
 * Turns single taps on a RecyclerView into item clicks. Every touch event, whether seen while
 * intercepting or while handling, goes to a gesture detector. Its GestureTapListener looks up the
 * child under the tap and hands that child's ViewHolder to the callback. Touches are never
 * consumed here, so scrolling and the children's own click handling keep working.
 */
package cn.daltefen.paper.ui.home.search.adapter;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView Item点击事件监听类
 */
public class ItemClickListener extends RecyclerView.SimpleOnItemTouchListener {

    private final GestureDetectorCompat gestureDetector;
    private final ItemClickCallback callback;
    private final RecyclerView recyclerView;

    public ItemClickListener(RecyclerView recyclerView, ItemClickCallback callback) {
        this.recyclerView = recyclerView;
        this.callback = callback;
        this.gestureDetector = new GestureDetectorCompat(recyclerView.getContext(), new GestureTapListener(recyclerView, callback));
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // Feeding the detector here is what lets it see every gesture: onTouchEvent only receives
        // events after an intercept returns true, and this listener never returns true.
        gestureDetector.onTouchEvent(e);
        return super.onInterceptTouchEvent(rv, e);
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        gestureDetector.onTouchEvent(e);
        super.onTouchEvent(rv, e);
    }

    public interface ItemClickCallback {

        void onItemClick(RecyclerView.ViewHolder viewHolder);

    }

    public static class GestureTapListener extends GestureDetector.SimpleOnGestureListener {

        private final RecyclerView recyclerView;
        private final ItemClickCallback callback;

        public GestureTapListener(RecyclerView recyclerView, ItemClickCallback callback) {
            this.recyclerView = recyclerView;
            this.callback = callback;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // The coordinates are in the RecyclerView's own space; a tap on padding or between
            // items finds no child and reports nothing.
            View v = recyclerView.findChildViewUnder(e.getX(), e.getY());
            RecyclerView.ViewHolder viewHolder = null;
            if (v != null && callback != null && recyclerView != null) {
                viewHolder = recyclerView.getChildViewHolder(v);
                callback.onItemClick(viewHolder);
            }
            // Returns the base result, so the tap is not marked as handled.
            return super.onSingleTapUp(e);
        }

    }

}
