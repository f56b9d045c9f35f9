/*
 * loadPrograms asks for page 1 on a refresh and nextPage otherwise. It moves nextPage forward only
 * when the server reports success, so a failed page is requested again next time. toggleFollow
 * sends the opposite of the current follow state. Both requests go through TimerScheduler.io2main
 * and share one CompositeDisposable, which the owner's ON_DESTROY clears.
 */
package cn.daltefen.paper.ui.podcast.section

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import cn.daltefen.paper.bean.PodcastInfoBody
import cn.daltefen.paper.config.AppConfig
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.data.source.remote.net.observer.toApiException
import cn.daltefen.paper.lib.task.TimerScheduler
import io.reactivex.disposables.CompositeDisposable

/**
 * Serves PodcastSectionActivity: the podcast [contId] with its programs page by page, and
 * following it. Requests still running when [owner] is destroyed are dropped.
 */
class PodcastSectionPresenter(private val contId: String?, private val owner: LifecycleOwner) {

    private val disposables = CompositeDisposable()

    private var nextPage = 1

    init {
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) disposables.clear()
        })
    }

    fun loadPrograms(
        isRefresh: Boolean,
        onLoaded: (Boolean, PodcastInfoBody?) -> Unit,
        onError: (ApiException) -> Unit
    ) {
        val page = if (isRefresh) 1 else nextPage
        // A null contId is sent as an empty string.
        disposables.add(AppConfig.getApiService().getPodcastPrograms(contId.orEmpty(), page)
            .compose(TimerScheduler.io2main())
            .subscribe({ result ->
                if (!result.isOk()) {
                    onError(ApiException(result.code, result.desc))
                } else {
                    // nextPage is set from the page requested, not incremented, so a refresh
                    // resets it: after a refresh, nextPage is 2.
                    nextPage = page + 1
                    // result.data may be null even when the server reports success; it is passed
                    // on as it is.
                    onLoaded(isRefresh, result.data)
                }
            }, { error -> onError(error.toApiException()) }))
    }

    /** Follows the podcast, or unfollows it when [followed]. */
    fun toggleFollow(
        followed: Boolean,
        contId: String?,
        onSuccess: () -> Unit,
        onError: (ApiException) -> Unit
    ) {
        // The flag is "0" when the podcast is already followed and "1" otherwise. The contId
        // parameter here, not the constructor's, names the podcast.
        disposables.add(AppConfig.getApiService().followPodcast(contId.orEmpty(), if (followed) "0" else "1")
            .compose(TimerScheduler.io2main())
            .subscribe({ result ->
                if (result.isOk()) onSuccess() else onError(ApiException(result.code, result.desc))
            }, { error -> onError(error.toApiException()) }))
    }
}
