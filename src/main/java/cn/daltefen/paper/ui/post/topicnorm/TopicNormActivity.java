/*
 * Opens a single-fragment topic screen and passes the whole launching intent to
 * TopicNormFragment.newInstance, so the fragment picks out the extras it needs itself. The start,
 * stop, post-create and post-resume callbacks are each reported to the networkbench agent before
 * the superclass runs.
 */
package cn.daltefen.paper.ui.post.topicnorm;

import android.os.Bundle;

import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;
import cn.daltefen.paper.ui.post.topic.norm.TopicNormFragment;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * This activity hosts a single TopicNormFragment, built from the intent
 * extras.
 */
@NBSInstrumented
public class TopicNormActivity
  extends SingleFragmentActivity
  implements TraceFieldInterface
{
  /**
   * Delegates to buildFragment so the fragment construction lives in one overridable method.
   */
  @Override
  protected BaseFragment createFragment()
  {
    return buildFragment();
  }
  
  /**
   * No single extra is read here; the intent is handed over as a whole, including any extras it
   * carries.
   */
  protected TopicNormFragment buildFragment()
  {
    // The page reads the topic id and the other extras from the intent.
    return TopicNormFragment.newInstance(getIntent());
  }
  
  /**
   * Returns the same class that buildFragment creates.
   */
  @Override
  protected Class<TopicNormFragment> getFragmentClass()
  {
    return TopicNormFragment.class;
  }
  
  /**
   * Each lifecycle hook below reports the event under the activity's class name, then calls super.
   */
  @Override
  public void onPostCreate(Bundle bundle)
  {
    NBSEventTraceEngine.onPostCreateEvent(getClass().getName());
    super.onPostCreate(bundle);
  }
  
  @Override
  public void onPostResume()
  {
    NBSEventTraceEngine.onPostResumeEvent(getClass().getName());
    super.onPostResume();
  }
  
  @Override
  public void onStart()
  {
    NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
    super.onStart();
  }
  
  @Override
  public void onStop()
  {
    NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
    super.onStop();
  }
}
