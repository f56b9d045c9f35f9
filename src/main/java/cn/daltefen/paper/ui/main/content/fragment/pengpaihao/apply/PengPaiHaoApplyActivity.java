/*
 * Hosts PengPaiHaoApplyFragment in a single-fragment activity and passes the launching intent's
 * extras to it as arguments. The activity registers itself as a swipe-back listener in onStart and
 * removes itself in onStop. Its lifecycle and key callbacks are wrapped in NBS instrumentation
 * calls around the call to super.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengpaihao.apply;

import android.os.Bundle;
import android.view.KeyEvent;

import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;

import me.yokeyword.fragmentation.SwipeBackLayout;

/**
 * 澎派号申请页面
 */
@NBSInstrumented
public class PengPaiHaoApplyActivity extends SingleFragmentActivity implements SwipeBackLayout.OnSwipeListener {

    /**
     * Delegates to createFragment, so the fragment is always built from the current launch intent.
     */
    protected BaseFragment newFragment() {
        return createFragment();
    }

    protected PengPaiHaoApplyFragment createFragment() {
        return PengPaiHaoApplyFragment.newInstance(getIntent());
    }

    @Override
    protected Class<PengPaiHaoApplyFragment> getFragmentClass() {
        return PengPaiHaoApplyFragment.class;
    }

    /**
     * The listener is added after super.onStart and removed in onStop, so swipe callbacks arrive
     * only while the activity is started.
     */
    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        getSwipeBackLayout().addSwipeListener(this);
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
        getSwipeBackLayout().removeSwipeListener(this);
    }

    @Override
    public void onDragScrolled(float scrollPercent) {
    }

    /**
     * A drag state of 1 cancels the swipe at once. Any other state is ignored.
     */
    @Override
    public void onDragStateChange(int flag) {
        if (flag == 1) {
            getSwipeBackLayout().cancelSwipe();
        }
    }

    @Override
    public void onEdgeTouch(int state) {

    }

    /**
     * Each overridden callback follows the same pattern: the NBS begin or start hook runs before
     * super, and the end hook runs after it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode,getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();

    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();

    }
}
