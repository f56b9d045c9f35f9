package cn.daltefen.paper.presenter

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import cn.daltefen.network.response.body.DepthBody
import cn.daltefen.paper.config.AppConfig
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.data.source.remote.net.observer.toApiException
import cn.daltefen.paper.lib.task.TimerScheduler
import cn.daltefen.paper.logger.home.DepthLogger
import io.reactivex.disposables.CompositeDisposable

/**
 * Loads the depth channel's pages for DepthFragment, page by page, a refresh from the first page.
 * A request still running when [host] is destroyed is dropped.
 */
class StatesHelper(private val host: Fragment, private val logger: DepthLogger) {

    private val disposables = CompositeDisposable()

    private var nextPage = 1

    init {
        host.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) disposables.clear()
        })
    }

    /** [onLoaded] gets the page, whether it was a refresh and whether more pages follow. */
    fun load(
        refresh: Boolean,
        onLoaded: (DepthBody, Boolean, Boolean) -> Unit,
        onError: (ApiException) -> Unit
    ) {
        val page = if (refresh) 1 else nextPage
        disposables.add(AppConfig.getApiService().getDepthChannel(page)
            .compose(TimerScheduler.io2main())
            .subscribe({ result ->
                val body = result.data
                if (!result.isOk() || body == null) {
                    onError(ApiException(result.code, result.desc))
                } else {
                    nextPage = page + 1
                    onLoaded(body, refresh, body.pageInfo?.hasNext == true)
                }
            }, { error -> onError(error.toApiException()) }))
    }
}
