/*
 * Hosts a single CrosswordsFragment built from the launching intent's extras. Between onStart and
 * onStop it listens to the swipe-back layout and cancels a drag as soon as its state becomes 1.
 */
package cn.daltefen.paper.ui.web.crosswords;

import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;

import me.yokeyword.fragmentation.SwipeBackLayout;

public class CrosswordsActivity extends SingleFragmentActivity<CrosswordsFragment>
    implements SwipeBackLayout.OnSwipeListener {

  @Override
  protected Class getFragmentClass() {
    return CrosswordsFragment.class;
  }

  @Override
  protected CrosswordsFragment createFragment() {
    return CrosswordsFragment.newInstance(getIntent());
  }

  @Override
  public void onDragStateChange(int i) {
    // Only drag state 1 is acted on; the other swipe callbacks do nothing.
    if (i == 1) {
      getSwipeBackLayout().cancelSwipe();
    }
  }

  @Override
  public void onDragScrolled(float v) {

  }

  @Override
  protected void onStart() {
    super.onStart();
    getSwipeBackLayout().addSwipeListener(this);
  }

  @Override
  protected void onStop() {
    super.onStop();
    getSwipeBackLayout().removeSwipeListener(this);
  }

  @Override
  public void onEdgeTouch(int i) {

  }
}
