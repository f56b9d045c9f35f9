/*
 * Hosts one live-video fragment in SingleFragmentActivity, built from the launching intent, and
 * reports lifecycle events to the NetworkBench agent. getFragment and getFragmentClass give the
 * base activity the instance and its class. Each lifecycle override records its event under the
 * activity's class name before handing on to super.
 */
package cn.daltefen.paper.ui.post.videolive;

import android.os.Bundle;

import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;
import cn.daltefen.paper.ui.post.live.video.video.VideoLiveFragment;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public class VideoLiveActivity extends SingleFragmentActivity implements TraceFieldInterface {

    /**
     * Each call builds a fresh fragment through createFragment; no instance is cached here.
     */
    protected BaseFragment getFragment() {
        return createFragment();
    }

    /**
     * The live page reads the content id, report object and comment flag from the intent extras.
     */
    protected VideoLiveFragment createFragment() {
        // The fragment type comes from the ui.post.live.video.video package imported above.
        return VideoLiveFragment.newInstance(getIntent());
    }

    @Override
    protected Class<VideoLiveFragment> getFragmentClass() {
        return VideoLiveFragment.class;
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
        // Start and stop are keyed by the runtime class name, so a subclass is reported under its
        // own name.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
