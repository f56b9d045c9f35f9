/*
 * Loads a topic word's content by id and publishes the outcome through LiveData for observers.
 * `loadTopicContent` builds a request body, runs the API call through `TimerScheduler`'s
 * schedulers, and its subscriber writes either `ResultState.Success` or `ResultState.Error` into
 * the shared `resultLiveData`, which observers obtain from `getResultLiveData`.
 */
package cn.daltefen.paper.ui.pyq.label

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import cn.daltefen.paper.bean.PyqTopicContentBody

import cn.daltefen.paper.ui.post.live.ResultState

import cn.daltefen.paper.config.AppConfig

import okhttp3.RequestBody

import cn.daltefen.paper.lib.task.TimerScheduler

import cn.daltefen.paper.data.source.remote.net.observer.ApiException

import cn.daltefen.paper.lib.network.RequestParams

import cn.bratetia.http.subscriber.ApiSubscriber

class VMLabelDetailActivity : ViewModel() {

    /**
     * Typed as `Any` so that both the success and the error wrappers fit in one stream.
     */
    private val resultLiveData: MutableLiveData<Any> = MutableLiveData()

    fun getResultLiveData(): MutableLiveData<Any> {
        return resultLiveData
    }

    fun loadTopicContent(contId: String?) {
        val body: RequestBody = RequestParams.Builder()
            .add("topicWordId", contId)
            .build()

        AppConfig.getApi().getTopicWordContent(body)
            .compose(TimerScheduler.applySchedulers())
            .subscribe(object : ApiSubscriber<PyqTopicContentBody>() {

                override fun onFailure(code: Int, message: String, requestId: String, throwable: ApiException) {
                    resultLiveData.value = ResultState.Error(throwable)
                }

                override fun onSuccess(
                    data: PyqTopicContentBody?,
                    code: Int,
                    message: String,
                    requestId: String
                ) {
                    // A successful call with null data posts nothing, so observers keep whatever
                    // value they last saw.
                    data?.let { resultLiveData.value = ResultState.Success(it) }
                }

            })
    }
}
