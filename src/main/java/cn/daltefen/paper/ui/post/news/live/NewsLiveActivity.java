/*
 * Shows a single news-live text fragment built from the launching intent's extras, and reports
 * lifecycle steps to the NetworkBench monitoring agent. createFragment delegates to the
 * overridable newLiveFragment hook, and getFragmentClass reports the matching fragment type to the
 * base activity. Each lifecycle override notifies the agent with this activity's class name before
 * running the superclass step.
 */
package cn.daltefen.paper.ui.post.news.live;

import android.os.Bundle;

import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;
import cn.daltefen.paper.ui.post.live.text.news.NewsTextFragment;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * Hosts the news live page (NewsTextFragment), built from the intent extras.
 */
@NBSInstrumented
public class NewsLiveActivity extends SingleFragmentActivity implements TraceFieldInterface {
    @Override
    protected BaseFragment createFragment() {
        return newLiveFragment();
    }

    protected NewsTextFragment newLiveFragment() {
        // Subclasses can override this to supply a different fragment.
        return NewsTextFragment.newInstance(getIntent());
    }

    @Override
    protected Class<NewsTextFragment> getFragmentClass() {
        return NewsTextFragment.class;
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        NBSEventTraceEngine.onPostCreateEvent(getClass().getName());
        super.onPostCreate(bundle);
    }

    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(getClass().getName());
        super.onPostResume();
    }

    @Override
    public void onStart() {
        // The start notice here is paired with activityStopped in onStop, so the agent sees
        // matching start and stop calls for every instance of this activity class.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
