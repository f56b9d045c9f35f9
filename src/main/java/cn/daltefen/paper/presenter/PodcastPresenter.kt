package cn.daltefen.paper.presenter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.config.AppConfig
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.data.source.remote.net.observer.toApiException
import cn.daltefen.paper.lib.task.TimerScheduler
import io.reactivex.disposables.CompositeDisposable

/**
 * Serves PodcastActivity: the podcast list page by page, a refresh from the first page. A request
 * still running when [owner] is destroyed is dropped.
 */
class PodcastPresenter(private val owner: LifecycleOwner) {

    private val disposables = CompositeDisposable()

    private var nextPage = 1

    init {
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) disposables.clear()
        })
    }

    /** [onLoaded] gets whether it was a refresh, the programs, whether more exist and the page title. */
    fun loadData(
        isRefresh: Boolean,
        onLoaded: (Boolean, ArrayList<StreamBody>, Boolean, String) -> Unit,
        onError: (ApiException) -> Unit
    ) {
        val page = if (isRefresh) 1 else nextPage
        disposables.add(AppConfig.getApiService().getPodcastList(page)
            .compose(TimerScheduler.io2main())
            .subscribe({ result ->
                val body = result.data
                if (!result.isOk() || body == null) {
                    onError(ApiException(result.code, result.desc))
                } else {
                    nextPage = page + 1
                    val pageInfo = body.pageInfo
                    onLoaded(isRefresh, pageInfo?.list ?: ArrayList(), pageInfo?.hasNext == true, body.title.orEmpty())
                }
            }, { error -> onError(error.toApiException()) }))
    }
}
