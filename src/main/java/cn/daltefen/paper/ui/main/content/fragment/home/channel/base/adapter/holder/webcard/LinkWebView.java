/*
 * Hosts a web card inside a feed: a JavaScript-enabled WebView that loads a single link, reports
 * the next page finish to one-shot load listeners, and turns page events into ad and close
 * callbacks. Callers bind content through setStreamBody or setLinkUrl. Each of these first loads
 * an empty page and then posts the real load, and the WebViewClient decides whether that load
 * succeeded or failed. Script on the page calls the bridge registered as "thepaper" to report ad
 * clicks, close clicks and the rectangles where ads sit. Those rectangles drive the touch handling
 * that keeps parent views from taking horizontal swipes that start on an ad.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.webcard;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.daltefen.network.response.body.home.StreamBody;
import cn.daltefen.paper.ui.advertise.bean.TouchInfo;
import cn.daltefen.paper.ui.advertise.bean.TouchRange;
import cn.daltefen.paper.ui.advertise.view.onPop.OnPopAdUtils;
import cn.daltefen.paper.lib.link.PaperLinkActivity;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import cn.daltefen.paper.ui.web.JsBridge;

import cn.daltefen.paper.lib.json.JsonUtil;

import cn.daltefen.paper.util.ClipboardUtils;

public class LinkWebView extends WebView {

    public interface LoadStateListener {

        void onPageLoaded();

        void onPageError();
    }

    public interface OnAdClickListener {

        void onAdClicked(ArrayList<String> targets);
    }

    public interface OnMoreClickListener {

        void onMoreClick();
    }

    /**
     * Reports the result of a load once and limits navigation: web links stay in this view, the
     * app's own scheme opens the link activity, and every other URL is swallowed.
     */
    private final WebViewClient pageClient = new WebViewClient() {
        // Set by any resource error since the last reported finish, so a failed sub-resource also
        // marks the page as an error; it is cleared only on the path that notifies listeners.
        boolean hasError;

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Blank and inline data pages return here so they do not use up the listeners meant
            // for the linked page.
            if ("about:blank".equals(url) || (url != null && url.startsWith("data:"))) {
                return;
            }
            if (loadStateListeners != null) {
                for (LoadStateListener listener : loadStateListeners) {
                    if (hasError) {
                        listener.onPageError();
                    } else {
                        listener.onPageLoaded();
                    }
                }
                // Listeners are dropped after one report, so each addLoadStateListener call covers
                // exactly one page finish.
                hasError = false;
                loadStateListeners = null;
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            hasError = true;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (!TextUtils.isEmpty(url)) {
                // Returning false lets the WebView load http and https links itself.
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    return false;
                }
                // The app's own scheme is handed to PaperLinkActivity, and the ad listener gets a
                // null list instead of target URLs.
                if (url.startsWith("app.news.example:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url), LinkWebView.this.getContext(), PaperLinkActivity.class);
                    LinkWebView.this.getContext().startActivity(intent);
                    if (adClickListener != null) {
                        adClickListener.onAdClicked(null);
                    }
                    return true;
                }
            }
            // Empty URLs and all other schemes are consumed without loading anything.
            return true;
        }
    };

    private OnAdClickListener adClickListener;
    private OnMoreClickListener moreClickListener;
    private JsBridge jsBridge;
    /**
     * Ad rectangles compared against view-local touch coordinates; each touchRange call from page
     * script replaces them, and null means no ad area.
     */
    private ArrayList<TouchInfo> adRanges;
    private ArrayList<LoadStateListener> loadStateListeners;
    /**
     * True from an ACTION_DOWN inside an ad rectangle until that gesture ends or is cancelled.
     */
    private boolean touchInAd;

    private boolean disallowIntercept;

    public LinkWebView(Context context) {
        this(context, null);
    }

    public LinkWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LinkWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (isInEditMode()) return;
        initSettings();
    }

    /**
     * Bounds are exclusive, so a touch exactly on an edge counts as outside: with x at 10 and a
     * range from 10 to 50, the test fails.
     */
    private boolean isInAdArea(MotionEvent ev) {
        if (adRanges != null) {
            float x = ev.getX();
            float y = ev.getY();
            for (TouchInfo range : adRanges) {
                if (x > range.getLeftX() && x < range.getRightX() && y > range.getTopY() && y < range.getBottomY()) {
                    return true;
                }
            }
        }
        return false;
    }

    private void initSettings() {
        // 设置WebView属性，能够执行Javascript脚本
        WebSettings webSettings = getSettings();
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSaveFormData(true);
        webSettings.setSavePassword(false);
        webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        webSettings.setSupportZoom(true);

        // 支持插件
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        // 设置是否需要手势才能播放媒体
        webSettings.setMediaPlaybackRequiresUserGesture(false);

        // Keeps the platform user agent and appends the app's suffix after a single space.
        webSettings.setUserAgentString(webSettings.getUserAgentString() + " " + ClipboardUtils.getUserAgentSuffix());

        // Software layer rendering applies only below Android 11 (API 30); newer versions keep the
        // default layer type.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);
        }

        // 支持Cookie
        CookieManager.getInstance().setAcceptCookie(true);

        webSettings.setSupportMultipleWindows(true);
        // 设置是否支持长点击
        setLongClickable(true);
        setScrollbarFadingEnabled(true);
        // 设置滚动条的样式
        setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        setDrawingCacheEnabled(true);
        // 设置支持数据库
        webSettings.setDatabaseEnabled(true);
        // 设置支持DomStorage
        webSettings.setDomStorageEnabled(true);
        // 设置过度滚动效果
        setOverScrollMode(View.OVER_SCROLL_NEVER);
        setHorizontalScrollBarEnabled(false);
        setVerticalScrollBarEnabled(false);

        setWebViewClient(pageClient);
        // The URL is passed to whatever app can view it. NEW_TASK is set because getContext() may
        // not be an activity. Any failure, such as no matching app, is printed and swallowed, and
        // in that case the ad listener is not called.
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    Uri uri = Uri.parse(url);
                    intent.setData(uri);
                    getContext().startActivity(intent);
                    if (adClickListener != null) {
                        adClickListener.onAdClicked(null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Subclasses JsBridge to add the methods page script may call; WebView runs these on a
        // background thread, not the UI thread.
        jsBridge = new JsBridge(this) {
            @JavascriptInterface
            public void adClicked(String js) {
                // Collects every segment that follows a pipe. For "x|a||b" the matches are "|a"
                // and "|b", which gives [a, b]; text before the first pipe and empty segments are
                // dropped.
                Pattern pattern = Pattern.compile("(\\|)[^|]+");
                Matcher matchers = pattern.matcher(js);
                ArrayList<String> list = new ArrayList<>();
                while (matchers.find()) {
                    String matcher = matchers.group();
                    list.add(matcher.substring(1));
                }
                if (adClickListener != null) {
                    adClickListener.onAdClicked(list);
                }
            }

            @JavascriptInterface
            public void propagandaCloseClick(String js) {
                if (moreClickListener != null) {
                    moreClickListener.onMoreClick();
                }
            }

            @JavascriptInterface
            public void touchRange(String js) {
                try {
                    // A null parse keeps the previous rectangles, while a parse failure clears
                    // them so no area counts as an ad.
                    TouchRange analytics = (TouchRange) JsonUtil.fromJson(js, TouchRange.class);
                    if (analytics != null) {
                        adRanges = analytics.getTouchInfos();
                    }
                } catch (Exception e) {
                    adRanges = null;
                }
            }
        };

        // Page script reaches the bridge as window.thepaper.
        addJavascriptInterface(jsBridge, "thepaper");
    }

    private void loadStreamLink(StreamBody streamBody) {
        loadUrl(streamBody.getLink());
    }

    private void loadLinkUrl(String linkUrl) {
        loadUrl(linkUrl);
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        // While a touch that started on an ad is in progress, or while a pop-up ad layout exists,
        // this reports that it can scroll sideways, so scroll-aware parents leave the swipe to
        // this view.
        return touchInAd || OnPopAdUtils.hasOnPopAdLayout(getContext());
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            // Hit-testing runs here, before onInterceptTouchEvent and the WebView's own handling,
            // so touchInAd is current for the whole gesture.
            case MotionEvent.ACTION_DOWN -> touchInAd = isInAdArea(ev);
            case MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> touchInAd = false;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Calls performClick on each release, then still lets the WebView process the event.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            performClick();
        }
        return super.onTouchEvent(event);
    }

    public void setOnMoreClickListener(OnMoreClickListener listener) {
        moreClickListener = listener;
    }

    public void setAdClickListener(OnAdClickListener listener) {
        adClickListener = listener;
    }

    /**
     * Creates the list on demand; a listener added twice is notified twice.
     */
    public void addLoadStateListener(LoadStateListener listener) {
        if (loadStateListeners == null) {
            loadStateListeners = new ArrayList<>();
        }
        loadStateListeners.add(listener);
    }

    public void setStreamBody(StreamBody streamBody) {
        // Clears the previous card's page at once, and posts the real load so it runs after this
        // call returns, giving the caller time to register load listeners.
        loadDataWithBaseURL("", "", "text/html", "utf-8", null);
        post(() -> loadStreamLink(streamBody));
    }

    public void setLinkUrl(String linkUrl) {
        // An empty link leaves the current page in place.
        if (TextUtils.isEmpty(linkUrl)) {
            return;
        }
        loadDataWithBaseURL("", "", "text/html", "utf-8", null);
        post(() -> loadLinkUrl(linkUrl));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Releases the bridge's subscriptions when the view leaves the window.
        jsBridge.unSubscribe();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Asks ancestors to stop intercepting when a pop-up ad layout exists, or when
        // disallowIntercept and touchInAd both hold; returning false keeps touches flowing to this
        // view itself.
        requestDisallowInterceptTouchEvent((disallowIntercept && touchInAd) || OnPopAdUtils.hasOnPopAdLayout(getContext()));
        return false;
    }
}
