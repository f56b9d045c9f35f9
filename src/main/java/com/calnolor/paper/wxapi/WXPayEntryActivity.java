/*
 * Activity that receives WeChat SDK callback intents and turns a pay result into an EventBus event
 * before it closes. onCreate and onNewIntent both pass the current intent to api.handleIntent,
 * which calls back onReq or onResp on this object. onResp logs the error code, queues a delayed
 * post of an IndexHolder carrying that code, and finishes at once. The remaining lifecycle and key
 * overrides wrap the superclass calls with NBS tracing calls.
 */
package com.calnolor.paper.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;

import cn.daltefen.paper.ui.post.news.base.holder.IndexHolder;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler
{
	
	private IWXAPI api;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);

		// handleIntent below needs this instance, and onNewIntent and onDestroy use the same one,
		// so onNewIntent depends on onCreate having run first.
		api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
        NBSAppInstrumentation.activityCreateEndIns();
	}

	@Override
	protected void onNewIntent(Intent intent)
    {
		super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls return it instead of the intent that
		// started the activity.
		setIntent(intent);
        api.handleIntent(intent, this);
	}

	/**
	 * Requests are ignored, so only responses have any effect.
	 */
	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(final BaseResp resp) {
		Log.d("WXPayEntryActivity", "onPayFinish, errCode = " + resp.errCode);

        // The Handler binds to the calling thread's looper, so the runnable still runs 600 ms
        // later even though finish() is called straight after it; resp is final so the runnable
        // can capture it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Only pay responses are forwarded; responses of any other type are dropped after
                // logging.
                if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
                    EventBus.getDefault().post(new IndexHolder(resp.errCode));
                }
            }
        }, 600);
        finish();
	}

	@Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers an activity that is destroyed before onCreate assigned api.
        if (api != null) {
            api.detach();
        }
    }

    /**
     * NBS.添加key事件监听
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Reports the key press to NBS before normal handling, and returns whatever the superclass
        // returns.
        NBSActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
        return super.onKeyDown(keyCode,event);
    }public  NBSTraceUnit _nbs_trace;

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

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

}
