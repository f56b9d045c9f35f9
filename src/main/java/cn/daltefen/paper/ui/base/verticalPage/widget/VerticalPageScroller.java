/*
 * Scroller whose scrolls started through startScroll always last 600 ms, whatever duration the
 * caller passes.
 */
package cn.daltefen.paper.ui.base.verticalPage.widget;

import android.content.Context;
import android.widget.Scroller;

public class VerticalPageScroller extends Scroller {
    private int duration = 600;

    public VerticalPageScroller(Context context) {
        super(context);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The duration argument is ignored in favour of the field, so pager code asking for a
        // shorter scroll still gets the fixed length.
        super.startScroll(startX, startY, dx, dy, this.duration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, duration);
    }
}
