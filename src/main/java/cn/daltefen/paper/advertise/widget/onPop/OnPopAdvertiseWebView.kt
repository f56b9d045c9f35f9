/*
 * Shows an ad page: showAdvertising blanks the current page, then on a later turn of the view's
 * message queue stores the ad body, reports an exposure and loads the ad's click address.
 */
package cn.daltefen.paper.advertise.widget.onPop

import android.content.Context
import android.util.AttributeSet
import cn.daltefen.network.response.body.AdvertisingBody
import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.advertise.widget.AdvertiseWebView

class OnPopAdvertiseWebView : AdvertiseWebView {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun showAdvertising(advertisingBody: AdvertisingBody) {
        // 先清空页面，再异步加载广告地址
        loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
        post {
            mAdvertisingBody = advertisingBody
            Analytics.trackExposure(advertisingBody)
            loadUrl(advertisingBody.click)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Returning true consumes every long press, so the WebView's own long-press handling does
        // not run.
        setOnLongClickListener {
            return@setOnLongClickListener true
        }
    }
}
