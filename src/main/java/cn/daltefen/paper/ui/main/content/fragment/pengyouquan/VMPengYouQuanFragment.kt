package cn.daltefen.paper.ui.main.content.fragment.pengyouquan

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.daltefen.paper.lib.log.Logger
import cn.bratetia.http.subscriber.SimpleObserverSubscriber
import cn.daltefen.network.response.body.AllNodeBody
import cn.daltefen.network.response.body.home.NodeBody
import com.google.common.collect.Lists
import cn.daltefen.paper.data.api.ApiService
import cn.daltefen.paper.config.AppConfig
import cn.daltefen.paper.data.source.remote.net.observer.ApiException

class VMPengYouQuanFragment : ViewModel() {

    val nodeList = MutableLiveData<ArrayList<NodeBody>>()

    val stateLiveData = MutableLiveData<Pair<Int, Any?>>()

    /**
     * 加载pyq结点
     */
    fun loadPengyouquanNodes() {
        val latestNodeIds = AppConfig.getLatestNodeIds()
        ApiService.getInstance().getAllNodes("6", latestNodeIds)
            .v {
                it?.channelList?.run {
                    if (isNotEmpty()) {
                        // Each node gets its index as position and from = 2 before any subscriber
                        // sees it.
                        forEachIndexed { index, nodeBody ->
                            nodeBody.position = index
                            nodeBody.from = 2
                        }
                    }
                }
            }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : SimpleObserverSubscriber<AllNodeBody>() {
                override fun doError(throwable: ApiException) {
                    Logger.d(throwable)
                    // Network failures are sent as state 5 and other failures as 2 with the
                    // exception. The activity shows a 2 as failure only before content exists.
                    stateLiveData.value = Pair(
                        if (throwable.isNetworkError()) 5 else 2,
                        throwable
                    )
                }

                override fun doNext(data: AllNodeBody) {
                    stateLiveData.value = Pair(4, null)
                    // State 4 is posted before the list. A missing pyqNodeList becomes an empty
                    // list, which the activity treats as the empty case.
                    nodeList.value = data.pyqNodeList ?: Lists.newArrayList()
                }
            })
    }

}
