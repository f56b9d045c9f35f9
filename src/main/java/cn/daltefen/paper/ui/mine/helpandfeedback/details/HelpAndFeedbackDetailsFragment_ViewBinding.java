/*
 * Wires the help-and-feedback detail screen. It fills the fragment's title, top-bar container,
 * state-switch layout and web view from the inflated layout, and routes the back button to the
 * fragment through a debounced listener. unbind undoes that wiring and may run once per binding.
 */
package cn.daltefen.paper.ui.mine.helpandfeedback.details;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.tencent.smtt.sdk.WebView;

public class HelpAndFeedbackDetailsFragment_ViewBinding implements Unbinder {
    private HelpAndFeedbackDetailsFragment target;
    private View topBackView;

    public HelpAndFeedbackDetailsFragment_ViewBinding(final HelpAndFeedbackDetailsFragment target, View source) {
        this.target = target;

        target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTitle'", TextView.class);
        target.topBarContainer = Utils.findRequiredViewAsType(source, R.id.top_bar_container, "field 'mTopBarContainer'", FrameLayout.class);
        target.stateSwitchLayout = Utils.findRequiredViewAsType(source, R.id.state_switch_layout, "field 'mStateSwitchLayout'", StateSwitchLayout.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
        View view;
        // The back button only gets a listener and is not stored on the fragment, so the binding
        // keeps its own reference in order to detach the listener later.
        view = Utils.findRequiredView(source, R.id.top_back, "method 'onBackClick'");
        topBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onBackClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        HelpAndFeedbackDetailsFragment target = this.target;
        // A second unbind finds the target already null and throws, so a repeated teardown fails
        // loudly instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topTitle = null;
        target.topBarContainer = null;
        target.stateSwitchLayout = null;
        target.webView = null;

        // Removing the listener drops the view's link to the anonymous listener, which captures
        // the fragment.
        topBackView.setOnClickListener(null);
        topBackView = null;
    }
}
