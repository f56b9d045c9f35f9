/*
 * A RecyclerView that lays its items out in one horizontal row. When interceptTouch is set, it
 * also keeps the nearest enclosing ViewPager from taking over its touch gestures. setAdapter
 * installs the horizontal layout manager, and dispatchTouchEvent runs the ancestor search before
 * normal dispatch.
 */
package cn.daltefen.paper.widget.recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

// 水平滚动RecyclerView
public class HorizontalRecyclerView extends RecyclerView {
    /**
     * Public, and also set through setInterceptTouch. While false, touch events go to RecyclerView
     * unchanged.
     */
    public boolean interceptTouch;

    public HorizontalRecyclerView(Context context) {
        this(context, null);
    }

    public HorizontalRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 处理滑动冲突
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (interceptTouch) {
            ViewParent parent = this;
            while (true) {
                // A view with no parent ends the walk, so when no ViewPager encloses the list
                // nothing is requested.
                if (parent.getParent() == null) {
                    break;
                } else if (parent.getParent() instanceof ViewPager) {
                    // Runs on every dispatched event, because ViewGroup clears the disallow flag
                    // when a new gesture starts. Only the first ViewPager found upward is asked,
                    // and the request passes on to its own parents.
                    parent.getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                }
                parent = parent.getParent();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // 设置线性布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        // The manager is set before super.setAdapter so the first layout is already horizontal.
        // Each call replaces any layout manager set earlier with a new one.
        setLayoutManager(layoutManager);
        super.setAdapter(adapter);
    }

    public void setInterceptTouch(boolean interceptTouch) {
        this.interceptTouch = interceptTouch;
    }
}
