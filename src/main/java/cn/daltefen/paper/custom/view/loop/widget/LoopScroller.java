/*
 * A Scroller whose scrolls always last a fixed 800 ms, because both startScroll overloads pass
 * this field instead of any duration from the caller.
 */
package cn.daltefen.paper.custom.view.loop.widget;

import android.content.Context;
import android.widget.Scroller;

/**
 *
 * 切换的速率
 *
 */
public class LoopScroller extends Scroller {

    private int duration = 800;

    public LoopScroller(Context context) {
        super(context);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The duration parameter is ignored.
        super.startScroll(startX, startY, dx, dy, this.duration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, duration);
    }
}
