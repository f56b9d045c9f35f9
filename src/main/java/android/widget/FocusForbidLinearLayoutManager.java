/*
 * Lays out RecyclerView children linearly while keeping focus changes and child rectangle requests
 * from scrolling the list, and catches index errors raised during layout.
 */
package android.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class FocusForbidLinearLayoutManager extends LinearLayoutManager {

    public FocusForbidLinearLayoutManager(Context context) {
        super(context);
    }

    public FocusForbidLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean onRequestChildFocus(RecyclerView parent, RecyclerView.State state, View child, View focused) {
        // Returning true reports the focus request as handled, so RecyclerView does not scroll to
        // the focused child.
        return true;
    }

    @Override
    public boolean requestChildRectangleOnScreen(RecyclerView parent, View child, Rect rect, boolean immediate) {
        // Returning false means no scroll was done for the request.
        return false;
    }

    @Override
    public boolean requestChildRectangleOnScreen(RecyclerView parent, View child, Rect rect, boolean immediate, boolean focusedChildVisible) {
        return false;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // The layout pass ends at the failure point, and the trace is only printed.
            e.printStackTrace();
        }
    }

}
