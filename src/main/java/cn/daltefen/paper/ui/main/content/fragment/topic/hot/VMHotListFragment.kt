/*
 * Loads the hot topic list from the API and publishes each outcome to topicsLiveData as a
 * ResultState for the fragment to observe. Each loadHotTopics call starts an independent request
 * with no cancellation of earlier ones, so when calls overlap, the last response to arrive sets
 * the final value.
 */
package cn.daltefen.paper.ui.main.content.fragment.topic.hot

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.daltefen.network.response.PageBody
import cn.daltefen.network.response.body.HotTopicBody
import cn.daltefen.paper.config.AppConfig
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.ui.post.live.ResultState
import cn.daltefen.paper.lib.task.TimerScheduler
import cn.bratetia.http.subscriber.ApiSubscriber

class VMHotListFragment : ViewModel() {
    val topicsLiveData = MutableLiveData<ResultState<ArrayList<HotTopicBody>?>>()

    fun loadHotTopics() {
        AppConfig.getApi().getHotTopicList().compose(TimerScheduler.applySchedulers())
            .subscribe(object : ApiSubscriber<PageBody<ArrayList<HotTopicBody>>>() {
                override fun onFailure(code: Int, message: String, requestId: String, throwable: ApiException) {
                    // Assigned through value, which LiveData accepts only on the main thread.
                    topicsLiveData.value = ResultState.Error(throwable)
                }

                override fun onSuccess(body: PageBody<ArrayList<HotTopicBody>>?, code: Int, message: String, requestId: String) {
                    // A null body gives Success(null), which the fragment treats as an empty list.
                    topicsLiveData.value = ResultState.Success(body?.list)
                }
            })
    }

    fun loadNextPage() {
    }
}
