package cn.daltefen.paper.mb

import androidx.lifecycle.LifecycleOwner
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.data.source.remote.net.observer.ApiException

// Loads the home short-video channel's stream pages for HomeShortVideoFragment. The app's server
// interface names no request for this stream, so loads end in the caller's error callback and no
// further page is offered.
class StreamLoader(private val owner: LifecycleOwner, private val logger: Any?) {

    fun load(onLoaded: (ArrayList<StreamBody>) -> Unit, onError: (Exception) -> Unit) {
        onError(ApiException(-1, "no short video stream request"))
    }

    fun loadMore(onLoaded: (ArrayList<StreamBody>) -> Unit, onError: (Exception) -> Unit) {
        onError(ApiException(-1, "no short video stream request"))
    }

    fun hasMore(): Boolean = false
}
