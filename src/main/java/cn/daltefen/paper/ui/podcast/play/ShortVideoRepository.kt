/*
 * Each request goes to RemoteDataSource with the id last given to setContId and reports through
 * the caller's callbacks. The subscription is held in a CompositeDisposable that the owner's
 * ON_DESTROY clears, so no callback runs after destruction.
 */
package cn.daltefen.paper.ui.podcast.play

import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import cn.daltefen.paper.bean.ContDetailPage
import cn.daltefen.paper.data.remote2.RemoteDataSource
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.data.source.remote.net.observer.toApiException
import io.reactivex.disposables.CompositeDisposable

// Serves PodcastPlayActivity: holds the played content's id and loads its detail page.
class ShortVideoRepository(owner: LifecycleOwner) {

    private val disposables = CompositeDisposable()

    private var contId: String? = null

    init {
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) disposables.clear()
        })
    }

    fun setContId(contId: String?) {
        this.contId = contId
    }

    fun getContId(): String? = contId

    fun requestContent(onLoaded: (ContDetailPage?) -> Unit, onError: (ApiException) -> Unit) {
        // contId is passed as it stands, which is null if setContId was never called.
        disposables.add(RemoteDataSource.getInstance().getNewDetail(contId, null)
            .subscribe({ page: ContDetailPage ->
                if (TextUtils.equals("1", page.resultCode)) {
                    onLoaded(page)
                } else {
                    // Any other code becomes an ApiException; a null or non-numeric code such as
                    // "abc" maps to UNKNOWN_ERROR.
                    onError(ApiException(page.resultCode?.toIntOrNull() ?: ApiException.UNKNOWN_ERROR, page.resultMsg))
                }
            }, { error -> onError(error.toApiException()) }))
    }
}
