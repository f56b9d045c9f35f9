package cn.daltefen.paper.advertise

import cn.daltefen.network.response.body.AdvertisingBody
import cn.daltefen.paper.lib.log.Logger

/**
 * Records the life of an ad on screen (created, shown, exposed, closed). Each step is written to
 * the log under one tag, with the ad's type and title; a null ad records nothing.
 */
object AdStatistics {

    private const val TAG = "AdStatistics"

    @JvmStatic
    fun onAdCreated(ad: AdvertisingBody?) = record("created", ad)

    @JvmStatic
    fun onAdShow(ad: AdvertisingBody?) = record("show", ad)

    @JvmStatic
    fun trackAdShow(ad: AdvertisingBody?) = record("show", ad)

    @JvmStatic
    fun reportExposure(ad: AdvertisingBody?) = record("exposure", ad)

    @JvmStatic
    fun reportAd(ad: AdvertisingBody?) = record("exposure", ad)

    @JvmStatic
    fun report(ad: AdvertisingBody?) = record("exposure", ad)

    @JvmStatic
    fun recordVideoAd(ad: AdvertisingBody?) = record("video", ad)

    @JvmStatic
    fun onAdClose(ad: AdvertisingBody?) = record("close", ad)

    @JvmStatic
    fun onAdDestroyed(ad: AdvertisingBody?) = record("destroyed", ad)

    private fun record(step: String, ad: AdvertisingBody?) {
        if (ad == null) return
        Logger.tag(TAG).log("$step type=${ad.adtype} title=${ad.adtitle}")
    }
}
