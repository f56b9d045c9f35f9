package cn.daltefen.paper.ui.post.news.base.web

import android.content.Context
import android.view.View
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView

/**
 * Sets up a WebView of a page's layout for the app's H5 pages, as [WebViewCache] sets up its pooled ones:
 * transparent, no scroll bars or over-scroll, UTF-8, JavaScript on, the page fitted to the screen.
 */
object WebViewHelper {

    @JvmStatic
    fun setup(webView: WebView?, context: Context) {
        webView ?: return
        webView.setBackgroundColor(0)
        webView.overScrollMode = View.OVER_SCROLL_NEVER
        webView.isHorizontalScrollBarEnabled = false
        webView.isVerticalScrollBarEnabled = false
        webView.settings.apply {
            defaultTextEncodingName = "utf-8"
            textZoom = 100
            javaScriptEnabled = true
            allowFileAccess = true
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
            useWideViewPort = true
            loadWithOverviewMode = true
        }
    }
}
