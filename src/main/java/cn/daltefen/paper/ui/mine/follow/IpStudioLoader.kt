package cn.daltefen.paper.ui.mine.follow

import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import androidx.lifecycle.LifecycleOwner

// Serves IpStudioByFollowFragment. The app's server interface names no request for the followed studios,
// so loads end in the caller's error callback.
class IpStudioLoader(private val owner: LifecycleOwner) {

    fun load(
        isRefresh: Boolean,
        onSuccess: (Boolean, ArrayList<Any>, Boolean) -> Unit,
        onError: (ApiException) -> Unit
    ) {
        onError(ApiException(ApiException.UNKNOWN_ERROR, "no followed studios request"))
    }
}
