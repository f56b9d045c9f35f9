/*
 * Hosts a GovNormsContainer as the activity's single fragment, built from the "key_cont_id" string
 * extra of the launching intent. The lifecycle overrides report post-create, post-resume, start
 * and stop events to the networkbench agent before the normal lifecycle runs.
 */
package cn.daltefen.paper.ui.post.gov.norm;

import android.os.Bundle;

import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public class GovNormActivity
  extends SingleFragmentActivity
  implements TraceFieldInterface
{
  @Override
  protected BaseFragment createFragment()
  {
    return buildContainer();
  }
  
  /**
   * getStringExtra returns null when the extra is absent, and that value is passed on to
   * newInstance unchanged.
   */
  protected GovNormsContainer buildContainer()
  {
    String contId = getIntent().getStringExtra("key_cont_id");
    return GovNormsContainer.newInstance(contId);
  }
  
  @Override
  protected Class<GovNormsContainer> getFragmentClass()
  {
    return GovNormsContainer.class;
  }
  
  /**
   * Each of these hooks reports the event under the activity's class name first, then calls super.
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
