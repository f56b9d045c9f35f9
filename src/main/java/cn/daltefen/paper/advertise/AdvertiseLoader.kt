/*
 * Adapts a page's AdvertiseCallback to the AdListener that PageAdPresenter expects, so a page
 * loads a node's ads with one call tied to its lifecycle owner.
 */
package cn.daltefen.paper.advertise

import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import cn.daltefen.network.response.body.AdvertisingBody
import cn.daltefen.network.response.body.home.NodeBody

/**
 * A node's ads over a page (HomeChildFirstFragment, written from its calls): the page's
 * [PageAdPresenter], the page's [AdvertiseCallback] told when an ad fails, shows and goes.
 */
class AdvertiseLoader private constructor(private val presenter: PageAdPresenter) {

    fun load(
        fragmentManager: FragmentManager,
        root: View,
        nodeBody: NodeBody?,
        delayTime: Long,
        locationId: Int,
        callback: AdvertiseCallback
    ) {
        // Visibility, failure, show and close are forwarded, while onAdLoaded keeps AdListener's
        // empty default. The clicked flag of a close arrives as the callback's isTimeout argument.
        presenter.show(fragmentManager, root, nodeBody, delayTime, locationId, object : AdListener() {
            override fun isVisible(): Boolean = callback.isVisible()

            override fun onLoadFailed(body: AdvertisingBody?, exception: Throwable?) = callback.onFailed(body, exception)

            override fun onAdvertiseShown(body: AdvertisingBody?) = callback.onShown(body)

            override fun onAdvertiseClosed(body: AdvertisingBody?, clicked: Boolean) = callback.onDismiss(body, clicked)
        })
    }

    companion object {
        @JvmStatic
        fun with(owner: LifecycleOwner): AdvertiseLoader = AdvertiseLoader(AdPresenter.create(owner))
    }
}
