/*
 * Hosts the application form fragment inside the single-fragment activity shell. While the
 * activity is started it listens to its swipe-back layout and passes every drag-state change to
 * the fragment. Activity results are also handed to the fragment as the result intent's extras.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.apply;

import android.content.Intent;

import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;

import me.yokeyword.fragmentation.SwipeBackLayout;

public class PaikeApplyActivity extends SingleFragmentActivity implements SwipeBackLayout.OnSwipeListener {

    @Override
    protected BaseFragment createFragment() {
        return newFragment();
    }

    protected PaikeApplyFragment newFragment() {
        return PaikeApplyFragment.newInstance();
    }

    @Override
    protected Class<PaikeApplyFragment> getFragmentClass() {
        return PaikeApplyFragment.class;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering in onStart and removing in onStop keeps the listener attached only while the
        // activity is visible, balanced across each start/stop cycle.
        getSwipeBackLayout().addSwipeListener((SwipeBackLayout.OnSwipeListener) this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        getSwipeBackLayout().removeSwipeListener(this);
    }

    /**
     * Casts the base class's fragment field, which createFragment fills with a PaikeApplyFragment,
     * and passes the layout so the fragment can act on the drag state.
     */
    @Override
    public void onDragStateChange(int state) {
        ((PaikeApplyFragment) fragment).onSwipeBack(state, getSwipeBackLayout());
    }

    @Override
    public void onDragScrolled(float scrollPercent) {
    }

    @Override
    public void onEdgeTouch(int orientation) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without an intent are dropped here, so the fragment only sees results that carry
        // data, and it receives their extras bundle rather than the intent.
        if (data != null) {
            ((PaikeApplyFragment) fragment).onFragmentResult(requestCode, resultCode, data.getExtras());
        }
    }

}
