/*
 * Hosts the order payment fragment in a single-fragment activity that cannot be swiped back. When
 * the API client is not online, the activity switches the Alipay SDK to its sandbox environment on
 * create and back to its online environment on destroy. Each lifecycle and key callback wraps its
 * superclass call with NBS tracing calls. The fragment is built from the intent that launched the
 * activity.
 */
package cn.daltefen.paper.ui.post.pay;

import android.os.Bundle;
import android.view.KeyEvent;

import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.data.api2.ApiClient;
import cn.daltefen.paper.ui.base.ui.NoSwipeBackSingleFragmentActivity;

import com.alipay.sdk.app.EnvUtils;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

public class PaymentOfOrderActivity extends NoSwipeBackSingleFragmentActivity {
    public NBSTraceUnit _nbs_trace;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        // Because the environment is set before super.onCreate, it is already in effect for
        // anything the base class does during creation.
        if (!ApiClient.getInstance().isOnline()) {// outside the online environment Alipay runs in sandbox mode
            EnvUtils.setEnv(EnvUtils.EnvEnum.SANDBOX);
        }
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Passing the launching intent lets the fragment take its order arguments from it.
     */
    protected PaymentOfOrderFragment buildFragment() {
        return PaymentOfOrderFragment.newInstance(getIntent());
    }

    @Override
    protected BaseFragment createFragment() {
        return buildFragment();
    }

    @Override
    protected Class<PaymentOfOrderFragment> getFragmentClass() {
        return PaymentOfOrderFragment.class;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The online state is checked again here rather than stored. EnvUtils.setEnv is static, so
        // leaving sandbox set would carry over to later Alipay use in the process.
        if (!ApiClient.getInstance().isOnline()) {// restore the online Alipay environment
            EnvUtils.setEnv(EnvUtils.EnvEnum.ONLINE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key press is recorded before the superclass handles it, so it is logged even when
        // super consumes it.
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

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
