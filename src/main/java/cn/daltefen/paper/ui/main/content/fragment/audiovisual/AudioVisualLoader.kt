/*
 * Each request() call subscribes to the audio-visual list request composed with
 * RxCacheUtils.ioToMain and hands the body or an ApiException to the caller's callbacks. All
 * subscriptions share one CompositeDisposable, which a lifecycle observer clears on ON_DESTROY.
 */
package cn.daltefen.paper.ui.main.content.fragment.audiovisual

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import cn.daltefen.network.response.body.AudioVisualBody
import cn.daltefen.paper.config.AppConfig
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.data.source.remote.net.observer.toApiException
import cn.daltefen.paper.util.cache2.RxCacheUtils
import io.reactivex.disposables.CompositeDisposable

// Serves AudioVisualFragment: loads the audio-visual page (audioVisualContList.jsp). Requests end
// with the owner.
class AudioVisualLoader(owner: LifecycleOwner) {

    private val disposables = CompositeDisposable()

    init {
        // clear() disposes the pending subscriptions but leaves the container usable, so a request
        // made after destruction is still added and runs.
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) disposables.clear()
        })
    }

    fun request(onSuccess: (AudioVisualBody) -> Unit, onError: (ApiException) -> Unit) {
        // Every call adds a new subscription without cancelling earlier ones, so two quick calls
        // can both reach onSuccess.
        disposables.add(AppConfig.getApi().getAudioVisualContList()
            .compose(RxCacheUtils.ioToMain())
            .subscribe({ body -> onSuccess(body) }, { error -> onError(error.toApiException()) }))
    }
}
