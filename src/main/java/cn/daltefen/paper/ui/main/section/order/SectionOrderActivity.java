/*
 * Hosts a single SectionOrderFragment built from the node passed in the launch intent. It also
 * reports its lifecycle steps to the imported monitoring agent before running each default step.
 */
package cn.daltefen.paper.ui.main.section.order;

import android.os.Bundle;

import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public class SectionOrderActivity extends SingleFragmentActivity implements TraceFieldInterface {

    @Override
    protected BaseFragment createFragment() {
        return newFragment();
    }

    protected SectionOrderFragment newFragment() {
        // Reads the parcelable under "key_node_object", and if the extra is absent the fragment
        // receives null.
        return SectionOrderFragment.newInstance(getIntent().getParcelableExtra("key_node_object"));
    }

    @Override
    protected Class getFragmentClass() {
        // Class of the fragment created by createFragment, kept in step with it.
        return SectionOrderFragment.class;
    }

    /**
     * NBSOnPostCreateEvent
     */
    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        // Each lifecycle override reports the activity's class name first and then calls super, so
        // the agent sees the step before the base class runs it.
        NBSEventTraceEngine.onPostCreateEvent(this.getClass().getName());
        super.onPostCreate(savedInstanceState);
    }

    /**
     * NBSOnPostResumeEvent
     */
    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(this.getClass().getName());
        super.onPostResume();
    }

    /**
     * NBSActivityonStartEvent
     */
    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
    }

    /**
     * NBSActivityonStopEvent
     */
    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
