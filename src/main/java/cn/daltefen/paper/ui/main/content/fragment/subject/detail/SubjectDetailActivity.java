/*
 * Hosts a single detail fragment built from the launching Intent, reporting lifecycle events to
 * the imported monitoring agent. Both onCreateFragment and createFragment return that fragment.
 * The start, stop, post-create and post-resume callbacks each report the activity's class name
 * before handing off to the superclass.
 */
package cn.daltefen.paper.ui.main.content.fragment.subject.detail;

import android.os.Bundle;

import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;
import cn.daltefen.paper.ui.post.subject.detail.SubjectDetailFragment;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public class SubjectDetailActivity extends SingleFragmentActivity implements TraceFieldInterface {

	protected BaseFragment onCreateFragment() {
		return createFragment();
	}

	protected SubjectDetailFragment createFragment() {
		// The whole Intent, not a single extra, is handed to the fragment factory.
		return SubjectDetailFragment.newInstance(getIntent());
	}

	@Override
	protected Class<SubjectDetailFragment> getFragmentClass() {
		return SubjectDetailFragment.class;
	}

    @Override
    public void onPostCreate(Bundle bundle) {
        // The trace event is recorded before super runs, so it is logged even if the superclass
        // callback does further work.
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
        // Started and stopped are reported under the runtime class name, so subclasses report
        // under their own names.
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
