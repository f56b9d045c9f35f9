/*
 * Hosts one TopicLiveFragment inside the SingleFragmentActivity shell and reports lifecycle steps
 * to the tracing agent (NBSEventTraceEngine, NBSApplicationStateMonitor), keyed by this class's
 * name.
 */
package cn.daltefen.paper.ui.post.topiclive;

import android.os.Bundle;

import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;
import cn.daltefen.paper.ui.post.live.video.topic.TopicLiveFragment;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public class TopicLiveActivity extends SingleFragmentActivity implements TraceFieldInterface {
    @Override
    protected BaseFragment createFragment() {
        // The fragment is built from the intent extras.
        return createTopicLiveFragment();
    }

    /**
     * Protected so a subclass can supply a different fragment while createFragment still returns
     * it.
     */
    protected TopicLiveFragment createTopicLiveFragment() {
        return TopicLiveFragment.newInstance(getIntent());
    }

    /**
     * Reports the class of the fragment that createFragment returns, so the shell can tell which
     * fragment it hosts.
     */
    @Override
    protected Class<TopicLiveFragment> getFragmentClass() {
        return TopicLiveFragment.class;
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        // The trace event is recorded before super runs.
        NBSEventTraceEngine.onPostCreateEvent(getClass().getName());
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(getClass().getName());
        super.onPostResume();
    }

    @Override
    public void onStart() {
        // Start and stop are reported as a pair, so the monitor can follow whether this activity
        // is in the foreground.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
