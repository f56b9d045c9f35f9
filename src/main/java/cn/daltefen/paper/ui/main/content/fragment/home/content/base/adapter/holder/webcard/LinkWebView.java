/*
 * Web view for H5 cards in the home list. It configures settings, routes links and exposes a
 * JavaScript bridge named thepaper. Through the bridge the page reports ad clicks, close clicks
 * and the rectangles in which it wants to handle touches itself. On each touch down, those
 * rectangles decide whether the page keeps horizontal gestures instead of the scrolling parent.
 * Page-finished listeners fire once, as success or error, and are then dropped. Ad clicks reach
 * the owner through AdClickListener, with a null list when a native link or a download was opened.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.webcard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JavascriptInterface;

import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.lib.link.PaperLinkActivity;
import cn.daltefen.paper.ui.advertise.bean.TouchInfo;
import cn.daltefen.paper.ui.advertise.bean.TouchRange;
import cn.daltefen.paper.ui.advertise.view.onPop.OnPopAdUtils;

import com.google.gson.Gson;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import cn.daltefen.paper.ui.web.JsBridge;

import cn.daltefen.paper.util.ClipboardUtils;

public class LinkWebView extends WebView {
    private JsBridge jsBridge;
    private AdClickListener adClickListener;
    private PropagandaCloseListener closeListener;
    /**
     * Hit rectangles in view coordinates, sent by the page through touchRange; null when none were
     * sent or when the last message failed to parse.
     */
    private ArrayList<TouchInfo> touchInfos;
    //标识按下时是否在H5触摸区域内
    private boolean inH5TouchArea;
    //是否禁止父视图拦截Touch事件
    private boolean interceptParentTouch;

    /**
     * Created lazily and set back to null after the first page finishes.
     */
    private ArrayList<PageFinishedListener> pageFinishedListeners;

    public LinkWebView(Context context) {
        this(context, null);
    }

    public LinkWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LinkWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // In the layout editor, none of the settings, the client or the bridge are set up.
        if (isInEditMode()) {
            return;
        }
        init();
    }

    /**
     * Field initializers run right after the WebView super constructor returns and before init is
     * called, so setWebViewClient in init receives this non-null client.
     */
    private final WebViewClient webViewClient = new WebViewClient() {


        // Set by any resource error during a load; reported to the listeners when that load
        // finishes, then reset.
        boolean hasError;

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            if (!TextUtils.isEmpty(url)) {
                // http and https URLs return false so the web view loads them itself; every other
                // scheme is consumed here.
                if (!url.startsWith("http:") && !url.startsWith("https:")) {
                    // Only this scheme is opened in the app, through PaperLinkActivity, and it
                    // counts as an ad click with no sid list; other schemes are swallowed with no
                    // action.
                    if (url.startsWith("app.news.example:")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url), getContext(), PaperLinkActivity.class);
                        getContext().startActivity(intent);
                        if (adClickListener != null) {
                            adClickListener.onAdClick(null);
                        }
                    }
                    return true;
                } else {
                    return false;
                }
            }
            // An empty or null URL is also consumed and never loaded.
            return true;
        }


        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (pageFinishedListeners != null) {
                for (PageFinishedListener pageFinishedListener : pageFinishedListeners) {
                    if (hasError) {
                        pageFinishedListener.onPageError();
                    } else {
                        pageFinishedListener.onPageFinished();
                    }
                }
                // Dropping the list after notifying makes each registered listener fire at most
                // once per registration.
                hasError = false;
                pageFinishedListeners = null;
            }
        }

        @Override
        public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
            super.onReceivedError(webView, webResourceRequest, webResourceError);
            hasError = true;
        }
    };

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {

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

        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);

        webSettings.setMediaPlaybackRequiresUserGesture(false);

        webSettings.setUserAgentString(webSettings.getUserAgentString() + " " + ClipboardUtils.getUserAgentSuffix());

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        CookieManager.getInstance().setAcceptCookie(true);

        webSettings.setSupportMultipleWindows(true);
        setLongClickable(true);

        setScrollbarFadingEnabled(true);
        setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        setDrawingCacheEnabled(true);

        webSettings.setAppCacheEnabled(true);

        webSettings.setDatabaseEnabled(true);

        webSettings.setDomStorageEnabled(true);

        setOverScrollMode(OVER_SCROLL_NEVER);
        setHorizontalScrollBarEnabled(false);
        setVerticalScrollBarEnabled(false);

        setWebViewClient(webViewClient);

        // The first argument is the download URL. It is handed to any browsable activity, and a
        // failure to start one is caught and only printed.
        setDownloadListener((s, s1, s2, s3, l) -> {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);

                intent.setData(Uri.parse(s));

                getContext().startActivity(intent);
                //打开其它应用视为点击
                if (adClickListener != null) {
                    adClickListener.onAdClick(null);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        jsBridge = new JsBridge(this) {
            @JavascriptInterface
            public void adClicked(String sids) {
                // Collects every '|' followed by non-pipe text and strips the pipe. For example,
                // "|a1|b2" gives [a1, b2], while "x|y" gives [y] because text before the first
                // pipe is ignored. Empty segments are skipped, so "||z" gives [z].
                Matcher matcher = Pattern.compile("(\\|)[^|]+").matcher(sids);
                ArrayList<String> sidList = new ArrayList<>();
                while (matcher.find()) {
                    sidList.add(matcher.group().substring(1));
                }
                // The list is passed even when it is empty, unlike the null used for native link
                // and download opens.
                if (adClickListener != null) {
                    adClickListener.onAdClick(sidList);
                }
            }

            @JavascriptInterface
            public void propagandaCloseClick(String noClick) {
                if (closeListener != null) {
                    closeListener.onClose();
                }
            }

            @JavascriptInterface
            public void touchRange(String touchRange) {
                try {
                    // A parse failure, or a null result from Gson for a "null" payload, ends in
                    // the catch and leaves touchInfos null, so no region captures touches.
                    TouchRange rangeObject = new Gson().fromJson(touchRange, TouchRange.class);
                    touchInfos = rangeObject.getTouchInfos();
                } catch (Exception e) {
                    touchInfos = null;
                }
            }
        };
        // Pages reach the methods above through the JavaScript object of this name, for example
        // thepaper.adClicked.
        addJavascriptInterface(jsBridge, "thepaper");
    }

    /**
     * Listeners are kept only until the next onPageFinished, after which the list is discarded;
     * add one again for each load that should be observed.
     */
    public void addPageFinishedListener(PageFinishedListener pageFinishedListener) {
        if (pageFinishedListeners == null) {
            pageFinishedListeners = new ArrayList<>();
        }
        pageFinishedListeners.add(pageFinishedListener);
    }

    /**
     * 加载卡片的链接
     *
     * @param contObject ListContObject类型
     */
    public void loadLink(ListContObject contObject) {
        // First replaces the current page with an empty document. loadUrl is then posted, so the
        // real link loads on a later turn of the UI message loop, and contObject is read only when
        // the runnable runs.
        loadDataWithBaseURL("", "", "text/html", "utf-8", null);
        post(new Runnable() {
            @Override
            public void run() {
                loadUrl(contObject.getLink());
            }
        });
    }

    public void loadHtml(String html) {
        // An empty string returns without touching the current page.
        if (TextUtils.isEmpty(html)) return;
        loadDataWithBaseURL("", "", "text/html", "utf-8", null);
        // The string goes to loadUrl, so it is loaded as a URL, after the same blank-document step
        // as loadLink.
        post(() -> loadUrlInternal(html));
    }

    private void loadUrlInternal(String url) {
        loadUrl(url);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        jsBridge.unSubscribe();
    }

    public void setOnAdClickListener(AdClickListener adClickListener) {
        this.adClickListener = adClickListener;
    }

    public void setOnMoreClickListener(PropagandaCloseListener moreClickListener) {
        this.closeListener = moreClickListener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // && binds before ||. Parents are told not to intercept when interceptParentTouch is set
        // and the touch began in a page region, or whenever a pop ad layout is present. Returning
        // false means this view never intercepts events from its own children.
        requestDisallowInterceptTouchEvent(interceptParentTouch && inH5TouchArea || OnPopAdUtils.hasOnPopAdLayout(getContext()));

        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        if (ev.getAction() == MotionEvent.ACTION_UP) {//抬起时触发点击
            performClick();
        }

        return super.onTouchEvent(ev);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // getAction is compared unmasked, so secondary-pointer down and up events leave the flag
        // unchanged.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Decided once per gesture on the first finger down and cleared on up or cancel;
                // onInterceptTouchEvent and canScrollHorizontally read it in between.
                inH5TouchArea = inH5TouchArea(event);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                inH5TouchArea = false;
                break;
        }

        return super.dispatchTouchEvent(event);
    }

    private boolean inH5TouchArea(MotionEvent ev) {
        if (touchInfos != null) {
            float touchX = ev.getX();
            float touchY = ev.getY();
            for (TouchInfo touchInfo : touchInfos) {
                // The comparisons are strict, so a touch exactly on an edge is outside; for
                // example, x equal to leftX does not match. getX and getY are relative to this
                // view.
                if (touchX > touchInfo.getLeftX() && touchX < touchInfo.getRightX() && touchY > touchInfo.getTopY()
                        && touchY < touchInfo.getBottomY()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        // Reports horizontal scrollability only for gestures that began in a page region, or while
        // a pop ad is shown. Parents that query child scrollability then leave those swipes to the
        // web view. The direction argument is ignored.
        return inH5TouchArea || OnPopAdUtils.hasOnPopAdLayout(getContext());
    }

    public interface AdClickListener {
        void onAdClick(ArrayList<String> sidList);
    }

    public interface PageFinishedListener {
        void onPageFinished();

        void onPageError();
    }


    public interface PropagandaCloseListener {
        void onClose();
    }

}
