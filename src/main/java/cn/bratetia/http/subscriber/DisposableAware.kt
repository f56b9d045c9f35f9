package cn.bratetia.http.subscriber

import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import io.reactivex.disposables.Disposable

/**
 * A subscriber that hands over its subscription and receives a body or an [ApiException].
 */
interface DisposableAware<T> {

    /** Called with the subscription when it starts; nothing is kept unless an implementer keeps it. */
    fun addDisposable(disposable: Disposable) {
    }

    fun doNext(body: T)

    fun doError(exception: ApiException)
}
