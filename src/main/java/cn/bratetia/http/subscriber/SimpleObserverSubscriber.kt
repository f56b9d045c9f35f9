package cn.bratetia.http.subscriber

import androidx.annotation.CallSuper
import androidx.annotation.Keep
import b1.Logger
import bz.c_2
import w1.ApiException
import x1.toApiException
import yy.r_2

/**
 * 不知名 Observer 的简单处理
 */
@Keep
abstract class SimpleObserverSubscriber<T : Any> :
    r_2<T>,
    DisposableAware<T> {
    @CallSuper
    override fun onSubscribe(disposable: c_2) {
        Logger.log("onSubscribe")
        // Overrides of onPreExecute must call super, or the disposable is never passed to
        // addDisposable.
        onPreExecute(disposable)
    }

    @CallSuper
    override fun onNext(t: T) {
        Logger.log("onNext")
        doNext(t)
    }

    @CallSuper
    override fun onError(throwable: Throwable) {
        // The same converted exception is both logged and given to doError.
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

    open fun onPreExecute(disposable: c_2) {
        super.addDisposable(disposable)
    }

    open fun onPostExecute() {
        Logger.log("onPostExecute")
    }
}
