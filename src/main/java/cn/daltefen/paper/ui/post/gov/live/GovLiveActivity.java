/*
 * Opens the government live page by hosting GovLiveFragment, built from the launching intent, in a
 * single-fragment activity. Back presses go to the player first, and only unhandled ones reach the
 * normal handling. Start, stop, post-create and post-resume are each reported to the NBS tracing
 * agent before the superclass callback runs.
 */
package cn.daltefen.paper.ui.post.gov.live;

import android.os.Bundle;

import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;
import cn.daltefen.paper.ui.post.live.video.gov.GovLiveFragment;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.bratetia.player.util.ContextUtils;

@NBSInstrumented
public class GovLiveActivity extends SingleFragmentActivity implements TraceFieldInterface {
    @Override
    protected BaseFragment createFragment() {
        // Delegates to the protected factory, whose return type is narrowed to GovLiveFragment.
        return createGovLiveFragment();
    }

    protected GovLiveFragment createGovLiveFragment() {
        // The live page reads the content id, report object and comment flag from the intent.
        return GovLiveFragment.newInstance(getIntent());
    }

    @Override
    protected Class<GovLiveFragment> getFragmentClass() {
        return GovLiveFragment.class;
    }

    @Override
    public void onBackPressedSupport() {
        // Let the player consume the back press first (e.g. leaving fullscreen)
        if (!ContextUtils.onBackPressed(this)) {
            // Reached only when ContextUtils reports the press as not consumed.
            super.onBackPressedSupport();
        }
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        // getClass() gives the runtime class, so a subclass is reported under its own name.
        NBSEventTraceEngine.onPostCreateEvent(this.getClass().getName());
        super.onPostCreate(bundle);
    }

    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(this.getClass().getName());
        super.onPostResume();
    }

    @Override
    public void onStart() {
        // Recorded before super.onStart, so the agent sees the start ahead of the activity's own
        // handling.
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
