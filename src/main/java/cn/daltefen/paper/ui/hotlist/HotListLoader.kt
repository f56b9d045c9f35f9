/*
 * Loads the hot-list page and passes it back through TimerScheduler.io2main, which ties each
 * request to the owner's lifecycle. The observer added in init clears the shared
 * CompositeDisposable on ON_DESTROY. That disposes any request still in flight, so neither
 * callback runs after the owner ends.
 */
package cn.daltefen.paper.ui.hotlist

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
 * Serves HotListActivity: the hot-list page as one stream, the general or the health lists. A
 * request still running when [owner] is destroyed is dropped.
 */
class HotListLoader(owner: LifecycleOwner) {

    private val disposables = CompositeDisposable()

    init {
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) disposables.clear()
        })
    }

    fun load(onSuccess: (StreamBody?) -> Unit, onError: (ApiException) -> Unit, isHealthHot: Boolean) {
        // The page is picked by a flag string: "1" for the health lists and "0" otherwise.
        disposables.add(AppConfig.getApiService().getHotListPage(if (isHealthHot) "1" else "0")
            .compose(TimerScheduler.io2main())
            .subscribe({ result ->
                if (result.isOk()) {
                    onSuccess(result.data)
                } else {
                    onError(ApiException(result.code, result.desc))
                }
            }, { error -> onError(error.toApiException()) }))
    }
}
