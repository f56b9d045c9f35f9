/*
 * A linear layout manager that stops the list from scrolling when a child takes focus or asks for
 * a rectangle to be shown on screen. It also swallows an IndexOutOfBoundsException raised while
 * children are laid out, instead of letting it propagate.
 */
package cn.daltefen.paper.widget.recycler;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 子view获取焦点或请求显示区域时不让 RecyclerView 滚动
 */
public class FocusForbidLinearLayoutManager extends LinearLayoutManager {

    public FocusForbidLinearLayoutManager(Context context) {
        super(context);
    }

    public FocusForbidLinearLayoutManager(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // The stack trace is printed and the layout pass ends at the point of failure instead
            // of crashing.
            e.printStackTrace();
        }
    }

    @Override
    public boolean onRequestChildFocus(RecyclerView parent, @NonNull RecyclerView.State state, @NonNull View child, View focused) {
        // Returning true reports the focus change as handled, so RecyclerView skips its default
        // scroll to the focused child.
        return true;
    }

    @Override
    public boolean requestChildRectangleOnScreen(@NonNull RecyclerView parent, @NonNull View child, @NonNull Rect rect, boolean immediate) {
        // Reports that no scroll happened, and none is performed.
        return false;
    }

    @Override
    public boolean requestChildRectangleOnScreen(RecyclerView parent, View child, Rect rect, boolean immediate, boolean focusedChildVisible) {
        return false;
    }
}
