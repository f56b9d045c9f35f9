/*
 * Loads an ad's click address in a transparent, JavaScript-enabled WebView and reports the outcome
 * to its load callbacks. Main-frame errors are noted in loadFailed while the page loads. The first
 * onPageFinished of each load turns that flag into one finished-or-failed report. A missing ad or
 * click address fails at once, with nothing loaded. Once the page has finished, each later
 * navigation is kept out of the WebView and passed as a four-item jump list to the jump listeners.
 * Listener lists are copied before each loop, so a callback may add listeners while it is being
 * told.
 */
package cn.daltefen.paper.ui.advertise.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.daltefen.paper.bean.AdInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows an HTML advert: loads the advert's page (its click address), tells the load callbacks when the page
 * starts, finishes or fails, and hands a link the viewer follows inside the page to the jump
 * listeners as an in-app web jump ("6", no content id, not external, the address).
 */
public class AdvertiseWebView extends WebView {

    /** Told about the advert page's loading; every method is optional. */
    public interface AdWebCallback {
        default void onLoadStarted() {
        }

        default void onLoadFinished() {
        }

        default void onLoadFailed() {
        }
    }

    /** Told when the viewer follows a link in the advert. */
    public interface JumpListener {
        void onJump(ArrayList list);
    }

    protected AdInfo mAdInfo;
    private final List<AdWebCallback> loadCallbacks = new ArrayList<>();
    private final List<JumpListener> jumpListeners = new ArrayList<>();
    /**
     * Set by a main-frame error and read once, when the page first finishes; load clears it.
     */
    private boolean loadFailed;
    /**
     * Guards the single finish report and splits the ad's own loading, which the WebView follows,
     * from later navigations, which go to jump listeners.
     */
    private boolean pageLoaded;

    public AdvertiseWebView(Context context) {
        this(context, null);
    }

    public AdvertiseWebView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public AdvertiseWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.TRANSPARENT);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        // Lets the advert's media start playing without a tap.
        getSettings().setMediaPlaybackRequiresUserGesture(false);
        setHorizontalScrollBarEnabled(false);
        setVerticalScrollBarEnabled(false);
        setWebViewClient(new AdWebViewClient());
    }

    public void load(AdInfo adInfo) {
        mAdInfo = adInfo;
        // Both flags are reset so a reused view reports the new ad once and lets its first
        // navigations through.
        pageLoaded = false;
        loadFailed = false;
        // With no ad or no click address, callbacks get onLoadFailed only, never onLoadStarted.
        if (adInfo == null || adInfo.getClick() == null) {
            for (AdWebCallback callback : new ArrayList<>(loadCallbacks)) {
                callback.onLoadFailed();
            }
            return;
        }
        loadUrl(adInfo.getClick());
    }

    public void addLoadCallback(AdWebCallback callback) {
        if (callback != null && !loadCallbacks.contains(callback)) {
            loadCallbacks.add(callback);
        }
    }

    public void addJumpListener(JumpListener listener) {
        if (listener != null && !jumpListeners.contains(listener)) {
            jumpListeners.add(listener);
        }
    }

    private class AdWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            for (AdWebCallback callback : new ArrayList<>(loadCallbacks)) {
                callback.onLoadStarted();
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Only the first finish after load reports; later calls are ignored.
            if (pageLoaded) {
                return;
            }
            pageLoaded = true;
            for (AdWebCallback callback : new ArrayList<>(loadCallbacks)) {
                if (loadFailed) {
                    callback.onLoadFailed();
                } else {
                    callback.onLoadFinished();
                }
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Errors in sub-resources such as images do not fail the ad.
            if (request.isForMainFrame()) {
                loadFailed = true;
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Before the first finish, navigations, including redirects of the ad's own address,
            // stay in the WebView.
            if (!pageLoaded) {
                return false;
            }
            // For a followed link u, listeners receive ["6", "", "0", u].
            ArrayList<String> list = new ArrayList<>();
            list.add("6");
            list.add("");
            list.add("0");
            list.add(request.getUrl().toString());
            for (JumpListener listener : new ArrayList<>(jumpListeners)) {
                listener.onJump(list);
            }
            // Returning true stops the WebView from navigating, so the advert page stays in place.
            return true;
        }
    }
}
