package cn.daltefen.paper.ui.main.pph.child

import androidx.lifecycle.LifecycleOwner
import cn.daltefen.network.response.body.UserBody
import cn.daltefen.paper.data.source.remote.net.observer.ApiException

// Serves PPHMediaFragment ("1") and PPHPaiKeFragment ("0"). The app's server interface names no request
// for these account lists, so loads end in the caller's error callback.
class PPHChildLoader(private val type: String, private val owner: LifecycleOwner) {

    /** [onSuccess] gets whether it was a refresh, the accounts and whether it was the first page. */
    fun load(
        isRefresh: Boolean,
        onSuccess: (Boolean, ArrayList<UserBody>, Boolean) -> Unit,
        onError: (ApiException) -> Unit
    ) {
        onError(ApiException(ApiException.UNKNOWN_ERROR, "no account list request"))
    }
}
