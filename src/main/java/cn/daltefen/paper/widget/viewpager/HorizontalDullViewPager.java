/*
 * Horizontal pager that, for hover events, reports interception once the pointer's X has moved
 * more than 4 from the last recorded X. Touch handling and scroll detection are inherited
 * unchanged.
 */
package cn.daltefen.paper.widget.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class HorizontalDullViewPager extends BetterViewPager {

    public HorizontalDullViewPager(Context context) {
        super(context);
    }

    public HorizontalDullViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    double lastX = 0;

    @Override
    public boolean onInterceptHoverEvent(MotionEvent ev) {
        boolean intercepted = super.onInterceptHoverEvent(ev);
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            lastX = ev.getX();
        } else {
            // lastX is updated only on moves within 4, so after a larger jump the old reference
            // stays. From 100, a move to 103 updates it, while a move to 110 returns true without
            // updating.
            if (Math.abs(ev.getX() - lastX) > 4) {
                return true;
            } else {
                lastX = ev.getX();
            }
        }
        return intercepted;
    }
}
