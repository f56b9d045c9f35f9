/*
 * Hosts the "questions asked" screen as a single MyAttentionFragment and reports its lifecycle to
 * the NBS monitoring agent. Each lifecycle override calls its monitoring hook before delegating to
 * the Android superclass.
 */
package cn.daltefen.paper.ui.mine.message.inform.attention;

import android.os.Bundle;

import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * 我的问答Activity
 */
@NBSInstrumented
public class MyAttentionActivity extends SingleFragmentActivity  implements TraceFieldInterface{
    /**
     * Builds a fresh fragment through the factory so that SingleFragmentActivity gets one with its
     * arguments bundle already set.
     */
    @Override
    protected MyAttentionFragment createFragment() {
        return MyAttentionFragment.newInstance();
    }

    /**
     * Exposes the fragment type alongside createFragment, so SingleFragmentActivity can refer to
     * MyAttentionFragment by class.
     */
    @Override
    protected Class<MyAttentionFragment> getFragmentClass() {
        return MyAttentionFragment.class;
    }

    /**
     * Records the post-create event under this class name before the normal post-create work runs.
     */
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

    /**
     * Marks the activity as started for the application-state monitor, which pairs with the
     * stopped call in onStop.
     */
    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
