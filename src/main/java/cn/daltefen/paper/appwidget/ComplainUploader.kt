package cn.daltefen.paper.appwidget

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.paper.data.remote2.RemoteDataSource
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.data.source.remote.net.observer.toApiException
import cn.daltefen.paper.lib.json.JsonUtil
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.disposables.Disposable

/**
 * Loads the channels a channel widget can show (the home channels, allNodes.jsp type 1) for the
 * widget's configuration screen. Results arrive on the main thread; a load still running when the
 * owner is destroyed is dropped.
 */
class ComplainUploader(private val owner: LifecycleOwner) {

    private var loading: Disposable? = null

    fun fetch(onSuccess: (ArrayList<NodeBody>) -> Unit, onFailure: (ApiException) -> Unit) {
        loading?.dispose()
        loading = RemoteDataSource.getInstance().getAllNodes("1")
            .map { nodes ->
                val list = nodes.nodeList
                if (list.isNullOrEmpty()) ArrayList()
                else ArrayList(JsonUtil.fromJsonArray(JsonUtil.toJson(list), NodeBody::class.java).orEmpty())
            }
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY)))
            .subscribe({ onSuccess(it) }, { onFailure(it.toApiException()) })
    }
}
