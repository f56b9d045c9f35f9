package cn.bratetia.http.subscriber

import cn.bratetia.http.model.IResult
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.data.source.remote.net.observer.getErrorMessage
import cn.daltefen.paper.data.source.remote.net.observer.toApiException
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Observer of a server envelope: an ok envelope goes to onSuccess with its body, any other
 * envelope or stream error goes to onFailure (which passes it on to onError).
 * The subscription joins [disposables] when one is given.
 */
abstract class ApiSubscriber<T> @JvmOverloads constructor(
    private val disposables: CompositeDisposable? = null
) : Observer<IResult<T>> {

    override fun onSubscribe(d: Disposable) {
        disposables?.add(d)
    }

    override fun onNext(result: IResult<T>) {
        if (result.isOk()) {
            onSuccess(result.body, result.apiCode, result.displayMessage, result.requestId)
        } else {
            val message = getErrorMessage(result.apiCode, result.displayMessage)
            onFailure(result.apiCode, message, result.requestId,
                ApiException(result.apiCode, message, null, true))
        }
    }

    override fun onError(e: Throwable) {
        val exception = e.toApiException()
        onFailure(exception.code, exception.errorMessage ?: "", "", exception)
    }

    override fun onComplete() {
    }

    open fun onFailure(code: Int, message: String, requestId: String, e: ApiException) {
        onError(code, message, requestId, e)
    }

    open fun onError(code: Int, message: String, requestId: String, detailException: ApiException) {
    }

    abstract fun onSuccess(body: T?, code: Int, message: String, requestId: String)
}
