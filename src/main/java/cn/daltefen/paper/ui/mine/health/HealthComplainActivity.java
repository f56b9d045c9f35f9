/*
 * Hosts one HealthComplainFragment built from the launching intent and stops swipe-to-go-back. The
 * activity listens to its swipe-back layout only between onStart and onStop, and it cancels the
 * swipe as soon as the drag reports state 1.
 */
package cn.daltefen.paper.ui.mine.health;

import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;

import me.yokeyword.fragmentation.SwipeBackLayout;

public class HealthComplainActivity extends SingleFragmentActivity<HealthComplainFragment>
        implements SwipeBackLayout.OnSwipeListener {

    @Override
    protected void initData(android.os.Bundle savedInstanceState) {}

    @Override
    protected Class<HealthComplainFragment> getFragmentClass() {
        return HealthComplainFragment.class;
    }

    @Override
    protected HealthComplainFragment createFragment() {
        return HealthComplainFragment.newInstance(getIntent());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with the removal in onStop, so the listener is attached only while started and is
        // not added twice when the activity restarts.
        getSwipeBackLayout().addSwipeListener(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        getSwipeBackLayout().removeSwipeListener(this);
    }

    /**
     * State 1 triggers an immediate cancel; every other state is left alone.
     */
    @Override
    public void onDragStateChange(int state) {
        if (state == 1) {
            getSwipeBackLayout().cancelSwipe();
        }
    }

    @Override
    public void onDragScrolled(float scrollPercent) {
        // Not used
    }

    @Override
    public void onEdgeTouch(int edgeFlag) {
        // Not used
    }
}
