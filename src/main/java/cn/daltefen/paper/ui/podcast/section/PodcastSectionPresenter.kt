package cn.daltefen.paper.ui.podcast.section

import androidx.lifecycle.LifecycleOwner
import cn.daltefen.paper.bean.PodcastInfoBody
import cn.daltefen.paper.data.source.remote.net.observer.ApiException

// Serves PodcastSectionActivity. The app's server interface names no request for a podcast
// section's programs or for following a podcast, so both end in the caller's error callback.
class PodcastSectionPresenter(private val contId: String?, private val owner: LifecycleOwner) {

    fun loadPrograms(
        isRefresh: Boolean,
        onLoaded: (Boolean, PodcastInfoBody?) -> Unit,
        onError: (ApiException) -> Unit
    ) {
        onError(ApiException(ApiException.UNKNOWN_ERROR, "no podcast programs request"))
    }

    /** Follows the podcast, or unfollows it when [followed]. */
    fun toggleFollow(
        followed: Boolean,
        contId: String?,
        onSuccess: () -> Unit,
        onError: (ApiException) -> Unit
    ) {
        onError(ApiException(ApiException.UNKNOWN_ERROR, "no podcast follow request"))
    }
}
