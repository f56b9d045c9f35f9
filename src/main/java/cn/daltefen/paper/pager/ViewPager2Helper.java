package cn.daltefen.paper.pager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

// ViewPager2 touch tuning for PPHFragment and AutoRenewalManageActivity: a larger slop keeps
// vertical lists inside the pages scrolling before a horizontal drag turns the page.
public class ViewPager2Helper {
    private static final int DEFAULT_FACTOR = 3;

    public static void setup(ViewPager2 viewPager) {
        setTouchSlopFactor(viewPager, DEFAULT_FACTOR);
    }

    public static void setTouchSlopFactor(ViewPager2 viewPager, int factor) {
        if (viewPager == null || factor <= 0) {
            return;
        }
        RecyclerView list = null;
        for (int i = 0; i < viewPager.getChildCount(); i++) {
            View child = viewPager.getChildAt(i);
            if (child instanceof RecyclerView) {
                list = (RecyclerView) child;
                break;
            }
        }
        if (list == null) {
            return;
        }
        try {
            java.lang.reflect.Field field = RecyclerView.class.getDeclaredField("mTouchSlop");
            field.setAccessible(true);
            field.set(list, ((Integer) field.get(list)) * factor);
        } catch (ReflectiveOperationException e) {
            // The slop stays as it is.
        }
    }
}
