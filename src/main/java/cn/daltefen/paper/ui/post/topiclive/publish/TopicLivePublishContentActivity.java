/*
 * Hosts TopicLivePublishContentFragment in a single-fragment activity, building it from the
 * content id and topic id extras of the starting intent. While started, it listens to its
 * swipe-back layout and passes drag state changes to the fragment, which decides whether leaving
 * should be stopped. Start, stop, post-create and post-resume are also reported to the trace
 * monitor by class name.
 */
package cn.daltefen.paper.ui.post.topiclive.publish;

import android.os.Bundle;

import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import me.yokeyword.fragmentation.SwipeBackLayout;

/**
 * 功能：直播帖发帖页面
 **/
@NBSInstrumented
public class TopicLivePublishContentActivity extends SingleFragmentActivity
    implements TraceFieldInterface, SwipeBackLayout.OnSwipeListener {

  @Override
  protected BaseFragment createFragment() {
    // Creation goes through buildFragment, which is the method that reads the intent.
    return buildFragment();
  }

  @Override
  protected void onStart() {
    NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
    super.onStart();
    // Paired with the getSwipeBackLayout() call in onStop, so registration only lasts while the activity is
    // started.
    getSwipeBackLayout().addSwipeListener((SwipeBackLayout.OnSwipeListener) this);
  }

  @Override
  protected void onStop() {
    NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
    super.onStop();
    getSwipeBackLayout().removeSwipeListener(this);
  }

  /**
   * Reads the two extras under the keys the fragment defines. An absent extra gives null, and that
   * null is passed on to the fragment unchanged.
   */
  protected TopicLivePublishContentFragment buildFragment() {
    return TopicLivePublishContentFragment.newInstance(
        getIntent().getStringExtra(TopicLivePublishContentFragment.KEY_CONT_ID),
        getIntent().getStringExtra(TopicLivePublishContentFragment.KEY_TOPIC_ID));
  }

  @Override
  protected Class<TopicLivePublishContentFragment> getFragmentClass() {
    return TopicLivePublishContentFragment.class;
  }

  @Override
  public void onDragStateChange(int state) {
    // Every drag state is forwarded as it is; the fragment checks the state value itself.
    TopicLivePublishContentFragment fragment = (TopicLivePublishContentFragment) this.fragment;
    fragment.onKeyboardVisibilityChanged(state, getSwipeBackLayout());
  }

  /**
   * Edge touches and scroll progress are not used; only drag state changes matter here.
   */
  @Override
  public void onEdgeTouch(int edgeFlag) {

  }

  @Override
  public void onDragScrolled(float scrollPercent) {

  }

  @Override
  public void onPostCreate(Bundle savedInstanceState) {
    NBSEventTraceEngine.onPostCreateEvent(getClass().getName());
    super.onPostCreate(savedInstanceState);
  }

  @Override
  public void onPostResume() {
    NBSEventTraceEngine.onPostResumeEvent(getClass().getName());
    super.onPostResume();
  }
}
