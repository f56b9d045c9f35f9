/*
 * Hosts the complaint screen as a single fragment, built by ComplainFragment.newInstance from the
 * launching intent. Each lifecycle callback is wrapped in NBS instrumentation calls placed around
 * the super call. While started, the activity listens to its swipe-back layout and cancels the
 * swipe when the reported drag state is 1.
 */
package cn.daltefen.paper.ui.mine.complain;

import android.os.Bundle;
import android.view.KeyEvent;

import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import me.yokeyword.fragmentation.SwipeBackLayout;

public class ComplainActivity extends SingleFragmentActivity implements SwipeBackLayout.OnSwipeListener {
    public NBSTraceUnit _nbs_trace;

    @Override
    protected Class<ComplainFragment> getFragmentClass() {
        return ComplainFragment.class;
    }

    @Override
    protected BaseFragment createFragment() {
        return newFragment();
    }

    /**
     * createFragment delegates here, so a subclass can supply a different ComplainFragment.
     */
    protected ComplainFragment newFragment() {
        return ComplainFragment.newInstance(getIntent());
    }

    @Override
    protected void onStart() {
        // The state monitor is told before super runs. The swipe listener is added only after
        // super.onStart, once the base class has started, and the end marker comes last.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        getSwipeBackLayout().addSwipeListener(this);
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
        // Removing the listener pairs with the add in onStart, so it is registered once per start
        // and not kept while stopped.
        getSwipeBackLayout().removeSwipeListener(this);
    }

    @Override
    public void onDragStateChange(int state) {
        if (state == 1) {
            getSwipeBackLayout().cancelSwipe();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Tracing starts before super.onCreate, so the base class's creation work falls between
        // the start and end markers.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(bundle);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Empty because the activity reacts only to drag state changes; the interface still requires
     * these callbacks.
     */
    @Override
    public void onDragScrolled(float scrollPercent) {}

    @Override
    public void onEdgeTouch(int edgeFlag) {}

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key press is recorded and then handled as usual by the base class.
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }
}
