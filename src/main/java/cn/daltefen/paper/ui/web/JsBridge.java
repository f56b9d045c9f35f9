package cn.daltefen.paper.ui.web;

import android.webkit.WebView;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The object a page's web view exposes to its script (added with addJavascriptInterface); the
 * subclass declares the script's calls. Requests a call starts are kept until {@link #unSubscribe()}.
 */
public class JsBridge {

    protected final WebView webView;
    protected final CompositeDisposable disposables = new CompositeDisposable();

    public JsBridge(WebView webView) {
        this.webView = webView;
    }

    /** Cancels the requests still running, when the page goes away. */
    public void unSubscribe() {
        disposables.clear();
    }
}
