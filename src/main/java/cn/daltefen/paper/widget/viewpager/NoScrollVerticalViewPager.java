/*
 * Vertical pager that is frozen by default. noScroll starts true, so it neither intercepts nor
 * handles touches and child views get the gestures. setNoScroll(false) restores the inherited
 * behavior.
 */
package cn.daltefen.paper.widget.viewpager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class NoScrollVerticalViewPager extends BetterVerticalViewPager {

    public NoScrollVerticalViewPager(Context context) {
        super(context);
    }

    public NoScrollVerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean canScrollVertically(int direction) {
        // Always false, whatever noScroll holds, so anything asking this pager whether it can
        // scroll vertically is told no, even when touches are enabled.
        return false;
    }

    //控制是否响应触摸事件
    private boolean noScroll = true;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // 根据标识符 不拦截事件交给子View处理
        return !noScroll && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // 根据标识符 不消费滑动事件
        return !noScroll && super.onTouchEvent(ev);
    }

    /**
     * 设置无法滑动
     */
    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }
}
