/*
 * Wraps both touch entry points of VerticalViewPager in a catch of IllegalArgumentException, so a
 * failing pointer lookup during a multi-touch gesture ends that one event instead of crashing;
 * both constructors end in the two-argument super constructor.
 */
package cn.daltefen.paper.widget.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.VerticalViewPager;

/**
 * The vertical pager for zoomable pictures: like {@link HackyViewPager}, a pinch's pointer-index
 * error is swallowed.
 */
public class HackyVerticalViewPager extends VerticalViewPager {

    public HackyVerticalViewPager(Context context) {
        this(context, null);
    }

    public HackyVerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Returning false lets the event go on to the page under the finger.
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
