package cn.daltefen.paper.ui.podcast.agg

import androidx.lifecycle.LifecycleOwner
import cn.daltefen.network.response.body.ShareBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.data.source.remote.net.observer.ApiException

// Serves PodcastAggregationFragment. The app's server interface names no request for the podcast
// aggregation page, so loads end in the caller's error callback.
class PodcastAggLoader(private val owner: LifecycleOwner) {

    /** [onData] gets whether it was a refresh, the items, the page's share info and whether more exist. */
    fun load(
        forceRefresh: Boolean,
        onData: (Boolean, ArrayList<StreamBody>, ShareBody?, Boolean) -> Unit,
        onError: (ApiException) -> Unit
    ) {
        onError(ApiException(ApiException.UNKNOWN_ERROR, "no podcast aggregation request"))
    }
}
