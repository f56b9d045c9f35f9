/*
 * Fetches a single letter with getLetterInfo and converts it into a LetterBody through
 * LetterContentPresenter.toBody. The subscriptions sit in a CompositeDisposable that is cleared
 * when the owner reaches ON_DESTROY. A reply arriving after that therefore calls neither callback.
 */
package cn.daltefen.paper.ui.mine.message.letter.details

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import cn.daltefen.network.response.body.LetterBody
import cn.daltefen.paper.data.remote2.RemoteDataSource
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.data.source.remote.net.observer.getErrorMessage
import cn.daltefen.paper.data.source.remote.net.observer.toApiException
import cn.daltefen.paper.ui.mine.message.letter.LetterContentPresenter
import io.reactivex.disposables.CompositeDisposable

// Loads one letter (LetterDetailsActivity) by its id, as a LetterBody.
class LetterDetailsPresenter(owner: LifecycleOwner) {

    private val disposables = CompositeDisposable()

    init {
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) disposables.clear()
        })
    }

    fun loadDetails(letterId: String?, onData: (LetterBody) -> Unit, onError: (ApiException) -> Unit) {
        disposables.add(
            RemoteDataSource.getInstance().getLetterInfo(letterId).subscribe({ page ->
                val body = LetterContentPresenter.toBody(page.letter)
                // A reply with no letter gives null here. That case is reported as an
                // UNKNOWN_ERROR ApiException, with a message built from the reply's resultMsg,
                // instead of as data.
                if (body != null) onData(body)
                else onError(ApiException(ApiException.UNKNOWN_ERROR, getErrorMessage(ApiException.UNKNOWN_ERROR, page.resultMsg)))
            }, { e -> onError(e.toApiException()) })
        )
    }
}
