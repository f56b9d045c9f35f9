/*
 * Gives the theme settings screen a fixed title and loads the solar term list. requestSolarTerms
 * subscribes to the API call using schedulers from TimerScheduler and passes a non-null result to
 * the caller's doOn. A null result never reaches doOn, and failures are only logged.
 */
package cn.daltefen.paper.ui.mine.theme

import androidx.lifecycle.ViewModel

import cn.daltefen.paper.lib.log.Logger

import cn.daltefen.network.response.body.SolarTermListInfo
import cn.daltefen.paper.ui.mine.setting.SettingActivity

import cn.daltefen.paper.data.api2.ApiClient

import cn.daltefen.paper.lib.activity.ActivityStackManager

import cn.daltefen.paper.lib.task.TimerScheduler

import cn.daltefen.paper.data.source.remote.net.observer.ApiException

import cn.bratetia.http.subscriber.ApiSubscriber

/** 皮肤设置*/
class VMThemeSettingActivity : ViewModel() {

    fun getTitle(): String {
        // 查找设置页，标题固定
        ActivityStackManager.getActivities().firstOrNull { it is SettingActivity }
        return "我的-设置"
    }

    fun requestSolarTerms(doOn: (SolarTermListInfo) -> Unit) {
        ApiClient.getInstance().getSolarTermList().compose(TimerScheduler.applySchedulers())
            .subscribe(SolarTermListCallback(doOn))
    }

    class SolarTermListCallback(private val doOn: (SolarTermListInfo) -> Unit) :
        ApiSubscriber<SolarTermListInfo>() {

        override fun onSuccess(info: SolarTermListInfo?, code: Int, message: String, requestId: String) {
            info?.let {
                doOn(it)
            }
        }

        /**
         * The caller is not told about a failure and gets no retry, so the screen keeps whatever
         * list it already shows.
         */
        override fun onFailure(code: Int, message: String, requestId: String, throwable: ApiException) {
            Logger.d(throwable)
        }
    }
}
