/*
 * Adds lifecycle handling on top of AdPresenterImpl: it observes the owner, delays the fetch by
 * the given time, then turns each fetched ad into a floating or window dialog. show() stores the
 * fragment manager, listener and float location that later callbacks read, so a second show()
 * replaces those of the first. When the owner is destroyed, requests and queued work stop and the
 * stored references are cleared, so a result arriving later finds no fragment manager and shows
 * nothing.
 */
package cn.daltefen.paper.advertise

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import cn.daltefen.network.response.body.AdvertisingBody
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.paper.advertise.dialog.FloatAdvertiseDialog
import cn.daltefen.paper.advertise.dialog.WinAdvertiseDialog

/**
 * Shows a node's ads over a page while its owner lives: the floating ad (adUrl2) and the window ad
 * (wholeTitleAdUrl), each as its dialog, reporting to the page's [AdListener].
 */
class PageAdPresenter(private val owner: LifecycleOwner) : AdView, DefaultLifecycleObserver {

    private val presenter = AdPresenterImpl(this)
    private var fragmentManager: FragmentManager? = null
    private var callback: AdListener? = null
    /**
     * Location handed to FloatAdvertiseDialog; show() overwrites it with locationId, whose default
     * is also 2.
     */
    private var floatShowType = 2

    init {
        owner.lifecycle.addObserver(this)
    }

    fun show(
        fragmentManager: FragmentManager,
        root: View,
        nodeBody: NodeBody?,
        delayTime: Long = 0L,
        locationId: Int = 2,
        advertiseCallback: AdListener? = null
    ) {
        nodeBody ?: return
        this.fragmentManager = fragmentManager
        this.callback = advertiseCallback
        this.floatShowType = locationId
        // The fetch starts after delayTime ms on the root view's queue; with 0 it runs after the
        // work already queued there.
        root.postDelayed({ presenter.requestAds(nodeBody) }, delayTime)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        presenter.stop()
        fragmentManager = null
        callback = null
    }

    override fun onAdListLoaded(list: List<AdvertisingBody>, advertise: NodeBody) {
        for (ad in list) {
            // The ad whose originalUrl equals the node's adUrl2 is the floating one; any other,
            // such as the wholeTitleAdUrl ad, becomes a window dialog.
            if (ad.originalUrl == advertise.adUrl2) {
                showFloatAd(ad, advertise.adUrl2)
            } else {
                showAdByPopType(ad, ad.originalUrl)
            }
        }
    }

    override fun showFloatAd(ad: AdvertisingBody, key: String?) {
        showDialog(ad, FloatAdvertiseDialog.newInstance(ad, floatShowType))
    }

    override fun showAdByPopType(ad: AdvertisingBody, key: String?) {
        showDialog(ad, WinAdvertiseDialog.newInstance(ad, false))
    }

    private fun showDialog(ad: AdvertisingBody, dialog: DialogFragment) {
        val manager = fragmentManager ?: return
        val listener = callback
        // Skips the dialog when the page is not resumed, its state is already saved (showing then
        // would throw), the listener reports the page hidden, or pop-ups are suppressed; a skipped
        // ad gets no callback at all.
        if (!owner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) || manager.isStateSaved
            || listener?.isVisible() == false || AdManager.getInstance().isAdSuppressed
        ) {
            return
        }
        listener?.onAdLoaded(ad)
        // The close is reported from the dialog's own destroy, always with clicked false.
        dialog.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                listener?.onAdvertiseClosed(ad, false)
            }
        })
        dialog.show(manager, dialog.javaClass.simpleName)
        listener?.onAdvertiseShown(ad)
    }

    override fun hideAdView() {
    }

    override fun onAdLoadError(throwable: Throwable?) {
        // Errors carry no ad body, so the listener gets null for it.
        callback?.onLoadFailed(null, throwable)
    }
}
