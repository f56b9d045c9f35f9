package cn.daltefen.paper.advertise

import cn.daltefen.network.response.body.AdvertisingBody

/** Told when an ad view has come on screen and when it has gone, and whether it was clicked. */
interface AdvertiseListener {

    fun onAdvertiseShown(body: AdvertisingBody?) {}

    fun onAdvertiseClosed(body: AdvertisingBody?, clicked: Boolean) {}
}
