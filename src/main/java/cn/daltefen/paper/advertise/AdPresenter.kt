package cn.daltefen.paper.advertise

import androidx.lifecycle.LifecycleOwner
import cn.daltefen.network.response.body.home.NodeBody

/** Fetches a page's ads by their ad URLs and hands them to its [AdView]. */
interface AdPresenter {

    /** Runs the action on the main thread, after the work already queued there. */
    fun post(action: Runnable)

    fun requestFloatAd(adUrl: String?)

    fun requestWinAd(adUrl: String?)

    /** The window ad (wholeTitleAdUrl) and the floating ad (adUrl2) of the node at once. */
    fun requestAds(node: NodeBody?)

    /** Drops the requests still running; their results are not delivered. */
    fun stop()

    companion object Factory {
        /** Shows a node's ads over the page of [owner] (see [PageAdPresenter]). */
        @JvmStatic
        fun create(owner: LifecycleOwner): PageAdPresenter = PageAdPresenter(owner)
    }
}
