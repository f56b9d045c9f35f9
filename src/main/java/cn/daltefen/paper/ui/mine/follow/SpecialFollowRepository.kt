package cn.daltefen.paper.ui.mine.follow

import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import androidx.lifecycle.LifecycleOwner

// Serves SpecialFragment. The app's server interface names no request for the followed specials in the item type it shows,
// so loads end in the caller's error callback.
class SpecialFollowRepository(private val owner: LifecycleOwner) {

    fun <T> load(
        isRefresh: Boolean,
        onResult: (Boolean, ArrayList<T>, Boolean) -> Unit,
        onError: (ApiException) -> Unit
    ) {
        onError(ApiException(ApiException.UNKNOWN_ERROR, "no followed specials request"))
    }
}
