/*
 * Hosts the news-tip screen as a single-fragment activity whose fragment is built from the
 * launching intent. Creation, start, stop, restart, resume and key presses are reported to the NBS
 * instrumentation around the superclass calls. While started, the activity listens to its
 * swipe-back layout and passes drag state changes to the fragment. Activity results are also
 * passed on to it.
 */
package cn.daltefen.paper.ui.mine.leaknews;

import android.content.Intent;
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

/**
 * 爆料
 */
public class NewsLeakActivity extends SingleFragmentActivity
    implements SwipeBackLayout.OnSwipeListener {

  public NBSTraceUnit _nbs_trace;

  @Override
  protected BaseFragment createFragment() {
    return newFragment();
  }

  @Override
  protected void onStart() {
    // The monitor hears of the start before the superclass runs, and the end is marked only after
    // the swipe listener is added.
    NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
    super.onStart();
    // Added in onStart and removed in onStop, so the listener is attached only while the screen is
    // visible and never twice across restarts.
    getSwipeBackLayout().addSwipeListener(this);
    NBSAppInstrumentation.activityStartEndIns();
  }

  @Override
  protected void onStop() {
    NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
    super.onStop();
    getSwipeBackLayout().removeSwipeListener(this);
  }

  protected NewsLeakFragment newFragment() {
    return NewsLeakFragment.newInstance(getIntent());
  }

  @Override
  protected Class<NewsLeakFragment> getFragmentClass() {
    return NewsLeakFragment.class;
  }

  @Override
  public void onDragScrolled(float v) {

  }

  @Override
  public void onEdgeTouch(int i) {

  }

  /**
   * Only drag state is used; the cast assumes the hosted fragment is the NewsLeakFragment that
   * createFragment returns.
   */
  @Override
  public void onDragStateChange(int state) {
    ((NewsLeakFragment) fragment).onSwipeDragState(state, getSwipeBackLayout());
  }

  /** The pickers are started with this screen as host (VMNewsLeakActivity); their results are the page's. */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    fragment.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onCreate(Bundle bundle) {
    // Tracing starts before super.onCreate so the work done there falls inside the traced span.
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
