/*
 * Answers the X5 long-click popup request by scheduling X5 text-selection mode on the WebView's
 * queue 30 ms later, which hands the selection over to the X5 selection callbacks.
 */
package cn.daltefen.paper.ui.post.news.base.web.callback;

import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension;
import com.tencent.smtt.export.external.extension.proxy.ProxyWebViewClientExtension;
import com.tencent.smtt.sdk.WebView;

public class WebViewLongClickExtension extends ProxyWebViewClientExtension {

    private WebView webView;

    public WebViewLongClickExtension(WebView wx5WebView) {
        this.webView = wx5WebView;
    }

    @Override
    public boolean onShowLongClickPopupMenu() {
        IX5WebViewExtension iX5WebViewExtension = webView.getX5WebViewExtension();
        if (iX5WebViewExtension != null) {
            //延迟进入文本选择模式
            webView.postDelayed(() -> enterSelectionMode(iX5WebViewExtension), 30);
        }
        // Returns true even when no X5 extension is present, in which case nothing is scheduled.
        return true;
    }

    /**
     * 进入文本选择模式
     */
    private static void enterSelectionMode(IX5WebViewExtension iX5WebViewExtension) {
        iX5WebViewExtension.enterSelectionMode(false);
    }
}
