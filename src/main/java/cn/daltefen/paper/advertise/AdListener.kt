package cn.daltefen.paper.advertise

import cn.daltefen.network.response.body.AdvertisingBody

/** A page's ad callbacks: whether the page is visible now, and when an ad has loaded. */
open class AdListener : AdvertiseListener {

    open fun isVisible(): Boolean = true

    open fun onAdLoaded(body: AdvertisingBody?) {}

    open fun onLoadFailed(body: AdvertisingBody?, exception: Throwable?) {}
}
