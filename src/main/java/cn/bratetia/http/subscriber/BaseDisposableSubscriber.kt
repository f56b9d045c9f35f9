/*
 * Base RxJava observer that checks connectivity when a subscription starts, logs each callback,
 * and routes results into doNext, doError and onPostExecute. onStart runs the NetworkChecker test
 * only if the context can still be reached through its weak reference. When the check fails, it
 * hands an ApiException with code 62011 to onNetworkAvailableClosed, which by default disposes
 * this observer. Errors pass through toApiException before reaching doError, so subclasses always
 * receive an ApiException.
 */
package cn.bratetia.http.subscriber

import cn.daltefen.paper.data.source.remote.net.observer.getErrorMessage
import android.content.Context
import android.net.ConnectivityManager
import cn.daltefen.paper.lib.log.Logger
import io.reactivex.observers.DisposableObserver
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.data.source.remote.net.observer.toApiException
import java.lang.ref.WeakReference

/**
 * 有新订阅进来检查网络是否有效
 * */
abstract class BaseDisposableSubscriber<T: Any> @JvmOverloads constructor(
    context: Context?,
    private val compositeDisposable: io.reactivex.disposables.CompositeDisposable? = null
) : DisposableObserver<T>(), DisposableAware<T> {

    // 弱引用避免持有 context
    private val contextRef: WeakReference<Context>? = context?.let { WeakReference(it) }

    // 订阅开始时调用
    override fun onStart() {
        super.onStart()
        Logger.log("---------------- onStart ----------------")
        // When the context is null or has already been collected, the network check is skipped and
        // the subscription goes ahead.
        contextRef?.get()?.let { context ->
            if (!NetworkChecker.isNetworkAvailable(context)) {
                val message = getErrorMessage(62011, null)
                onNetworkAvailableClosed(
                    ApiException(
                        62011,
                        message,
                        RuntimeException(message),
                        false
                )
                )
            }
        }
        // This runs whether or not the network check just above disposed this observer.
        addDisposable(this)
    }

    /**
     * Override this to react to missing connectivity. The default disposes this observer, which
     * cancels its upstream subscription.
     */
    open fun onNetworkAvailableClosed(throwable: Throwable) {
        Logger.log("---------------- onNetworkAvailableClosed ----------------")
        this.dispose()
    }

    override fun onComplete() {
        Logger.log("---------------- onComplete ----------------")
        onPostExecute()
    }

    override fun onError(throwable: Throwable) {
        Logger.log("---------------- onError ----------------")
        doError(throwable.toApiException())
    }

    override fun onNext(value: T) {
        Logger.log("---------------- onNext ----------------")
        doNext(value)
    }

    open fun onPostExecute() {
        Logger.log("---------------- onPostExecute ----------------")
    }

    companion object NetworkChecker {
        fun isNetworkAvailable(context: Context): Boolean {
            val connectivityManager =
                context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            // Returns false when the connectivity service is missing, when there is no active
            // network, or when that network is not available.
            return connectivityManager?.activeNetworkInfo?.isAvailable == true
        }
    }

}
