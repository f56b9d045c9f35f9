package cn.daltefen.paper.presenter

import androidx.lifecycle.LifecycleOwner
import cn.daltefen.network.response.body.UserBody
import cn.daltefen.paper.bean.PyqCardBody
import cn.daltefen.paper.data.source.remote.net.observer.ApiException

// Serves ChildPersonalFragment. The app's server interface names no request for a personal home
// tab's cards in this form, so requests end in the caller's error callback.
class PersonalPresenter(private val owner: LifecycleOwner, private val logger: Any?) {

    fun request(
        isRefresh: Boolean,
        nodeType: String?,
        userInfo: UserBody?,
        onLoaded: (Boolean, ArrayList<PyqCardBody>, Boolean) -> Unit,
        onError: (ApiException) -> Unit
    ) {
        onError(ApiException(ApiException.UNKNOWN_ERROR, "no personal home cards request"))
    }
}
