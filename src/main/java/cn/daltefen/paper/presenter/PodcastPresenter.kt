package cn.daltefen.paper.presenter

import androidx.lifecycle.LifecycleOwner
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.data.source.remote.net.observer.ApiException

// Serves PodcastActivity. The app's server interface names no request for the podcast stream, so
// loads end in the caller's error callback.
class PodcastPresenter(private val owner: LifecycleOwner) {

    /** [onLoaded] would get whether it was a refresh, the programs, whether more exist and the page title. */
    fun loadData(
        isRefresh: Boolean,
        onLoaded: (Boolean, ArrayList<StreamBody>, Boolean, String) -> Unit,
        onError: (ApiException) -> Unit
    ) {
        onError(ApiException(ApiException.UNKNOWN_ERROR, "no podcast stream request"))
    }
}
