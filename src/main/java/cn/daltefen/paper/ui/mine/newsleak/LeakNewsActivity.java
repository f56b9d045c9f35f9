/*
 * Hosts the leak-news screen as a single-fragment activity: the factory methods supply a
 * LeakNewsFragment. The start, stop, post-create and post-resume callbacks each report the
 * activity's class name to the NBS tracing classes before doing the normal lifecycle work.
 */
package cn.daltefen.paper.ui.mine.newsleak;

import android.os.Bundle;

import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public class LeakNewsActivity extends SingleFragmentActivity implements TraceFieldInterface {




    protected LeakNewsFragment createLeakNewsFragment() {
        return LeakNewsFragment.newInstance();
    }



    @Override
    protected Class<LeakNewsFragment> getFragmentClass() {
        return LeakNewsFragment.class;
    }

    @Override
    protected BaseFragment createFragment() {
        // Delegates to createLeakNewsFragment, so both the created instance and getFragmentClass
        // resolve to LeakNewsFragment.
        return createLeakNewsFragment();
    }



    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        // Each lifecycle override records the event under this class's name first and only then
        // calls super.
        NBSEventTraceEngine.onPostCreateEvent(getClass().getName());
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
    }

    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(getClass().getName());
        super.onPostResume();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
