/*
 * Hosts the message-editing fragment, passing it the text found in the launching intent. While
 * started, it forwards swipe-back drag-state changes to that fragment.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.apply.edit;

import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;

import me.yokeyword.fragmentation.SwipeBackLayout;

public class PaikeMessageActivity extends SingleFragmentActivity implements SwipeBackLayout.OnSwipeListener {


    @Override
    protected BaseFragment createFragment() {
        return newFragment();
    }

    protected PaikeMessageFragment newFragment() {
        // Reads the value as a CharSequence under KEY_PAIKE_APPLY_MESSAGE; when the caller sent
        // none, the fragment is created with null.
        return PaikeMessageFragment.newInstance(getIntent().getCharSequenceExtra("KEY_PAIKE_APPLY_MESSAGE"));
    }

    @Override
    protected Class<PaikeMessageFragment> getFragmentClass() {
        return PaikeMessageFragment.class;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with the removal in onStop, so the activity is a swipe listener only while
        // started.
        getSwipeBackLayout().addSwipeListener((SwipeBackLayout.OnSwipeListener) this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        getSwipeBackLayout().removeSwipeListener(this);
    }

    /**
     * Passes each drag state plus the layout itself to the hosted fragment; the two other swipe
     * callbacks do nothing.
     */
    @Override
    public void onDragStateChange(int state) {
        ((PaikeMessageFragment) fragment).onSwipeBack(state, getSwipeBackLayout());
    }

    @Override
    public void onDragScrolled(float scrollPercent) {
    }

    @Override
    public void onEdgeTouch(int orientation) {
    }

}
