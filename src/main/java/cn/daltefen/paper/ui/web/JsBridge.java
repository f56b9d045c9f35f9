package cn.daltefen.paper.ui.web;

import android.view.View;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The object a page's web view exposes to its script (added with addJavascriptInterface); the
 * subclass declares the script's calls. Requests a call starts are kept until {@link #unSubscribe()}.
 */
public class JsBridge {

    /** The page's web view (the system one or the X5 one). */
    protected final View webView;
    protected final CompositeDisposable disposables = new CompositeDisposable();

    public JsBridge(View webView) {
        this.webView = webView;
    }

    /** Cancels the requests still running, when the page goes away. */
    public void unSubscribe() {
        disposables.clear();
    }
}
