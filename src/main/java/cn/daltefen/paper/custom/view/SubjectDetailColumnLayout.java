/*
 * A LinearLayout that listens to scrolling of its nearest ancestor RecyclerView. Whenever its
 * visible top edge switches between 0 and a positive value, it posts a VolumeHolder event carrying
 * its position on the default EventBus. The listener is added on attach and removed on detach.
 * isVisibleOnScreen keeps the previous top between calls, so the event fires on the scroll step
 * where the switch happens rather than on every step.
 */
package cn.daltefen.paper.custom.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.event.VolumeHolder;

import org.greenrobot.eventbus.EventBus;

public class SubjectDetailColumnLayout extends LinearLayout {

    public static final String TAG = SubjectDetailColumnLayout.class.getSimpleName();

    public SubjectDetailColumnLayout(Context context) {
        super(context);
    }

    public SubjectDetailColumnLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SubjectDetailColumnLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Looked up on the first attach and cached, so a later move under another RecyclerView is not
     * picked up.
     */
    private RecyclerView recyclerView;
    /**
     * Sent in each VolumeHolder event; set by setPosition, with a default of 0.
     */
    private int position = 0;
    /**
     * Visible top from the last isVisibleOnScreen call; -1 means there was none yet, so the first
     * call can never return true.
     */
    private int previousTop = -1;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (recyclerView == null) {
            recyclerView = findRecyclerView(this);
        }
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(scrollListener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (recyclerView != null) {
            recyclerView.removeOnScrollListener(scrollListener);
        }
    }

    protected RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (isVisibleOnScreen()) {
                // Posted only on a scroll step that sees a switch; with no RecyclerView ancestor,
                // no listener is added and nothing is posted.
                EventBus.getDefault().post(new VolumeHolder(position));
            }
        }
    };

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    /**
     * 根据本次与上次可见区域的 top 判断 view 是否刚切换到可见状态
     */
    public boolean isVisibleOnScreen() {
        Rect currentViewRect = new Rect();
        // 当前 view 可见的 rect
        getLocalVisibleRect(currentViewRect);
        // 判断 view 是否可见
        boolean visible = isShown() && currentViewRect.bottom > 0;
        // 上次 top 为 0，本次 top 大于 0
        boolean alreadyIntoVisibleTopThreeQuarter = visible && currentViewRect.top > 0 && previousTop == 0;
        // 上次 top 大于 0，本次 top 为 0
        boolean alreadyIntoVisibleBottomThreeQuarter = visible && currentViewRect.top == 0 && previousTop > 0;
        // Example with height 500: a previous top of 0 and a current top of 120 gives true; a next
        // step at 150 after 120 gives false; a return to 0 after 150 gives true, but a return to 0
        // after 450 gives false.
        boolean result = alreadyIntoVisibleTopThreeQuarter || alreadyIntoVisibleBottomThreeQuarter;
        // top 超过 400 或超过自身高度时不算
        if (currentViewRect.top > 400 || currentViewRect.top > getHeight()) {
            result = false;
        }
        // 本次 top 为 0 但上次 top 超过 400 时不算
        if (currentViewRect.top == 0 && previousTop > 400) {
            result = false;
        }
        // 记录本次 top
        previousTop = currentViewRect.top;
        // previousTop is updated on every call, so any extra call to this method consumes a switch
        // that the scroll listener would otherwise have seen.
        return result;
    }


    /**
     * 向上查找最近的父 RecyclerView
     */
    public static RecyclerView findRecyclerView(View view) {
        // Walks up the parent chain and returns the first RecyclerView, or null if the chain ends
        // without one.
        ViewParent parent = view.getParent();
        while (parent != null) {
            if (parent instanceof RecyclerView) {
                return (RecyclerView) parent;
            }
            parent = parent.getParent();
        }
        return null;
    }

    public void setPosition(int position) {
        this.position = position;
    }

}
