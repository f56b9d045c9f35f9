package cn.daltefen.paper.ui.studio.detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import cn.daltefen.network.response.body.StudioDetailBody
import cn.daltefen.paper.config.AppConfig
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.data.source.remote.net.observer.toApiException
import cn.daltefen.paper.lib.task.TimerScheduler
import io.reactivex.disposables.CompositeDisposable

/**
 * Serves StudioDetailActivity: a studio's detail with its contents page by page, a refresh from the first page.
 * Requests still running when [owner] is destroyed are dropped.
 */
class StudioDetailPresenter(private val owner: LifecycleOwner) {

    private val disposables = CompositeDisposable()

    private var nextPage = 1

    init {
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) disposables.clear()
        })
    }

    /** [onData] gets whether it was a refresh, the page and whether more pages exist. */
    fun requestData(
        refresh: Boolean,
        contId: String,
        onData: (Boolean, StudioDetailBody?, Boolean) -> Unit,
        onError: (ApiException) -> Unit
    ) {
        val page = if (refresh) 1 else nextPage
        disposables.add(AppConfig.getApiService().getStudioDetail(contId, page)
            .compose(TimerScheduler.io2main())
            .subscribe({ result ->
                if (!result.isOk()) {
                    onError(ApiException(result.code, result.desc))
                } else {
                    nextPage = page + 1
                    onData(refresh, result.data, result.data?.pageInfo?.hasNext == true)
                }
            }, { error -> onError(error.toApiException()) }))
    }
}
