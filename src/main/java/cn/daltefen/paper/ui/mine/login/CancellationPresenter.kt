/*
 * Each request runs on the io scheduler and is answered on the main thread, and its subscription
 * is kept in one CompositeDisposable that the owner's onDestroy clears. loadNotice turns the
 * notice reply into content or a load error, and requestCancellation turns the check reply,
 * success or failure, into an ApiResult for onResult.
 */
package cn.daltefen.paper.ui.mine.login

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import cn.daltefen.network.response.ApiResult
import cn.daltefen.paper.bean.AboutPaperBody
import cn.daltefen.paper.data.api2.ApiClient
import cn.daltefen.paper.data.observer.ServerException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Loads the account-cancellation notice and sends the cancellation check; results go to
 * [callback]. Requests still running when the screen is destroyed are dropped.
 */
class CancellationPresenter(owner: LifecycleOwner, private val callback: CancellationCallback) {
    private val disposables = CompositeDisposable()

    init {
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            // clear disposes the held requests so no callback reaches a destroyed screen, and it
            // leaves the composite usable for later adds.
            override fun onDestroy(owner: LifecycleOwner) = disposables.clear()
        })
    }

    fun loadNotice(url: String) {
        disposables.add(ApiClient.getInstance().fetchCancellationNoticeByUrl(url)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ notice ->
                if (notice.resultCode == "1") {
                    val info = notice.aboutInfo
                    callback.onContentLoaded(AboutPaperBody(info?.introduction, null, null, null, info?.title))
                } else {
                    // Any resultCode but "1", null included, ends here.
                    callback.onLoadError(5, ServerException(notice.resultCode, notice.resultMsg))
                }
            }, { callback.onLoadError(2, it) }))
    }

    fun requestCancellation() {
        disposables.add(ApiClient.getInstance().checkCancellation()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A code of "1" becomes 1, and a missing or non-numeric code becomes -1; a request
                // error also gives -1, with the throwable's message and no req_id.
                callback.onResult(ApiResult<Any>(it.resultCode?.toIntOrNull() ?: -1, null, it.resultMsg, null, it.req_id))
            }, { callback.onResult(ApiResult<Any>(-1, null, it.message, null, null)) }))
    }
}
