package cn.daltefen.paper.ui.mine.follow

import cn.daltefen.network.response.body.TopicBody
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import androidx.lifecycle.LifecycleOwner

// Serves TopicFollowFragment. The app's server interface names no request for the followed topics in this form,
// so loads end in the caller's error callback.
class TopicDataLoader(private val owner: LifecycleOwner) {

    /** [onSuccess] gets whether it was a refresh, the topics and whether more exist. */
    fun load(
        isRefresh: Boolean,
        onSuccess: (Boolean, ArrayList<TopicBody>, Boolean) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        onError(ApiException(ApiException.UNKNOWN_ERROR, "no followed topics request"))
    }
}
