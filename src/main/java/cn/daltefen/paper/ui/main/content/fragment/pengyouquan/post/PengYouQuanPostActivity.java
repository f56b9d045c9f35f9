/*
 * Hosts a single PengYouQuanPostFragment, built from the launching Intent, inside
 * SingleFragmentActivity and blocks the swipe-back drag while the screen is shown. The swipe
 * listener is attached in onStart and detached in onStop, so it is registered only while the
 * activity is started. Each lifecycle override wraps its super call in networkbench
 * instrumentation calls, with a begin call before and an end call after.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.post;

import android.os.Bundle;
import android.view.KeyEvent;

import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;
import cn.daltefen.paper.ui.pyq.post.PengYouQuanPostFragment;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import me.yokeyword.fragmentation.SwipeBackLayout;

public class PengYouQuanPostActivity extends SingleFragmentActivity implements SwipeBackLayout.OnSwipeListener {
    public NBSTraceUnit _nbs_trace;

    /**
     * Builds the hosted fragment from getIntent(). createFragment delegates here, so a subclass
     * can override this method to supply a different post fragment.
     */
    protected PengYouQuanPostFragment createPostFragment() {
        PengYouQuanPostFragment pengYouQuanPostFragment = PengYouQuanPostFragment.newInstance(getIntent());
        return pengYouQuanPostFragment;
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        // Added after super.onStart and removed in onStop. The pairing means each started period
        // registers this listener once.
        getSwipeBackLayout().addSwipeListener(this);
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
        getSwipeBackLayout().removeSwipeListener(this);
    }

    @Override
    protected BaseFragment createFragment() {
        return createPostFragment();
    }

    @Override
    protected Class<PengYouQuanPostFragment> getFragmentClass() {
        return PengYouQuanPostFragment.class;
    }

    @Override
    public void onDragStateChange(int state) {
        // A reported drag state of 1 cancels the swipe at once, so the activity is not dismissed
        // by dragging.
        if (state == 1) {
            getSwipeBackLayout().cancelSwipe();
        }

    }

    @Override
    public void onEdgeTouch(int edgeFlag) {

    }

    @Override
    public void onDragScrolled(float scrollPercent) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate, so the work done there falls inside the trace. The
        // end call is made only after that work finishes.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Records the key press first, then returns the superclass result unchanged.
        NBSActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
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
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

}
