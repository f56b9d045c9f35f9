/*
 * A ViewPager subclass whose paging can be switched off, and which also steals touch events from
 * its children once a drag moves vertically. On attach, it uses reflection to save the private
 * mFirstLayout flag of androidx ViewPager before the superclass call and to write it back
 * afterwards. The saved value lives in one static field that all instances share, so each get must
 * be followed by its matching set.
 */
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import cn.daltefen.paper.widget.viewpager.HackyViewPager;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class BannerViewPager extends HackyViewPager {
    private boolean noScroll = false;

    public BannerViewPager(Context context) {
        super(context);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        // Reads the flag before super runs, so that the value super may change can be put back by
        // the set call just after it.
        BannerViewPagerUtils.getFirstLayoutValue(this);
        super.onAttachedToWindow();
        BannerViewPagerUtils.setFirstLayoutValue(this);
    }

    private double mPreY = 0;//上一次触摸时的Y坐标

    @Override
    public boolean onInterceptHoverEvent(final MotionEvent event) {
        return super.onInterceptHoverEvent(event);
    }

    /**
     * Returns true once the pointer has moved more than 4 pixels vertically from the last recorded
     * Y; otherwise it returns the superclass's decision. For example, DOWN at y=100 records 100. A
     * move to 103 gives 3, so 103 is recorded. A move to 108 gives 5, which is intercepted.
     */
    private boolean interceptVerticalDrag(final MotionEvent event, boolean intercept) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mPreY = event.getY();
        } else {
            double y = event.getY();
            double moveY = Math.abs(y - mPreY);
            if (moveY > 4) {//当纵向拖动值大于4时拦截子控件的事件
                return true;
            } else {
                // The baseline is only advanced on small moves, so slow vertical creep is measured
                // step by step rather than from the first touch.
                mPreY = y;
            }
        }
        return intercept;
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !noScroll && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While locked, no event is intercepted, so children receive every touch.
        return !noScroll && interceptVerticalDrag(ev, super.onInterceptTouchEvent(ev));
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        // Ignores direction: the pager reports that it can scroll either way unless it is locked.
        return !noScroll;
    }

    public static class BannerViewPagerUtils {

        public static final String M_FIRST_LAYOUT = "mFirstLayout";
        /**
         * Shared by every pager; it holds the value last read by getFirstLayoutValue until the
         * next setFirstLayoutValue.
         */
        private static boolean sFirstLayout = true;
        private static Map<String, Field> sFieldCache = new HashMap<String, Field>();

        public static void getFirstLayoutValue(ViewPager viewPager) {
            if (viewPager != null) {
                Field field = findFirstLayoutField();
                try {
                    // When the field can't be found, the stored value falls back to true.
                    sFirstLayout = (field == null ? true : field.getBoolean(viewPager));
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }

            }
        }

        public static void setFirstLayoutValue(ViewPager viewPager) {
            if (viewPager != null) {
                Field field = findFirstLayoutField();
                if (field != null) {
                    try {
                        field.set(viewPager, sFirstLayout);
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                }

            }
        }

        /**
         * Looks the field up once and caches it by name. On any lookup failure it returns null,
         * and both callers then skip or default.
         */
        private static Field findFirstLayoutField() {
            Field field = null;
            try {
                field = sFieldCache.get(M_FIRST_LAYOUT);
                if (field == null) {
                    field = ViewPager.class.getDeclaredField(M_FIRST_LAYOUT);
                    field.setAccessible(true);
                    sFieldCache.put(M_FIRST_LAYOUT, field);
                }
            } catch (Exception e) {
                e.printStackTrace();
                field = null;
            }
            return field;
        }
    }
}
