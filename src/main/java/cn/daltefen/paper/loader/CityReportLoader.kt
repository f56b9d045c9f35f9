package cn.daltefen.paper.loader

import androidx.lifecycle.LifecycleOwner
import cn.daltefen.network.response.body.ShareBody
import cn.daltefen.network.response.body.UserBody
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.paper.bean.CityExtraInfo
import cn.daltefen.paper.data.source.remote.net.observer.ApiException

// Serves CityReportActivity. The app's server interface names no request for the city report
// stream, so loads end in the caller's error callback.
class CityReportLoader(private val owner: LifecycleOwner) {

    fun load(
        isRefresh: Boolean,
        onLoaded: (Boolean, ArrayList<Any>, CityExtraInfo?, UserBody?, NodeBody?, ShareBody?, Boolean) -> Unit,
        onError: (ApiException) -> Unit
    ) {
        onError(ApiException(ApiException.UNKNOWN_ERROR, "no city report request"))
    }
}
