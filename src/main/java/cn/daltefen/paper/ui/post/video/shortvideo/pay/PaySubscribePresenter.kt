package cn.daltefen.paper.ui.post.video.shortvideo.pay

import androidx.lifecycle.LifecycleOwner
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.data.source.remote.net.observer.getErrorMessage

// Loads the list shown after a short-video series was bought (ShortVideoPaySuccessActivity). The app's API
// names no path for this list, so every request ends in the error callback.
class PaySubscribePresenter(private val owner: LifecycleOwner) {

    fun loadData(
        isRefresh: Boolean,
        cont_id: String?,
        consumer: (ArrayList<Any?>, Boolean, Boolean) -> Unit,
        consumer1: (ApiException) -> Unit
    ) {
        val code = ApiException.UNKNOWN_ERROR
        consumer1(ApiException(code, getErrorMessage(code, null)))
    }
}
