/*
 * Keeps a process-wide pool of preconfigured X5 WebViews so a page can take a ready view instead
 * of building one. Each view is created inside a MutableContextWrapper. This lets acquire point a
 * pooled view, which was built on the application context, at the caller's context, and lets
 * destruction point it back at the application context. Every acquire, whether it takes a pooled
 * view or builds a fresh one, schedules prefill. Prefill runs 900 ms later and creates one
 * replacement only if the queue is empty, so the queue never holds more than one view. Views
 * passed to recycle are detached and destroyed, not queued again, and destroyPooled empties and
 * destroys the pool.
 */
package cn.daltefen.paper.ui.post.news.base.web;

import android.app.Activity;
import android.content.Context;
import android.content.MutableContextWrapper;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.util.cache2.RxCacheUtils;
import cn.daltefen.paper.util.debug.DebugUtils;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension;
import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.Iterator;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

/** WebView 缓存池，预创建并复用 WebView */
public class WebViewCache {

    private final static String TAG = WebViewCache.class.getSimpleName();

    /**
     * Created lazily; getInstance checks it once without a lock and again inside a lock on the
     * class object.
     */
    private static WebViewCache instance = null;
    /**
     * Guards the check-then-create step in preloadInternal and the fresh creation in
     * acquireInternal.
     */
    private final Object lock = new Object();
    /**
     * Pool of ready views; poll in acquireInternal returns null when it is empty, and that null is
     * what triggers building a new view.
     */
    private final Queue<WebView> webViewQueue = new LinkedBlockingQueue<>();

    public static WebViewCache getInstance() {
        if (instance == null) {
            synchronized (WebViewCache.class) {
                if (instance == null) {
                    instance = new WebViewCache();
                }
            }
        }
        return instance;
    }

    private WebViewCache() {
    }

    /**
     * Walks the queue with its iterator, destroying each non-null view and removing every entry,
     * so the pool ends empty; returns at once when nothing is pooled.
     */
    public void destroyPooled() {
        if (webViewQueue.isEmpty()) {
            return;
        }
        Iterator<WebView> iterator = webViewQueue.iterator();
        while (iterator.hasNext()) {
            WebView webView = iterator.next();
            if (webView != null) {
                destroyWebView(webView, true);
            }
            iterator.remove();
        }
    }

    /**
     * Empties and destroys only the pooled views; views already handed out by acquire are not
     * touched.
     */
    public void clearAll() {
        destroyPooled();
    }

    /**
     * The delay is handed to RxCacheUtils.postDelayedMillis, so preloadInternal runs later, not
     * inside the acquire that called this. Several calls in a row each schedule a run, but only a
     * run that finds the queue empty adds a view.
     */
    public void prefill() {
        RxCacheUtils.postDelayedMillis(900L, this::preloadInternal);
    }

    /**
     * The unlocked isEmpty check skips the lock when a view is already pooled; the second check
     * under the lock stops two runs from both offering a view. The view is built on
     * PaperApp.appContext, so a pooled view holds no Activity until it is acquired.
     */
    private void preloadInternal() {
        if (!webViewQueue.isEmpty()) {
            return;
        }
        synchronized (lock) {
            if (webViewQueue.isEmpty()) {
                WebView webView = createWebView(PaperApp.appContext);
                webViewQueue.offer(webView);
            }
        }
    }

    public void recycle(WebView webView) {
        resetWebView(webView);
    }

    /**
     * Returns a view whose base context is the given context, either taken from the pool or built
     * on the spot; each call also schedules a refill.
     */
    public WebView acquire(Context context) {
        return acquireInternal(context);
    }

    private WebView acquireInternal(Context context) {
        WebView webView = webViewQueue.poll();
        LogUtils.i(TAG, "acquireWebViewInternal  webview:" + webView);
        // Empty pool: the view is built on the caller's context directly but is still wrapped, so
        // destroyWebView can later reset its context.
        if (webView == null) {
            synchronized (lock) {
                webView = createWebView(context);
                prefill();
                return webView;
            }
        } else {
            //把缓存的webview的context重设为调用方的context
            MutableContextWrapper wrapper = (MutableContextWrapper) webView.getContext();
            wrapper.setBaseContext(context);
            prefill();
            return webView;
        }
    }

    /**
     * Detaches the view from any parent, removes the two named JavaScript interfaces and installs
     * a plain WebViewClient, so the previous owner's client gets no further callbacks, then
     * destroys the view.
     */
    private void resetWebView(WebView webView) {
        ViewParent parent = webView.getParent();
        if (parent != null) {
            ViewGroup viewGroup = (ViewGroup) parent;
            viewGroup.removeView(webView);
        }
        // 移除js注入
        webView.removeJavascriptInterface("thepaper");
        webView.removeJavascriptInterface("media");
        // 重置WebViewClient
        webView.setWebViewClient(new WebViewClient());
        destroyWebView(webView, false);
    }

    /**
     * Only views whose context is a MutableContextWrapper or an Activity are stopped, cleared and
     * destroyed; a view with any other context is left as it is. Exceptions are caught and
     * printed, so one failing view does not stop destroyPooled from moving on to the next.
     */
    private void destroyWebView(WebView webView, boolean isPreClear) {
        try {
            if (webView.getContext() instanceof MutableContextWrapper) {
                //把当前WebView的context 恢复为 Application Context，不再持有Activity
                MutableContextWrapper mutableContextWrapper = (MutableContextWrapper) webView.getContext();
                mutableContextWrapper.setBaseContext(mutableContextWrapper.getApplicationContext());
                webView.stopLoading();
                webView.getSettings().setJavaScriptEnabled(false);
                webView.clearHistory();
                webView.clearView();
                webView.removeAllViews();
                webView.clearCache(true);  //WebView缓存清理
                webView.clearFormData(); // 清除表单数据
                webView.destroy();
                LogUtils.i(TAG, "" + webView);
            }
            if (webView.getContext() instanceof Activity) {
                webView.stopLoading();
                webView.getSettings().setJavaScriptEnabled(false);
                webView.clearHistory();
                webView.clearView();
                webView.removeAllViews();
                webView.clearCache(true);  //WebView缓存清理
                webView.clearFormData(); // 清除表单数据
                webView.destroy();
                LogUtils.i(TAG, "" + webView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private WebView createWebView(Context context) {
        //新建一个MutableContextWrapper对象用来包装Context，这样我们可以在不需要的时候为WebView绑定一个新的Context。
        WebView webView = new WebView(new MutableContextWrapper(context));
        webView.setBackgroundColor(0); // 透明背景
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER); // 禁用边缘过滚动
        // 禁止滚动条
        webView.setHorizontalScrollBarEnabled(false); // 禁用水平
        webView.setVerticalScrollBarEnabled(false); // 禁用垂直
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        //去除X5内核滚动条
        IX5WebViewExtension x5extension = webView.getX5WebViewExtension();
        // The X5 extension is null when the X5 core is not in use, so its scroll-bar settings are
        // applied only when it exists.
        if (x5extension != null) {
            x5extension.setHorizontalScrollBarEnabled(false);
            x5extension.setHorizontalScrollBarDrawable(null);
            x5extension.setVerticalScrollBarEnabled(false);
            x5extension.setVerticalScrollBarDrawable(null);
            x5extension.setScrollBarFadeDuration(0);
            x5extension.setScrollBarDefaultDelayBeforeFade(0);
        }
        WebSettings settings = webView.getSettings();
        settings.setDefaultTextEncodingName("utf-8"); // 设置默认为utf-8
        settings.setTextZoom(100); // 设置文字大小
        settings.setJavaScriptEnabled(true); // 允许使用JavaScript
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(true); // 设置允许访问文件数据
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setSupportZoom(true); // 设置是否支持变焦
        settings.setUseWideViewPort(true); //设置使用超宽Viewport
        settings.setLoadWithOverviewMode(true);// 设置加载进来的页面自适应手机屏幕
        settings.setAppCacheEnabled(true);//启用缓存
        settings.setDatabaseEnabled(true);//启用数据库存储
        settings.setDomStorageEnabled(true);//启用dom存储api
        settings.setAppCacheMaxSize(Long.MAX_VALUE);
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        settings.setCacheMode(-1);
        // Mixed-content mode exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW); // 安全页面不加载非安全的资源
        }
        //Web日志管理
        if (DebugUtils.isDebug()) {
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                    LogUtils.e("Web", "onConsoleMessage " + consoleMessage.message());
                    return super.onConsoleMessage(consoleMessage);
                }

                @Override
                public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                    LogUtils.e("Web", "" + result);
                    return super.onJsAlert(view, url, message, result);
                }
            });
        }
        // Every new view starts with a plain WebViewClient, the same kind resetWebView puts back.
        webView.setWebViewClient(new WebViewClient());
        LogUtils.i(TAG, "createInternal  webview:" + webView);
        return webView;
    }
}
