/*
 * A linear layout manager whose vertical scrolling can be switched off and on through
 * setScrollEnabled. Scrolling is on by default and horizontal behaviour is unchanged.
 */
package cn.daltefen.paper.widget.recycler;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class ScrollVCtrlLinearLayoutManager extends LinearLayoutManager {

    private boolean scrollEnabled = true;

    public ScrollVCtrlLinearLayoutManager(Context context) {
        super(context);
    }

    public void setScrollEnabled(boolean enabled) {
        scrollEnabled = enabled;
    }

    /**
     * 控制recyclerView可否垂直滑动
     */
    @Override
    public boolean canScrollVertically() {
        return scrollEnabled && super.canScrollVertically();
    }

}
