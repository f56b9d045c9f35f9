/*
 * Fetches the service page body on an IO thread and delivers it on the main thread, or delivers
 * the error after converting it to an ApiException. Every request is added to one
 * CompositeDisposable. A lifecycle observer clears that container when the owner is destroyed, so
 * callers never need to release the loader themselves.
 */
package cn.daltefen.paper.ui.fuwupai

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import cn.daltefen.network.response.body.FuWuPaiBody
import cn.daltefen.paper.config.AppConfig
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.data.source.remote.net.observer.toApiException
import cn.daltefen.paper.logger.fwp.FuWuPaiLogger
import cn.daltefen.paper.util.cache2.RxCacheUtils
import io.reactivex.disposables.CompositeDisposable

// Serves FuWuPaiFragment: the service page (fuwupaiContList.jsp). Requests end with the owner.
class FuWuPaiLoader(private val owner: LifecycleOwner, private val logger: FuWuPaiLogger) {

    private val disposables = CompositeDisposable()

    init {
        // Only ON_DESTROY is handled. clear() disposes the held requests but, unlike dispose(),
        // leaves the container able to take new ones.
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) disposables.clear()
        })
    }

    /**
     * A call does not cancel an earlier one, so two quick calls can both reach onSuccess.
     */
    fun load(onSuccess: (FuWuPaiBody) -> Unit, onError: (ApiException) -> Unit) {
        disposables.add(AppConfig.getApi().getFuWuPaiPage()
            .compose(RxCacheUtils.ioToMain())
            .subscribe({ body -> onSuccess(body) }, { error -> onError(error.toApiException()) }))
    }
}
