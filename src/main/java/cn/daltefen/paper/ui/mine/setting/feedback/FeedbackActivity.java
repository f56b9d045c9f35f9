/*
 * Hosts UserFeedbackFragment, built from the launching Intent, as the activity's single fragment,
 * and stops swipe-back gestures on this screen. The lifecycle overrides wrap each super call with
 * NBS instrumentation calls placed before and after it. The swipe listener is attached in onStart
 * and detached in onStop, so it is only active while the activity is started.
 */
package cn.daltefen.paper.ui.mine.setting.feedback;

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

public class FeedbackActivity extends SingleFragmentActivity implements SwipeBackLayout.OnSwipeListener {

    @Override
    protected BaseFragment createFragment() {
        return createFeedbackFragment();
    }

    /**
     * Passes the whole launching Intent to the fragment, so any extras the fragment needs come
     * from there.
     */
    protected UserFeedbackFragment createFeedbackFragment() {
        return UserFeedbackFragment.newInstance(getIntent());
    }

    @Override
    protected Class<UserFeedbackFragment> getFragmentClass() {
        return UserFeedbackFragment.class;
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());

        super.onStart();
        getSwipeBackLayout().addSwipeListener((SwipeBackLayout.OnSwipeListener) this);
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());

        super.onStop();
        getSwipeBackLayout().removeSwipeListener(this);
    }

    public void onDragStateChange(int i) {
        // A drag that reports state 1 is cancelled at once, so the swipe-back gesture is stopped
        // as soon as it reaches that state.
        if (i == 1) getSwipeBackLayout().cancelSwipe();
    }

    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so that the whole of super.onCreate falls inside
        // the trace, and activityCreateEndIns marks its end.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();

    }

    public void onDragScrolled(float scrollPercent) {
    }

    public void onEdgeTouch(int edgeFlag) {
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode,this.getClass().getName());

        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();

    }


    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(FeedbackActivity.this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();

    }

    public NBSTraceUnit _nbs_trace;

}
