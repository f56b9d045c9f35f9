/*
 * Activity hosting a single mall fragment built from the launching intent, with the swipe-back
 * edge set to the minimum level. It creates a stack of mall fragments in onCreate, exposes it
 * through getMallStack and empties it on destroy. Lifecycle and key callbacks are wrapped in
 * tracing calls; where a callback has both, the begin call runs before the matching super call and
 * the end call after it.
 */
package cn.daltefen.paper.ui.mine.mall;

import android.os.Bundle;
import android.view.KeyEvent;

import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.Stack;

import me.yokeyword.fragmentation.SwipeBackLayout;

public class MallActivity extends SingleFragmentActivity {

  public NBSTraceUnit _nbs_trace;
  /**
   * Null until onCreate gets past super.onCreate, so getMallStack returns null before that point.
   */
  private Stack<MallFragment> mallStack;

  @Override
  protected BaseFragment createFragment() {
    return createMallFragment();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Tracing starts before super.onCreate so the base class setup falls inside the measured span.
    NBSTraceEngine.startTracing(this.getClass().getName());
    super.onCreate(savedInstanceState);
    if(mallStack==null){
      mallStack = new Stack<>();
    }
    NBSAppInstrumentation.activityCreateEndIns();
  }

  protected MallFragment createMallFragment() {
    // The launching intent is handed to the fragment factory as is.
    return MallFragment.newInstance(getIntent());
  }

  @Override
  protected Class<MallFragment> getFragmentClass() {
    return MallFragment.class;
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Drops every fragment reference the stack holds once the activity is destroyed; this relies
    // on onCreate having created the stack.
    mallStack.clear();
  }

  public Stack<MallFragment> getMallStack() {
    return mallStack;
  }

  @Override
  protected SwipeBackLayout.EdgeLevel getEdgeLevel() {
    // Uses the library's minimum edge level for the swipe-back area.
    return SwipeBackLayout.EdgeLevel.MIN;
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    NBSActionInstrumentation.onKeyDownAction(keyCode,this.getClass().getName());
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void onRestart() {
    NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
    super.onRestart();
    NBSAppInstrumentation.activityRestartEndIns();
  }

  @Override
  public void onResume() {
    NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
    super.onResume();
    NBSAppInstrumentation.activityResumeEndIns();
  }

  @Override
  public void onStart() {
    NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
    super.onStart();
    NBSAppInstrumentation.activityStartEndIns();
  }

  @Override
  public void onStop() {
    NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
    super.onStop();
  }
}
