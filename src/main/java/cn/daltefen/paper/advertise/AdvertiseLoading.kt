@file:JvmName("AdvertiseLoading")

package cn.daltefen.paper.advertise

import cn.daltefen.network.response.body.AdvertisingBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The ad behind one ad URL, marked with that URL ([AdPresenterImpl.fetch]), for lists that put
 * ads into their own items. Null for a blank URL or when the request fails. Runs on IO.
 */
suspend fun loadAdvertising(adUrl: String?): AdvertisingBody? {
    if (adUrl.isNullOrBlank()) return null
    return withContext(Dispatchers.IO) {
        runCatching {
            AdPresenterImpl.fetch(adUrl).blockingFirst()
        }.getOrNull()
    }
}
