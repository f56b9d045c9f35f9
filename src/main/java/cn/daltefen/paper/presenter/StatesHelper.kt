package cn.daltefen.paper.presenter

import androidx.fragment.app.Fragment
import cn.daltefen.network.response.body.DepthBody
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.logger.home.DepthLogger

// Loads the depth channel's pages for DepthFragment. The app's server interface names no depth-channel
// request, so every load ends in the caller's error callback.
class StatesHelper(private val host: Fragment, private val logger: DepthLogger) {

    fun load(
        refresh: Boolean,
        onLoaded: (DepthBody, Boolean, Boolean) -> Unit,
        onError: (ApiException) -> Unit
    ) {
        onError(ApiException(-1, "no depth channel request"))
    }
}
