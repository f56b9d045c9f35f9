/*
 * Loads the list of topic nodes and publishes the outcome to observers through resultData as a
 * Success or Failure state. Before the scheduler transform is applied, the raw result is passed
 * through storeRequestId, so requestId is set by the time the subscriber is called.
 */
package cn.daltefen.paper.ui.main.content.fragment.topic

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.daltefen.paper.data.api2.ApiClient
import cn.daltefen.network.response.ApiResult
import cn.daltefen.network.response.body.TopicNodeBody
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.ui.main.content.fragment.topic.RequestState
import cn.bratetia.http.subscriber.ApiSubscriber
import cn.daltefen.paper.lib.task.TimerScheduler

class VMTopicFragment : ViewModel() {
    /**
     * Only the companion's storeRequestId writes this. It stays null until the first response
     * arrives, or if the response lacks the request-id entry.
     */
    var requestId: String? = null
        private set
    val resultData = MutableLiveData<RequestState?>()

    fun loadTopics() {
        ApiClient.getInstance().getTopicNodeList()
            .map { result: ApiResult<ArrayList<TopicNodeBody?>?> -> storeRequestId(this, result) }
            .compose(TimerScheduler.applySchedulers())
            .subscribe(object : ApiSubscriber<ArrayList<TopicNodeBody?>?>() {
                // Errors post a Failure that wraps the exception.
                override fun onError(resultCode: Int, message: String, requestId: String, e: ApiException) {
                    resultData.setValue(RequestState.Failure(e))
                }

                // A null list posts nothing, so observers keep the previous state.
                override fun onSuccess(dataList: ArrayList<TopicNodeBody?>?, resultCode: Int, message: String, requestId: String) {
                    if (dataList != null) {
                        resultData.setValue(RequestState.Success(dataList))
                    }
                }
            })
    }

    companion object {
        private fun storeRequestId(
            viewModel: VMTopicFragment,
            result: ApiResult<ArrayList<TopicNodeBody?>?>
        ): ApiResult<ArrayList<TopicNodeBody?>?> {
            // Reads the request id from the result's obj map, stored as a string.
            viewModel.requestId = result.obj["PAPER-REQUEST-ID"]?.toString()
            return result
        }
    }
}
