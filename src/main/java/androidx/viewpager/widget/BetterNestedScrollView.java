/*
 * Hands each onScrollChanged call of the NestedScrollView, after the base handling, to one
 * optional listener that receives this view typed as BetterNestedScrollView.
 */
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/** A nested scroll view that reports its scrolling to a listener typed with this class. */
public class BetterNestedScrollView extends NestedScrollView {

    public interface OnScrollChangeListener {
        void onScrollChange(BetterNestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }

    private OnScrollChangeListener scrollChangeListener;

    public BetterNestedScrollView(Context context) {
        this(context, null);
    }

    public BetterNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Overloads rather than overrides NestedScrollView's setter of the same name, since the
     * parameter type differs. A later call replaces the earlier listener, and null stops the
     * reports.
     */
    public void setOnScrollChangeListener(OnScrollChangeListener listener) {
        this.scrollChangeListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollChangeListener != null) {
            scrollChangeListener.onScrollChange(this, l, t, oldl, oldt);
        }
    }
}
