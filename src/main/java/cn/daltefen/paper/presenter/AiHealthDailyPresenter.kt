package cn.daltefen.paper.presenter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import cn.daltefen.network.response.ApiResult
import cn.daltefen.network.response.body.MeNewsCalendarBody
import cn.daltefen.network.response.body.MeNewsDetailBody
import cn.daltefen.paper.data.remote2.RemoteDataSource
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.data.source.remote.net.observer.toApiException
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable

// Serves AiHealthDailyActivity: the health daily of a content id (aiHealthDaily.jsp) and its month
// calendar (aiHealthDailyCalendar.jsp). Requests end with the owner.
class AiHealthDailyPresenter(private val contId: String?, private val owner: LifecycleOwner) {

    fun fetchDetail(success: (MeNewsDetailBody?) -> Unit, error: (ApiException) -> Unit) {
        request(RemoteDataSource.getInstance().getAiHealthDaily(contId), success, error)
    }

    /** The month around [time]; a failed load leaves the calendar as it is (the caller has no error path). */
    fun fetchCalendar(time: String, success: (MeNewsCalendarBody) -> Unit) {
        request(RemoteDataSource.getInstance().getAiHealthDailyCalendar(contId, time), { body ->
            if (body != null) success(body)
        }, { })
    }

    private fun <T> request(source: Observable<ApiResult<T>>, success: (T?) -> Unit, error: (ApiException) -> Unit) {
        source.`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY)))
            .subscribe({ result ->
                if (result.isOk()) success(result.data) else error(ApiException(result.code, result.desc))
            }, { e -> error(e.toApiException()) })
    }
}
