/*
 * Hosts the application fragment and, while the activity is started, passes swipe-back drag-state
 * changes to it. Unlike the content-editing activities, it reads nothing from the intent: the
 * fragment comes from a no-argument factory.
 */
package cn.daltefen.paper.ui.main.content.fragment.politics.subscribe.apply;

import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;

import me.yokeyword.fragmentation.SwipeBackLayout;

public class GovApplyActivity extends SingleFragmentActivity implements SwipeBackLayout.OnSwipeListener {

    @Override
    protected BaseFragment createFragment() {
        return newFragment();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Added in onStart and removed in onStop, so no drag callbacks reach a stopped activity.
        getSwipeBackLayout().addSwipeListener((SwipeBackLayout.OnSwipeListener) this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        getSwipeBackLayout().removeSwipeListener(this);
    }

    protected GovApplyFragment newFragment() {
        return GovApplyFragment.newInstance();
    }

    @Override
    protected Class<GovApplyFragment> getFragmentClass() {
        return GovApplyFragment.class;
    }

    /**
     * Casts the base field to GovApplyFragment, the type newFragment returns, and hands over the
     * state together with the swipe-back layout.
     */
    @Override
    public void onDragStateChange(int state) {
        ((GovApplyFragment) fragment).onSwipeBack(state, getSwipeBackLayout());
    }

    @Override
    public void onDragScrolled(float scrollPercent) {
    }

    @Override
    public void onEdgeTouch(int orientation) {
    }

}
