package cn.daltefen.paper.ui.post.video.shortvideo

import cn.daltefen.network.response.body.ShortVideoDetailBody
import cn.daltefen.network.response.body.VideoDetailBody
import cn.daltefen.paper.data.source.remote.net.observer.ApiException

// Detail of a short-video series (ShortVideoDetailActivity): loads it and keeps the episode on screen.
// The tree names no server path for the short-video detail, so requestDetail reports an error through
// onError.
class DetailPresenter(
    @Suppress("UNUSED_PARAMETER") logger: Any,
    @Suppress("UNUSED_PARAMETER") source: String,
    @Suppress("UNUSED_PARAMETER") pageType: Int,
    @Suppress("UNUSED_PARAMETER") owner: Any
) {

    /** The episode the user is on; later calls act on it. */
    private var currentBody: VideoDetailBody? = null

    fun requestDetail(
        contId: String?,
        startIndex: String?,
        onSuccess: (ShortVideoDetailBody?) -> Unit,
        onError: (ApiException) -> Unit
    ) {
        onError(ApiException(ApiException.UNKNOWN_ERROR, "short video detail is not available"))
    }

    fun setCurrentBody(body: VideoDetailBody?) {
        currentBody = body
    }
}
