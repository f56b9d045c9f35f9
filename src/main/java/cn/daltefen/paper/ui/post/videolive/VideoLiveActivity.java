package cn.daltefen.paper.ui.post.videolive;

import android.os.Bundle;

import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public class VideoLiveActivity extends SingleFragmentActivity implements TraceFieldInterface {

    @Override
    protected BaseFragment getFragment() {
        return createFragment();
    }

    /**
     * Reads the same extra keys that newInstance stores. When the comment flag is absent it
     * defaults to false, so the pager stays on its first tab.
     */
    protected VideoLiveFragment createFragment() {
        return VideoLiveFragment.newInstance(getIntent().getStringExtra("key_cont_id"), getIntent().getBooleanExtra("key_video_from_comment", false));
    }

    @Override
    protected Class<VideoLiveFragment> getFragmentClass() {
        return VideoLiveFragment.class;
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        // Each lifecycle hook reports the class name to the tracing agent before the superclass
        // callback runs.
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
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
