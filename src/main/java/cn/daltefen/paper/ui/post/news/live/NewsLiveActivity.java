package cn.daltefen.paper.ui.post.news.live;

import android.os.Bundle;

import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * Hosts one NewsLiveFragment. The content id travels in the "key_cont_id" intent extra, and a
 * missing extra gives the fragment a null id.
 */
@NBSInstrumented
public class NewsLiveActivity extends SingleFragmentActivity implements TraceFieldInterface {
    @Override
    protected BaseFragment createFragment() {
        return newLiveFragment();
    }

    protected NewsLiveFragment newLiveFragment() {
        // Subclasses can override this to supply a different fragment. The extra key matches the
        // argument key the fragment reads in onCreate.
        return NewsLiveFragment.newInstance(getIntent().getStringExtra("key_cont_id"));
    }

    @Override
    protected Class<NewsLiveFragment> getFragmentClass() {
        return NewsLiveFragment.class;
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        // Each lifecycle hook reports to the NBS agent before calling super. It uses the runtime
        // class name, so a subclass is reported under its own name.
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
