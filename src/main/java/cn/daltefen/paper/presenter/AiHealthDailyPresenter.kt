package cn.daltefen.paper.presenter

import androidx.lifecycle.LifecycleOwner
import cn.daltefen.network.response.body.MeNewsDetailBody
import cn.daltefen.paper.data.source.remote.net.observer.ApiException

// Serves AiHealthDailyActivity. The app's server interface names no request for the health daily
// detail, so it ends in the caller's error callback. Its month calendar has no request either and
// no error callback to report through, so no fetchCalendar is offered.
class AiHealthDailyPresenter(private val contId: String?, private val owner: LifecycleOwner) {

    fun fetchDetail(success: (MeNewsDetailBody?) -> Unit, error: (ApiException) -> Unit) {
        error(ApiException(ApiException.UNKNOWN_ERROR, "no health daily request"))
    }
}
