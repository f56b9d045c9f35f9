/*
 * Hosts the ask screen as a single fragment, built from a NodeObject and a live flag in the
 * intent. It also listens to the swipe-back layout and passes each drag-state change to the
 * fragment together with the layout. Only drag-state changes are handled; scroll and edge-touch
 * callbacks do nothing.
 */
package cn.daltefen.paper.ui.politics.ask;

import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;

import me.yokeyword.fragmentation.SwipeBackLayout;

public class GovAskActivity extends SingleFragmentActivity implements SwipeBackLayout.OnSwipeListener {

    protected BaseFragment getFragment() {
        return createFragment();
    }

    protected GovAskFragment createFragment() {
        NodeObject nodeObject = getIntent().getParcelableExtra("key_gov_affair_num");
        // The flag is false when the intent does not carry it.
        boolean fromLiveGov = getIntent().getBooleanExtra("key_gov_affair_num_live", false);
        return GovAskFragment.newInstance(nodeObject, fromLiveGov);
    }

    @Override
    protected Class<GovAskFragment> getFragmentClass() {
        return GovAskFragment.class;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Adding the listener here and removing it in onStop limits swipe callbacks to the time
        // the activity is started.
        getSwipeBackLayout().addSwipeListener((SwipeBackLayout.OnSwipeListener) this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        getSwipeBackLayout().removeSwipeListener(this);
    }

    /**
     * Casts the hosted fragment to GovAskFragment, so fragment must hold the instance
     * createFragment built.
     */
    @Override
    public void onDragStateChange(int i) {
        ((GovAskFragment) fragment).onSwipeBackStateChanged(i, getSwipeBackLayout());
    }

    @Override
    public void onDragScrolled(float v) {
        // ignore
    }

    @Override
    public void onEdgeTouch(int i) {
        // ignore
    }
}
