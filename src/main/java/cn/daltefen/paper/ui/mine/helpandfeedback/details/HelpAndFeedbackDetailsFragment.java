/*
 * Shows one FAQ entry as HTML in a WebView from Tencent's SDK and acts as the view for
 * FaqDetailPresenter. onCreate builds the presenter from the content id in the arguments, and
 * bindView finds the views. initViews configures the WebView before calling presenter.start, so
 * content that arrives later lands in a ready WebView. The presenter reports back through
 * switchState and showFaqDetail, and the state layout's retry listeners call start again. Links
 * with the in-app scheme are handed to LinkTransferActivity, and the fragment pushes back and
 * forward flags into the page by calling its webOnChange function.
 */
package cn.daltefen.paper.ui.mine.helpandfeedback.details;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.bean.FaqDetailContInfo;
import cn.daltefen.paper.data.observer.ServerException;
import cn.daltefen.paper.lib.link.LinkTransferActivity;
import cn.daltefen.paper.ui.mine.helpandfeedback.details.html.FaqHtmlHelper;

import com.blankj.utilcode.util.LogUtils;
import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class HelpAndFeedbackDetailsFragment extends BaseFragment
        implements HelpAndFeedbackContract.View2 {

    /**
     * Log tag for WebView errors, console messages and JavaScript alerts.
     */
    private static final String TAG3 = HelpAndFeedbackDetailsFragment.class.getSimpleName();


    /**
     * Passes the intent's extras straight through as arguments; onCreate expects them to hold the
     * content id under key_cont_id.
     */
    public static HelpAndFeedbackDetailsFragment newInstance(Intent data) {
        HelpAndFeedbackDetailsFragment fragment = new HelpAndFeedbackDetailsFragment();
        Bundle bundle = data.getExtras();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        String contId = bundle.getString("key_cont_id");
        presenter = new FaqDetailPresenter(this, contId);
    }

    @Override
    public void bindView(View rootView) {
        super.bindView(rootView);
        topTitle = rootView.findViewById(R.id.top_title);
        topBarContainer = rootView.findViewById(R.id.top_bar_container);
        stateSwitchLayout = rootView.findViewById(R.id.state_switch_layout);
        webView = rootView.findViewById(R.id.web_view);
        backButton = rootView.findViewById(R.id.top_back);
        backButton.setOnClickListener(this::onBackClick);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_help_and_feedback_details;
    }

    @Override
    protected void initViews(final Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        topTitle.setText(R.string.help_and_feedback);
        setupWebView(webView);
        // start runs after setupWebView so any result, including the delayed sample, reaches a
        // configured WebView.
        presenter.start();
        // Both retry listeners rerun start, which repeats the sample or the request for the same
        // id.
        stateSwitchLayout.setErrorClickListener(this::onErrorRetry);

        stateSwitchLayout.setSvrMsgClickListener(this::onSvrMsgRetry);
    }

    private void onErrorRetry(View v) {
        presenter.start();
    }

    private void onSvrMsgRetry(View v) {
        presenter.start();
    }

    @Override
    protected boolean enableSkin() {
        return true;
    }

    @Override
    protected void initImmersionBar() {
        this.immersionBar.titleBar(topBarContainer)
                .statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f).init();
    }

    @Override
    public void switchState(int state, Object obj) {
        super.switchState(state, obj);
        stateSwitchLayout.switchState(state);
        // Only state 5 with a ServerException adds the server's result message; any other state or
        // error just switches the layout.
        if (state == 5) {
            if (obj instanceof ServerException) {
                stateSwitchLayout
                        .setSvrMsgContent(((ServerException) obj).getResultMsg());
            }
        }
    }

    @Override
    public void showFaqDetail(FaqDetailContInfo faqCont) {
        // The content is wrapped by FaqHtmlHelper.buildHtml and loaded with no base URL, so
        // relative links in it have no base to resolve against.
        webView.loadDataWithBaseURL(null,
                FaqHtmlHelper.buildHtml(faqCont.getContent()), "text/html",
                "utf-8", null);
    }

    void onBackClick(View view) {
        goBack();
    }

    private void setupWebView(WebView webView) {
        webView.setBackgroundColor(Color.TRANSPARENT);
        WebSettings settings = webView.getSettings();
        settings.setDefaultTextEncodingName("utf-8");
        settings.setTextZoom(100);
        // JavaScript must stay enabled for updateWebState's javascript: calls to webOnChange to
        // run.
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setSupportZoom(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAppCacheMaxSize(Long.MAX_VALUE);
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
                // Only in-app links are opened; all other navigation is blocked
                if (!TextUtils.isEmpty(url) && url.startsWith("thepapercn:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url),
                            HelpAndFeedbackDetailsFragment.this.getContext(), LinkTransferActivity.class);
                    HelpAndFeedbackDetailsFragment.this.startActivity(intent);
                }
                // Returning true for every URL stops the WebView from navigating away from the FAQ
                // page, including for in-app links after they have been handed off.
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // After each page load, state 4 is set 100 ms later if the fragment is still
                // added. The page is also told that back is enabled and forward is not.
                HelpAndFeedbackDetailsFragment.this.postDelayedIfAdded(this::showErrorState, 100L);
                HelpAndFeedbackDetailsFragment.this.updateWebState(view, true, false);
            }

            private void showErrorState() {
                HelpAndFeedbackDetailsFragment.this.switchState(4);
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest,
                                        WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                // The error description is logged only on API level 23 and higher.
                if (Build.VERSION.SDK_INT >= 23) {
                    LogUtils.e(TAG3, "onReceivedError " + webResourceError.getDescription());
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                LogUtils.e(TAG3, "onConsoleMessage " + consoleMessage.message());
                return super.onConsoleMessage(consoleMessage);
            }

            @Override
            public boolean onJsAlert(WebView webView, String s, String s1, JsResult jsResult) {
                LogUtils.e(TAG3, jsResult + "");
                return super.onJsAlert(webView, s, s1, jsResult);
            }
        });
    }

    @Override
    public void onDestroyView() {
        if (webView != null) {
            // The WebView is detached from its parent, and its loading and JavaScript are stopped,
            // before it is destroyed.
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
        super.onDestroyView();
        presenter.dispose();
    }

    public void refreshWebState(final boolean backEnabled, final boolean forwardEnabled) {
        // The null check matters because setUserVisibleHint can call this before bindView has set
        // webView.
        if (webView != null) {
            // The update is posted and only runs while the fragment is added.
            postIfAdded(new Runnable() {
                @Override
                public void run() {
                    updateWebState(HelpAndFeedbackDetailsFragment.this.webView, backEnabled, forwardEnabled);
                }
            });
        }
    }

    private void updateWebState(WebView webView, boolean backEnabled, boolean forwardEnabled) {
        // FaqHtmlHelper turns the two flags into the argument text for the page's webOnChange
        // function.
        String param = FaqHtmlHelper.buildWebChangeParams(backEnabled, forwardEnabled);
        webView.loadUrl("javascript:webOnChange(" + param + ")");
    }

    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Every visibility change, whether shown or hidden, tells the page that back is disabled
        // and forward is enabled.
        refreshWebState(false, true);
    }

    public void goBack() {
        backPressed();
    }


    public FrameLayout topBarContainer;
    public StateSwitchLayout stateSwitchLayout;
    public WebView webView;
    public TextView topTitle;
    /**
     * Held as the contract interface. It is created in onCreate, started in initViews and on
     * retry, and disposed in onDestroyView.
     */
    HelpAndFeedbackContract.Presenter presenter;
    protected View backButton;
}
