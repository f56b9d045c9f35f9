/*
 * Ad web view for the pop-up layer that consumes long presses and, on load, clears the old page
 * before opening the ad's click URL. Loading shows an empty HTML document first, then on a later
 * pass of the view's message queue stores the AdInfo, records an exposure and opens the URL.
 */
package cn.daltefen.paper.ui.advertise.view.onPop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cn.daltefen.paper.bean.AdInfo;
import cn.daltefen.paper.ui.advertise.base.AdTracker;
import cn.daltefen.paper.ui.advertise.view.AdvertiseWebView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class OnPopAdvertiseWebView extends AdvertiseWebView {

    public OnPopAdvertiseWebView(Context context) {
        super(context);
    }

    public OnPopAdvertiseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OnPopAdvertiseWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Returning true consumes the long press, so the web view's default long-press handling
        // does not run; the two instrumentation calls only bracket the event.
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                NBSActionInstrumentation.onLongClickEventEnter(v, this);
                NBSActionInstrumentation.onLongClickEventExit();
                return true;
            }
        });
    }

    @Override
    public void load(AdInfo adInfo) {
        // Blanks out any previous content so the old ad does not show while the new one loads.
        loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
        // Posting defers storing the ad, the exposure tracking and the real load until after the
        // blank page has been queued; mAdInfo is inherited from the parent class.
        post(() -> {
            mAdInfo = adInfo;
            AdTracker.trackExposure(adInfo);
            loadUrl(adInfo.getClick());
        });
    }

}
