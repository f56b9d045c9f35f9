package cn.daltefen.paper.ui.main.content.fragment.pengyouquan

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.daltefen.paper.lib.log.Logger
import cn.bratetia.http.subscriber.SimpleObserverSubscriber
import cn.daltefen.paper.bean.AllNodes
import cn.daltefen.paper.bean.NodeObject
import com.google.common.collect.Lists
import cn.daltefen.paper.data.remote2.RemoteDataSource
import cn.daltefen.paper.data.source.remote.net.observer.ApiException

class VMPengYouQuanFragment : ViewModel() {

    val nodeList = MutableLiveData<ArrayList<NodeObject>>()

    val stateLiveData = MutableLiveData<Pair<Int, Any?>>()

    /**
     * 加载pyq结点
     */
    fun loadPengyouquanNodes() {
        // The node list of PYQ ("6") as the built PYQ tab loads it: NodeObject, which carries no position or origin.
        RemoteDataSource.getInstance().getAllNodes("6")
            .subscribe(object : SimpleObserverSubscriber<AllNodes>() {
                override fun doError(throwable: ApiException) {
                    Logger.d(throwable)
                    // Network failures are sent as state 5 and other failures as 2 with the
                    // exception. The activity shows a 2 as failure only before content exists.
                    stateLiveData.value = Pair(
                        if (throwable.isNetworkError()) 5 else 2,
                        throwable
                    )
                }

                override fun doNext(data: AllNodes) {
                    stateLiveData.value = Pair(4, null)
                    // State 4 is posted before the list. A missing node list becomes an empty
                    // list, which the activity treats as the empty case.
                    nodeList.value = data.nodeList ?: Lists.newArrayList()
                }
            })
    }

}
