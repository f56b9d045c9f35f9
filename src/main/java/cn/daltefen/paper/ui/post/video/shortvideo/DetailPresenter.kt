/*
 * Fetches a short-video series' detail through the shared API client, on an IO-to-main scheduler,
 * and hands either the body or an ApiException to the caller's callbacks. Every request's
 * subscription goes into one CompositeDisposable. That container is cleared when the owner, if it
 * is a LifecycleOwner, reaches onDestroy, so pending results stop arriving. The episode given to
 * setCurrentBody is kept in its own field.
 */
package cn.daltefen.paper.ui.post.video.shortvideo

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import cn.daltefen.network.response.ApiResult
import cn.daltefen.network.response.body.ShortVideoDetailBody
import cn.daltefen.network.response.body.VideoDetailBody
import cn.daltefen.paper.data.api2.ApiClient
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.data.source.remote.net.observer.getErrorMessage
import cn.daltefen.paper.data.source.remote.net.observer.toApiException
import cn.daltefen.paper.util.cache2.RxCacheUtils
import io.reactivex.disposables.CompositeDisposable

// Detail of a short-video series (ShortVideoDetailActivity): loads it and keeps the episode on screen.
class DetailPresenter(
    @Suppress("UNUSED_PARAMETER") logger: Any,
    @Suppress("UNUSED_PARAMETER") source: String,
    @Suppress("UNUSED_PARAMETER") pageType: Int,
    owner: Any
) {

    /**
     * clear() disposes every pending request but leaves the container usable, so a request made
     * after onDestroy still subscribes.
     */
    private val disposables = CompositeDisposable()

    /** The episode the user is on; later calls act on it. */
    private var currentBody: VideoDetailBody? = null

    /**
     * An owner that is not a LifecycleOwner gets no observer, and its requests are then not
     * disposed by this class.
     */
    init {
        (owner as? LifecycleOwner)?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) = disposables.clear()
        })
    }

    /** The series of [contId] with its episodes from [startIndex]; a refusal goes to [onError]. */
    fun requestDetail(
        contId: String?,
        startIndex: String?,
        onSuccess: (ShortVideoDetailBody?) -> Unit,
        onError: (ApiException) -> Unit
    ) {
        // A non-ok result becomes an ApiException whose message getErrorMessage builds from the
        // code and desc. A thrown error is converted by toApiException instead.
        disposables.add(ApiClient.getInstance().getShortPlayDetail(contId, startIndex)
            .compose(RxCacheUtils.ioToMain())
            .subscribe({ result: ApiResult<ShortVideoDetailBody> ->
                if (result.isOk()) {
                    // data may be null even when the result is ok; onSuccess receives it as is.
                    onSuccess(result.data)
                } else {
                    onError(ApiException(result.code, getErrorMessage(result.code, result.desc)))
                }
            }, { error -> onError(error.toApiException()) }))
    }

    fun setCurrentBody(body: VideoDetailBody?) {
        currentBody = body
    }
}
