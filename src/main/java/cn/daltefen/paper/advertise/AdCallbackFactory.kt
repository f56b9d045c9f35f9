/*
 * Builds an AdListener that forwards each of its five callbacks to the page's own listener and, on
 * show and close, also reports the node's showing state to the home host.
 */
package cn.daltefen.paper.advertise

import cn.daltefen.network.response.body.AdvertisingBody
import cn.daltefen.paper.ui.main.fragment.HomeChildHost

/** Wraps a page's [AdListener] so the home page also hears when the node's ad shows and closes. */
object AdCallbackFactory {

    @JvmStatic
    fun create(listener: AdListener, host: HomeChildHost.Listener?, nodeId: String?): AdListener =
        object : AdListener() {
            override fun isVisible(): Boolean = listener.isVisible()

            override fun onAdLoaded(body: AdvertisingBody?) = listener.onAdLoaded(body)

            override fun onLoadFailed(body: AdvertisingBody?, exception: Throwable?) =
                listener.onLoadFailed(body, exception)

            // The page's listener hears the show first and only then is the host told; a null host
            // skips that step while the page still gets its callback.
            override fun onAdvertiseShown(body: AdvertisingBody?) {
                listener.onAdvertiseShown(body)
                host?.onNodeShowingChanged(nodeId, true)
            }

            // Close mirrors show: the host gets false here for the same nodeId that got true on
            // show.
            override fun onAdvertiseClosed(body: AdvertisingBody?, clicked: Boolean) {
                listener.onAdvertiseClosed(body, clicked)
                host?.onNodeShowingChanged(nodeId, false)
            }
        }
}
