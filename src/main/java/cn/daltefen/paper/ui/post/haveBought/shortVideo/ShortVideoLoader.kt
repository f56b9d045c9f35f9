package cn.daltefen.paper.ui.post.haveBought.shortVideo

import androidx.lifecycle.LifecycleOwner
import cn.daltefen.paper.data.source.remote.net.observer.ApiException

// Serves HaveBoughtShortVideoFragment (bought short videos and hot ones). The tree names no server
// path for the bought short-video list, so load() reports an error through onError.
class ShortVideoLoader(@Suppress("UNUSED_PARAMETER") owner: LifecycleOwner) {

    /** [onData] gets the refresh flag, the bought videos, the hot videos and whether more pages follow. */
    fun load(
        refresh: Boolean,
        onData: (Boolean, ArrayList<Any>, ArrayList<Any>, Boolean) -> Unit,
        onError: (ApiException) -> Unit
    ) {
        onError(ApiException(ApiException.UNKNOWN_ERROR, "bought short video list is not available"))
    }
}
