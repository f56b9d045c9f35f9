@file:JvmName("AdvertiseLoading")

package cn.daltefen.paper.advertise

import cn.daltefen.network.response.body.AdvertisingBody
import cn.daltefen.paper.config.AppConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The ad behind one ad URL, marked with that URL (as [AdPresenterImpl] does), for lists that put
 * ads into their own items. Null for a blank URL or when the request fails. Runs on IO.
 */
suspend fun loadAdvertising(adUrl: String?): AdvertisingBody? {
    if (adUrl.isNullOrBlank()) return null
    return withContext(Dispatchers.IO) {
        runCatching {
            AppConfig.getApi().fetchAdvertisingByUrl(adUrl).blockingFirst()
                .apply { setOriginalUrl(adUrl) }
        }.getOrNull()
    }
}
