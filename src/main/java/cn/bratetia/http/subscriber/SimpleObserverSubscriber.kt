/*
 * Plain Observer base that logs each RxJava callback and forwards it. The subscription's
 * Disposable goes to onPreExecute, values go to doNext, errors are converted to ApiException and
 * logged before reaching doError, and completion goes to onPostExecute. The callbacks are marked
 * CallSuper so that overriding subclasses keep this forwarding.
 */
package cn.bratetia.http.subscriber

import androidx.annotation.CallSuper
import androidx.annotation.Keep
import cn.daltefen.paper.lib.log.Logger
import io.reactivex.disposables.Disposable
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.data.source.remote.net.observer.toApiException
import io.reactivex.Observer

/**
 * 不知名 Observer 的简单处理
 */
@Keep
abstract class SimpleObserverSubscriber<T : Any> :
    Observer<T>,
    DisposableAware<T> {
    @CallSuper
    override fun onSubscribe(disposable: Disposable) {
        Logger.log("onSubscribe")
        onPreExecute(disposable)
    }

    @CallSuper
    override fun onNext(t: T) {
        Logger.log("onNext")
        doNext(t)
    }

    @CallSuper
    override fun onError(throwable: Throwable) {
        throwable.toApiException().apply {
            Logger.logError(this)
            doError(this)
        }
    }

    @CallSuper
    override fun onComplete() {
        Logger.log("onComplete")
        onPostExecute()
    }

    abstract override fun doError(exception: ApiException)

    abstract override fun doNext(body: T)

    /**
     * Registers the upstream Disposable through addDisposable. An override that skips super leaves
     * it unregistered.
     */
    open fun onPreExecute(disposable: Disposable) {
        super.addDisposable(disposable)
    }

    open fun onPostExecute() {
        Logger.log("onPostExecute")
    }
}
