/*
 * Hosts one PengYouQuanPostFragment built from the launching intent and cancels any swipe-back as
 * soon as dragging starts. The activity listens to its swipe layout only between onStart and
 * onStop.
 */
package cn.daltefen.paper.ui.pyq.post;

import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;

import me.yokeyword.fragmentation.SwipeBackLayout;

public class PengYouQuanPostActivity extends SingleFragmentActivity<PengYouQuanPostFragment>
        implements SwipeBackLayout.OnSwipeListener {

    protected void initView() {
    }

    @Override
    protected Class<PengYouQuanPostFragment> getFragmentClass() {
        return PengYouQuanPostFragment.class;
    }

    @Override
    protected PengYouQuanPostFragment createFragment() {
        return PengYouQuanPostFragment.newInstance(getIntent());
    }

    @Override
    public void onEdgeTouch(int edgeFlag) {

    }

    @Override
    public void onDragScrolled(float scrollPercent) {

    }

    @Override
    public void onDragStateChange(int state) {
        // 1: dragging
        if(state==1){
            // Cancelling at the start of each drag keeps the swipe gesture from closing this
            // screen.
            getSwipeBackLayout().cancelSwipe();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Added here and removed in onStop, so the listener is attached only while the activity is
        // started.
        getSwipeBackLayout().addSwipeListener(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        getSwipeBackLayout().removeSwipeListener(this);
    }
}
