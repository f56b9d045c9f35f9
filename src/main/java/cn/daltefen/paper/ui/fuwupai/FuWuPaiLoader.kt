package cn.daltefen.paper.ui.fuwupai

import androidx.lifecycle.LifecycleOwner
import cn.daltefen.network.response.body.FuWuPaiBody
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.logger.fwp.FuWuPaiLogger

// Serves FuWuPaiFragment. The app's server interface names no request for the service page,
// so loads end in the caller's error callback.
class FuWuPaiLoader(private val owner: LifecycleOwner, private val logger: FuWuPaiLogger) {

    fun load(onSuccess: (FuWuPaiBody) -> Unit, onError: (ApiException) -> Unit) {
        onError(ApiException(ApiException.UNKNOWN_ERROR, "no service page request"))
    }
}
