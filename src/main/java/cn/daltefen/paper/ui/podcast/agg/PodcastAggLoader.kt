package cn.daltefen.paper.ui.podcast.agg

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import cn.daltefen.network.response.body.ShareBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.config.AppConfig
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.data.source.remote.net.observer.toApiException
import cn.daltefen.paper.lib.task.TimerScheduler
import io.reactivex.disposables.CompositeDisposable

/**
 * Serves PodcastAggregationFragment: the podcast aggregation page by page, a forced refresh from
 * the first page. A request still running when [owner] is destroyed is dropped.
 */
class PodcastAggLoader(private val owner: LifecycleOwner) {

    private val disposables = CompositeDisposable()

    private var nextPage = 1

    init {
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) disposables.clear()
        })
    }

    /** [onData] gets whether it was a refresh, the items, the page's share info and whether more exist. */
    fun load(
        forceRefresh: Boolean,
        onData: (Boolean, ArrayList<StreamBody>, ShareBody?, Boolean) -> Unit,
        onError: (ApiException) -> Unit
    ) {
        val page = if (forceRefresh) 1 else nextPage
        disposables.add(AppConfig.getApiService().getPodcastAggregation(page)
            .compose(TimerScheduler.io2main())
            .subscribe({ result ->
                val body = result.data
                if (!result.isOk() || body == null) {
                    onError(ApiException(result.code, result.desc))
                } else {
                    nextPage = page + 1
                    val pageInfo = body.pageInfo
                    onData(forceRefresh, pageInfo?.list ?: ArrayList(), body.shareInfo, pageInfo?.hasNext == true)
                }
            }, { error -> onError(error.toApiException()) }))
    }
}
