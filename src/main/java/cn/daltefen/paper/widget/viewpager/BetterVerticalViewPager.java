/*
 * Vertical pager whose canScroll decides whether a vertical drag of dy belongs to a view under the
 * touch point rather than to the pager. It walks down from the touched point, hit-testing each
 * child by its layout bounds moved by its translation. It answers true as soon as any view on that
 * path can scroll vertically against dy.
 */
package cn.daltefen.paper.widget.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 垂直ViewPager的滚动检测，命中子View时计入子View的平移量，子View可垂直滚动时优先交给子View
 */

public class BetterVerticalViewPager extends HackyVerticalViewPager {
    public BetterVerticalViewPager(@NonNull Context context) {
        super(context);
    }

    public BetterVerticalViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean canScroll(View v, boolean checkV, int dy, int x, int y) {
        if (v instanceof ViewGroup) {
            final ViewGroup viewGroup = (ViewGroup) v;
            final int scrollX = v.getScrollX();
            final int scrollY = v.getScrollY();
            final int count = viewGroup.getChildCount();
            for (int i = count - 1; i >= 0; i--) {
                final View child = viewGroup.getChildAt(i);
                int tranX = (int) child.getTranslationX();
                int tranY = (int) child.getTranslationY();
                // Hit test in the parent's scrolled coordinates. With x=100, scrollX=0, left=50
                // and translationX=20, the child starts at 70, and the recursive call gets x=30.
                // Translations are cut to whole pixels.
                if (x + scrollX >= child.getLeft() + tranX && x + scrollX < child.getRight() + tranX
                        && y + scrollY >= child.getTop() + tranY && y + scrollY < child.getBottom() + tranY) {
                    final int childLeft = child.getLeft() + tranX;
                    final int childTop = child.getTop() + tranY;
                    if (canScroll(child, true, dy, x + scrollX - childLeft, y + scrollY - childTop)) {
                        return true;
                    }
                }
            }
        }
        // A drag with dy=+10 asks canScrollVertically(-10), i.e. whether v can still scroll toward
        // its top. Children are always checked with checkV true, so the top-level caller alone
        // decides whether v itself counts.
        return checkV && v.canScrollVertically(-dy);
    }
}
