/*
 * Horizontal pager frozen by default. With noScroll true it neither intercepts nor consumes
 * touches, leaving gestures to children. setNoScroll(false) turns the inherited touch handling
 * back on.
 */
package cn.daltefen.paper.widget.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class NoScrollViewPager extends BetterViewPager {

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        // Returns false for both directions and regardless of noScroll, so callers checking
        // horizontal scrollability always skip this pager.
        return false;
    }

    //控制是否响应触摸事件
    private boolean noScroll = true;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // 根据标识符 不拦截事件交给子View处理
        return !noScroll && super.onInterceptTouchEvent(ev);
    }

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
