/*
 * A WebView that loads an advertisement's click URL and reports page and click events back to its
 * host. showAdvertising posts loadAdvertising, which stores the body, tracks exposure and loads
 * the URL. The private WebViewClient keeps http and https navigation inside the view, sends
 * app.daltefen.cn: links to PaperLinkActivity, and passes other schemes to the system only when
 * UserUtils.isSupportApp accepts the body's supportApp. Listeners registered through
 * addPageListener hear each page start, then either failure or finish, and the list is emptied
 * after the first finished load. Page JavaScript reports clicks and touch ranges through the
 * "thepaper" bridge, and touch handling keeps parents from taking vertical drags until the page
 * reaches a scroll edge.
 */
package cn.daltefen.paper.advertise.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import cn.daltefen.paper.lib.log.Logger

import cn.daltefen.network.response.body.AdvertisingBody
import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.ui.advertise.bean.TouchInfo
import cn.daltefen.paper.ui.advertise.bean.TouchRange
import cn.daltefen.paper.lib.link.PaperLinkActivity

import org.greenrobot.eventbus.EventBus

import cn.daltefen.paper.ui.web.JsBridge

import cn.daltefen.paper.lib.json.JsonUtil

import cn.daltefen.paper.util.ClipboardUtils
import cn.daltefen.paper.lib.user.UserUtils

import java.util.regex.Pattern

@SuppressLint("SetJavaScriptEnabled")
open class AdvertiseWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {
    interface ClickListener {
        fun onAdClicked(args: ArrayList<String>?)
    }

    interface PageListener {

        fun onPageStarted()

        fun onPageFinished()

        fun onPageFailed()
    }

    companion object {

        /**
         * Used as the download handler: the URL is opened with ACTION_VIEW as a new browsable
         * task. If startActivity throws, for example when no app can handle the URL, the error is
         * printed and no click is reported.
         */
        private fun openExternalLink(
            context: Context,
            view: AdvertiseWebView,
            url: String?,
            userAgent: String?,
            contentDisposition: String?,
            mimetype: String?,
            contentLength: Long,
        ) {
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                val contentUrl = Uri.parse(url)
                intent.data = contentUrl
                context.startActivity(intent)
                // Reached only after startActivity returns, so a failed launch is never counted as
                // a click.
                view.clickListener?.onAdClicked(null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private var clickListener: ClickListener? = null

    /**
     * True while the last over-scroll was clamped vertically; onTouchEvent reads it to decide
     * whether parents may intercept.
     */
    private var overScrolledY: Boolean = false

    protected var mAdvertisingBody: AdvertisingBody? = null
    private var pageListenerList: ArrayList<TouchInfo>? = null

    /**
     * Created on first use; its subscription is ended in onDetachedFromWindow.
     */
    private val h5JavascriptInterface: JsBridge by lazy { AdJsInterface() }
    private val pageListeners: ArrayList<PageListener> by lazy { arrayListOf() }

    private val webViewClient = object : WebViewClient() {

        // Set by onReceivedError during a load, then read and reset in onPageFinished, so an error
        // only affects the load it happened in.
        private var receivedError: Boolean = false

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            pageListeners.forEach { it.onPageStarted() }
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // An empty URL is consumed so the WebView loads nothing.
            if (TextUtils.isEmpty(url)) return true
            if (url.startsWith("http:") || url.startsWith("https:")) {
                // Returning false lets the WebView load web pages itself.
                return false
            }
            // Links in this scheme open PaperLinkActivity directly and count as an ad click.
            if (url.startsWith("app.daltefen.cn:")) {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(url),
                    context,
                    PaperLinkActivity::class.java
                )
                context.startActivity(intent)
                clickListener?.onAdClicked(null)
                return true
            }
            // For any other scheme the method always returns true, so the WebView never tries to
            // load it; when the app check fails, the link is ignored.
            if (UserUtils.isSupportApp(mAdvertisingBody?.supportApp)) {
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(intent)
                    clickListener?.onAdClicked(null)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return true
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // Example: a load that hit a resource error calls onPageFailed on each listener and
            // then clears the list, so a later load notifies no one unless listeners are added
            // again.
            if (pageListeners.isNotEmpty()) {
                if (receivedError) {
                    pageListeners.forEach { it.onPageFailed() }
                } else {
                    pageListeners.forEach { it.onPageFinished() }
                }
                pageListeners.clear()
            }
            // Reset on every finish, even when no listeners are waiting.
            receivedError = false
        }

        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError,
        ) {
            super.onReceivedError(view, request, error)
            // This overload also fires for subresources, so a failed image marks the whole page as
            // failed.
            receivedError = true
            Logger.log("onReceivedError :${error.errorCode}")
        }
    }

    init {
        setBackgroundColor(Color.TRANSPARENT)
        // 网页配置
        settings.apply {
            defaultTextEncodingName = "utf-8"
            // 允许网页执行JS
            javaScriptEnabled = true
            loadsImagesAutomatically = true
            useWideViewPort = true
            loadWithOverviewMode = true
            // 保存表单数据
            saveFormData = true
            // 不保存密码
            savePassword = false
            // 设置缩放
            setSupportZoom(true)
            defaultZoom = WebSettings.ZoomDensity.MEDIUM
            pluginState = WebSettings.PluginState.ON_DEMAND
            mediaPlaybackRequiresUserGesture = false
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            databaseEnabled = true
            setSupportMultipleWindows(true)
        }
        // Below Android R the view is drawn in a software layer.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }
        settings.domStorageEnabled = true
        val userAgent = settings.userAgentString
        // Appends a suffix to the platform's default user agent instead of replacing it.
        settings.userAgentString = "$userAgent ${ClipboardUtils.getUaSuffix()}"
        CookieManager.getInstance().setAcceptCookie(true)

        // 通过 View 的配置
        isLongClickable = true
        isScrollbarFadingEnabled = true
        scrollBarStyle = SCROLLBARS_INSIDE_OVERLAY
        isDrawingCacheEnabled = true
        overScrollMode = OVER_SCROLL_NEVER
        isHorizontalScrollBarEnabled = false
        isVerticalScrollBarEnabled = false

        // Installed in init so that every load goes through the custom routing.
        setWebViewClient(webViewClient)

        setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            openExternalLink(
                context,
                this,
                url,
                userAgent,
                contentDisposition,
                mimetype,
                contentLength
            )
        }
        // Page scripts reach AdJsInterface under the name "thepaper", for example
        // thepaper.adClicked(...).
        addJavascriptInterface(h5JavascriptInterface, "thepaper")
    }

    open fun showAdvertising(advertisingBody: AdvertisingBody) {
        // Posting defers the load to the view's message queue, so a call made before the view is
        // attached runs only once it is attached.
        post { loadAdvertising(advertisingBody) }
    }

    fun addPageListener(pageListener: PageListener) {
        // Duplicates are detected with equals and ignored, so a listener hears each event only
        // once.
        if (pageListeners.contains(pageListener)) return
        pageListeners.add(pageListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        h5JavascriptInterface.unSubscribe()
    }

    private fun loadAdvertising(advertisingBody: AdvertisingBody) {
        loadDataWithBaseURL("", "", "text/html", "utf-8", null)
        // Stored before loadUrl so that the client's app check and the bridge's click report see
        // the current ad.
        this.mAdvertisingBody = advertisingBody
        Analytics.trackExposure(advertisingBody)
        loadUrl(advertisingBody.click)
    }

    override fun onOverScrolled(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY)
        overScrolledY = clampedY
    }

    /**
     * DOWN clears the edge flag and claims the gesture; MOVE lets parents intercept only once the
     * page is clamped at its top or bottom; UP, CANCEL and other actions hand control back.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                overScrolledY = false
                requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                requestDisallowInterceptTouchEvent(!overScrolledY)
            }

            else -> {
                requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.onTouchEvent(event)
    }

    fun setClickListener(listener: ClickListener?) {
        clickListener = listener
    }

    inner class AdJsInterface : JsBridge(this@AdvertiseWebView) {

        @JavascriptInterface
        fun adClicked(args: String?) {
            // The assembled regex is \|[^|]+: a pipe followed by non-pipe characters. Example:
            // "a|104|x" matches "|104" and "|x", and substring(1) gives ["104", "x"]; text before
            // the first pipe is never captured.
            val pattern = Pattern.compile(
                "(" + "\\" + "|)" + "[^" + "|]" + "+"
            )
            args?.let {
                pattern.matcher(args)?.let { m ->
                    val array = arrayListOf<String>()
                    while (m.find()) {
                        m.group().let { url ->
                            array.add(url.substring(1))
                        }
                    }

                    // The listener receives the list even when it is empty.
                    clickListener?.onAdClicked(array)
                    Analytics.reportClick(mAdvertisingBody)
                    // The click URL is posted on EventBus unless the first token is exactly "104".
                    // Example: "|104|x" posts nothing, while "|7" or an argument string with no
                    // pipe posts the URL.
                    when {
                        (array.size < 1) -> {
                            EventBus.getDefault().post(mAdvertisingBody?.click)
                        }
                        (array[0] == "104") -> {
                        }
                        else -> {
                            EventBus.getDefault().post(mAdvertisingBody?.click)
                        }
                    }

                }
            }
        }

        @JavascriptInterface
        fun touchRange(args: String?) {
            try {
                // Any exception while parsing leaves pageListenerList null instead of keeping the
                // previous ranges.
                val touchRange = JsonUtil.fromJson(args, TouchRange::class.java)
                pageListenerList = touchRange?.touchInfos
            } catch (e: Exception) {
                pageListenerList = null
            }
        }

    }
}
