/*
 * Banner pager built on HorizontallyViewPager that setNoScroll can freeze. While frozen it reports
 * no horizontal scrollability and ignores touches. When active, an IllegalArgumentException from
 * the inherited touch handling is swallowed and the event treated as unhandled. Hover events count
 * as intercepted once the pointer's Y moves more than 4 from the last recorded Y. setScroller
 * swaps the scroller used for page animations.
 */
package cn.daltefen.paper.widget.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Scroller;

import com.blankj.utilcode.util.ReflectUtils;

import androidx.viewpager.widget.HorizontallyViewPager;

public class HorizontallyBannerViewPager extends HorizontallyViewPager {

    public HorizontallyBannerViewPager(Context context) {
        this(context, null);
    }

    public HorizontallyBannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private double lastY = 0;
    private boolean noScroll = false;

    @Override
    public boolean canScrollHorizontally(int direction) {
        // The answer ignores direction, so an active pager claims it can scroll either way, even
        // at its first or last page.
        return !noScroll;
    }

    @Override
    public boolean onInterceptHoverEvent(MotionEvent ev) {
        boolean intercepted = super.onInterceptHoverEvent(ev);
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            lastY = ev.getY();
        } else {
            // lastY changes only on moves within 4, so a bigger jump keeps comparing against the
            // old Y. From 50, a move to 52 updates it, while a move to 60 returns true.
            if (Math.abs(ev.getY() - lastY) > 4) {
                return true;
            } else {
                lastY = ev.getY();
            }
        }
        return intercepted;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!noScroll) {
            try {
                // The exception is caught here so that a failing touch returns false instead of
                // propagating out of the event dispatch.
                return super.onInterceptTouchEvent(ev);
            } catch (IllegalArgumentException e) {
                return false;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!noScroll) {
            try {
                return super.onTouchEvent(ev);
            } catch (IllegalArgumentException e) {
                return false;
            }
        }
        return false;
    }

    /**
     * 设置无法滑动
     */
    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    /**
     * Replaces the scroller that runs page changes (ViewPager keeps it in a private field).
     */
    public void setScroller(Scroller scroller) {
        // The field is found by name through ReflectUtils, so this depends on the inherited class
        // holding a field called mScroller. Later page animations use the scroller as the caller
        // built it.
        ReflectUtils.reflect(this).field("mScroller", scroller);
    }
}
