package cn.daltefen.paper.controller

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import cn.daltefen.paper.bean.BaseInfo
import cn.daltefen.paper.bean.ShieldManageInfo
import cn.daltefen.paper.data.remote2.RemoteDataSource
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.data.source.remote.net.observer.toApiException
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import java.util.function.Consumer

/**
 * The requests of the content-blocking page (ShieldManageActivity): the kinds of node as tabs
 * (shieldNodeTypeList.jsp), one kind's nodes with the pph dislike switch (shieldNodeList.jsp, then
 * its nextUrl pages), blocking and unblocking a node and the switch. Requests end with [owner].
 * The page hands over its [fragmentManager] too; no request here shows a dialog.
 */
class ShieldManageController(
    @Suppress("unused") private val fragmentManager: FragmentManager,
    private val owner: LifecycleOwner
) : ShieldController {

    private var nextUrl: String? = null

    /** The first page of one kind; onResult gets the body and whether more pages follow. */
    fun refresh(type: String, onResult: (ShieldManageInfo?, Boolean) -> Unit, onError: (Throwable?) -> Unit) {
        request(RemoteDataSource.getInstance().getShieldNodeList(type), {
            nextUrl = it.data?.nextUrl
            onResult(it, !nextUrl.isNullOrEmpty())
        }, onError)
    }

    fun loadMore(onResult: (ShieldManageInfo?, Boolean) -> Unit, onError: (Throwable?) -> Unit) {
        val url = nextUrl
        if (url.isNullOrEmpty()) {
            onResult(null, false)
            return
        }
        request(RemoteDataSource.getInstance().fetchShieldNodeListByUrl(url), {
            nextUrl = it.data?.nextUrl
            onResult(it, !nextUrl.isNullOrEmpty())
        }, onError)
    }

    /** The kinds of node, for the tab panel. */
    fun loadFirstPage(onResult: (ShieldManageInfo?) -> Unit, onError: (Throwable?) -> Unit) {
        request(RemoteDataSource.getInstance().shieldNodeTypeList, onResult, onError)
    }

    override fun addShield(nodeId: String?, type: String?, onSuccess: Consumer<Any>, onError: Consumer<Any>) {
        send(RemoteDataSource.getInstance().shieldNode(nodeId, type), { onSuccess.accept(it) }, { onError.accept(it) })
    }

    override fun cancelShield(nodeId: String?, type: String?, onSuccess: Consumer<Any>, onError: Consumer<Any>) {
        send(RemoteDataSource.getInstance().cancelShieldNode(nodeId, type), { onSuccess.accept(it) }, { onError.accept(it) })
    }

    override fun changeSwitch(open: Boolean, onSuccess: (Boolean) -> Unit, onError: (Throwable) -> Unit) {
        send(RemoteDataSource.getInstance().dislikePphSwitch(if (open) "1" else "0"), onSuccess, onError)
    }

    /** A write: onSuccess gets whether the server agreed (result code "1"). */
    private fun send(source: Observable<BaseInfo>, onSuccess: (Boolean) -> Unit, onError: (Throwable) -> Unit) {
        source.`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY)))
            .subscribe({ onSuccess(it.resultCode == "1") }, { onError(it.toApiException()) })
    }

    private fun <T : BaseInfo> request(source: Observable<T>, onSuccess: (T) -> Unit, onError: (Throwable?) -> Unit) {
        source.`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY)))
            .subscribe({
                if (it.resultCode == "1") {
                    onSuccess(it)
                } else {
                    onError(ApiException(it.resultCode?.toIntOrNull() ?: 0, it.resultMsg))
                }
            }, { onError(it.toApiException()) })
    }
}
