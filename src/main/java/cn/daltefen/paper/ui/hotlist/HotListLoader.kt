package cn.daltefen.paper.ui.hotlist

import androidx.lifecycle.LifecycleOwner
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.data.source.remote.net.observer.ApiException

// Serves HotListActivity. The app's server interface names no request for the hot list page in this
// form (a StreamBody, general or health list), so loads end in the caller's error callback.
class HotListLoader(private val owner: LifecycleOwner) {

    fun load(onSuccess: (StreamBody?) -> Unit, onError: (ApiException) -> Unit, isHealthHot: Boolean) {
        onError(ApiException(ApiException.UNKNOWN_ERROR, "no hot list request"))
    }
}
