/*
 * Hosts a CreateTopicFragment, built from the launching intent, in a single-fragment activity and
 * forwards swipe-back drag state changes to it. The activity registers itself as a swipe listener
 * in onStart and removes itself in onStop, so callbacks arrive only while it is started. Each
 * lifecycle and key hook is wrapped in NBS instrumentation calls placed around the matching super
 * call.
 */
package cn.daltefen.paper.ui.main.content.fragment.topic.ask;

import android.os.Bundle;
import android.view.KeyEvent;

import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;
import cn.daltefen.paper.ui.mine.myCreationTopic.createnew.CreateTopicFragment;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import me.yokeyword.fragmentation.SwipeBackLayout;

public class AskTopicActivity extends SingleFragmentActivity implements SwipeBackLayout.OnSwipeListener {
    public NBSTraceUnit _nbs_trace;

    @Override
    protected BaseFragment createFragment() {
        return createTopicFragment();
    }

    /**
     * Passes the whole launching intent to the fragment; the method is protected, so a subclass
     * can supply a different fragment.
     */
    protected CreateTopicFragment createTopicFragment() {
        return CreateTopicFragment.newInstance(getIntent());
    }

    @Override
    protected Class<CreateTopicFragment> getFragmentClass() {
        return CreateTopicFragment.class;
    }

    @Override
    protected void onStart() {
        // app埋点
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        // This call in onStart is matched by removeSwipeListener in onStop, so the two stay paired across
        // every start and stop.
        getSwipeBackLayout().addSwipeListener((SwipeBackLayout.OnSwipeListener) this);
        // app埋点
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        // app埋点
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
        getSwipeBackLayout().removeSwipeListener(this);
    }

    /**
     * Casts the fragment held by the base activity, which relies on createFragment having returned
     * a CreateTopicFragment; the fragment also gets the layout.
     */
    @Override
    public void onDragStateChange(int state) {
        ((CreateTopicFragment) fragment).onSwipeState(state, getSwipeBackLayout());
    }

    /**
     * Scroll progress and edge touches are ignored; only drag state changes are forwarded.
     */
    @Override
    public void onDragScrolled(float scrollPercent) {}

    @Override
    public void onEdgeTouch(int edgeFlag) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so that the superclass's creation work falls inside
        // the trace.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        // app埋点
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // app埋点
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // app埋点
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        // app埋点
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // app埋点
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        // app埋点
        NBSAppInstrumentation.activityResumeEndIns();
    }
}
