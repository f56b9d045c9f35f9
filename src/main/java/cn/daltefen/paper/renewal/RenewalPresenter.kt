package cn.daltefen.paper.renewal

import androidx.lifecycle.LifecycleOwner
import cn.daltefen.paper.data.source.remote.net.observer.ApiException

// Serves AutoRenewalManageFragment. The app's server interface names no request for the user's
// auto-renewals or for cancelling one, so both end in the caller's error callback.
class RenewalPresenter(private val owner: LifecycleOwner) {

    fun loadData(
        isRefresh: Boolean,
        onLoaded: (Boolean, ArrayList<Any>, Boolean) -> Unit,
        onError: (ApiException) -> Unit
    ) {
        onError(ApiException(ApiException.UNKNOWN_ERROR, "no auto-renewal list request"))
    }

    fun cancelRenewal(onSuccess: () -> Unit, onError: (ApiException) -> Unit) {
        onError(ApiException(ApiException.UNKNOWN_ERROR, "no auto-renewal cancel request"))
    }
}
