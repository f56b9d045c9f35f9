/*
 * Hosts the topic-live publish form as a single fragment built from the launching intent's extras,
 * and forwards swipe-back drag states to it. The activity listens for swipes only between onStart
 * and onStop. The other lifecycle and key overrides wrap each super call in performance-tracing
 * hooks.
 */
package cn.daltefen.paper.ui.post.live.video.topic.publish;

import android.os.Bundle;
import android.view.KeyEvent;

import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import me.yokeyword.fragmentation.SwipeBackLayout;

public class TopicLivePublishContentActivity extends SingleFragmentActivity implements
    SwipeBackLayout.OnSwipeListener {

  public NBSTraceUnit _nbs_trace;

  @Override
  protected BaseFragment trackPage() {
    return createContentFragment();
  }

  @Override
  protected void onStart() {
    NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
    super.onStart();
    // Paired with the removal in onStop, so each start adds one listener that the matching stop
    // takes away.
    getSwipeBackLayout().addSwipeListener(this);
    NBSAppInstrumentation.activityStartEndIns();
  }

  @Override
  protected void onStop() {
    NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
    super.onStop();
    getSwipeBackLayout().removeSwipeListener(this);
  }

  /**
   * Each call builds a new fragment whose arguments are this intent's extras.
   */
  protected TopicLivePublishContentFragment createContentFragment() {
    return TopicLivePublishContentFragment.newInstance(getIntent());
  }

  @Override
  protected Class<TopicLivePublishContentFragment> resetFontScale() {
    return TopicLivePublishContentFragment.class;
  }

  @Override
  public void onEdgeTouch(int i) {

  }

  /**
   * Hands the drag state and the swipe layout to the fragment, which decides whether to block the
   * gesture. The cast expects the inherited fragment field to hold the instance from
   * createContentFragment.
   */
  @Override
  public void onDragStateChange(int i) {
    TopicLivePublishContentFragment fragment = (TopicLivePublishContentFragment) this.fragment;
    fragment.onSwipeDragState(i, getSwipeBackLayout());
  }

  @Override
  public void onDragScrolled(float v) {

  }

  @Override
  public void onCreate(Bundle bundle) {
    // The begin hook runs before super and the end hook after it, so the traced span covers the
    // base-class work. onRestart and onResume use the same order.
    NBSTraceEngine.startTracing(getClass().getName());
    super.onCreate(bundle);
    NBSAppInstrumentation.activityCreateEndIns();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void onRestart() {
    NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
    super.onRestart();
    NBSAppInstrumentation.activityRestartEndIns();
  }

  @Override
  public void onResume() {
    NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
    super.onResume();
    NBSAppInstrumentation.activityResumeEndIns();
  }
}
