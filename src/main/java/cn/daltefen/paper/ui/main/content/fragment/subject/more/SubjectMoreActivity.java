/*
 * Hosts one SubjectMoreFragment, the class imported from the ui.post.subject.more package, inside
 * SingleFragmentActivity. getFragment delegates to createFragment, which builds the fragment from
 * the launching intent, and getFragmentClass reports that same type. The four lifecycle overrides
 * each send the activity's class name to the NBS tracing agent before calling through to super.
 */
package cn.daltefen.paper.ui.main.content.fragment.subject.more;

import android.os.Bundle;

import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;
import cn.daltefen.paper.ui.post.subject.more.SubjectMoreFragment;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public class SubjectMoreActivity extends SingleFragmentActivity implements TraceFieldInterface {
    /**
     * Hands the fragment from createFragment to the base class, so a subclass can override
     * createFragment alone to change what is shown.
     */
    protected BaseFragment getFragment() {
        return createFragment();
    }

    protected SubjectMoreFragment createFragment() {
        // The intent extras (with "key_cont_id") become the fragment arguments, which its presenter
        // reads.
        return SubjectMoreFragment.newInstance(getIntent());
    }

    /**
     * Must name the same type that createFragment returns.
     */
    @Override
    protected Class<SubjectMoreFragment> getFragmentClass() {
        return SubjectMoreFragment.class;
    }

public void onPostCreate(Bundle savedInstanceState){
    // The trace event is recorded before the platform's post-create work runs.
    NBSEventTraceEngine.onPostCreateEvent(getClass().getName());
    super.onPostCreate(savedInstanceState);
}

public void onPostResume(){
    NBSEventTraceEngine.onPostResumeEvent(getClass().getName());
    super.onPostResume();
}

public void onStart() {
    // Start and stop are reported to the application state monitor ahead of super, so it sees the
    // activity's transition before the base class handles it.
    NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
    super.onStart();
}

public void onStop() {
    NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
    super.onStop();
}
}
