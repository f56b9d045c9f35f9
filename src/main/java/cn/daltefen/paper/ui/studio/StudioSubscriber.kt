package cn.daltefen.paper.ui.studio

import cn.daltefen.network.response.body.ShareBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.data.source.remote.net.observer.getErrorMessage
import androidx.lifecycle.LifecycleOwner

// Loads the studio page's list for StudioActivity. The app's API names no path for this list, so every
// request ends in the error callback (the page then shows its error state).
class StudioSubscriber(private val owner: LifecycleOwner) {

    fun request(
        isRefresh: Boolean,
        onData: (Boolean, ArrayList<StreamBody>, ShareBody?, Boolean) -> Unit,
        onError: (ApiException) -> Unit
    ) {
        val code = ApiException.UNKNOWN_ERROR
        onError(ApiException(code, getErrorMessage(code, null)))
    }
}
