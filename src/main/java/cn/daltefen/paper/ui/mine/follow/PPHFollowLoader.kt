package cn.daltefen.paper.ui.mine.follow

import cn.daltefen.network.response.body.UserBody
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import androidx.lifecycle.LifecycleOwner

// Serves PPHFollowFragment. The app's server interface names no request for the followed accounts in this form,
// so loads end in the caller's error callback.
class PPHFollowLoader(private val owner: LifecycleOwner) {

    /** The followed accounts of one user type (UserFollowFragment passes 3); loads end the same way. */
    constructor(owner: LifecycleOwner, userType: Int) : this(owner)

    /** [onSuccess] gets whether it was a refresh, the accounts and whether more exist. */
    fun load(
        isRefresh: Boolean,
        onSuccess: (Boolean, ArrayList<UserBody>, Boolean) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        onError(ApiException(ApiException.UNKNOWN_ERROR, "no followed accounts request"))
    }
}
