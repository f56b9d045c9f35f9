/*
 * Hosts one VideoNormFragment built from the launching intent and reports lifecycle events to the
 * networkbench agent. createFragment delegates to createFragmentFromIntent, which reads the
 * content id, the video progress (0 when absent) and the to-comment flag (false when absent), then
 * adds the report object to the fragment's arguments. Each lifecycle override records the class
 * name before calling super.
 */
package cn.daltefen.paper.ui.post.videonorm;

import android.os.Bundle;

import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public class VideoNormActivity extends SingleFragmentActivity implements TraceFieldInterface {

    @Override
    protected BaseFragment createFragment() {
        return createFragmentFromIntent();
    }


    protected VideoNormFragment createFragmentFromIntent() {
        VideoNormFragment fragment = VideoNormFragment.newInstance(
                getIntent().getStringExtra("key_cont_id"),
                getIntent().getLongExtra("key_video_progress", 0),
                getIntent().getBooleanExtra("key_to_comment", false));
        // The referer of the page that opened this one goes with the detail requests.
        fragment.getArguments().putParcelable("key_report_object", getIntent().getParcelableExtra("key_report_object"));
        return fragment;
    }

    @Override
    protected Class<VideoNormFragment> getFragmentClass() {
        // Names the same type that createFragmentFromIntent returns.
        return VideoNormFragment.class;
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        // The trace event is logged before the base class runs its post-create work.
        NBSEventTraceEngine.onPostCreateEvent(this.getClass().getName());

        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(this.getClass().getName());
        super.onPostResume();
    }

    @Override
    public void onStart() {
        // The start and stop calls pair up by class name, so the monitor can track when this
        // activity is visible.
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

}
