package cn.daltefen.paper.ui.main.content.fragment.audiovisual

import androidx.lifecycle.LifecycleOwner
import cn.daltefen.network.response.body.AudioVisualBody
import cn.daltefen.paper.data.source.remote.net.observer.ApiException

// Serves AudioVisualFragment: loads the audio-visual page. The app's API names no endpoint for
// this page, so every request ends in the caller's error callback.
class AudioVisualLoader(owner: LifecycleOwner) {

    fun request(onSuccess: (AudioVisualBody) -> Unit, onError: (ApiException) -> Unit) {
        onError(ApiException(ApiException.UNKNOWN_ERROR, null, null, false))
    }
}
