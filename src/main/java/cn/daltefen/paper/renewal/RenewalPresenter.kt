/*
 * Loads the auto-renewal list and sends a cancel request through one shared request path. That
 * path applies the ioToMain transformer and keeps each subscription in a set that is cleared when
 * the owner is destroyed. A resultCode of "1" means success. Any other code becomes an
 * ApiException carrying that code, and a stream error is converted by toApiException.
 */
package cn.daltefen.paper.renewal

import android.text.TextUtils
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import cn.daltefen.paper.bean.BaseInfo
import cn.daltefen.paper.bean.TradeRecord
import cn.daltefen.paper.bean.TradeRecordObject
import cn.daltefen.paper.data.api2.ApiClient
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.data.source.remote.net.observer.toApiException
import cn.daltefen.paper.util.cache2.RxCacheUtils
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

// Serves AutoRenewalManageFragment: the user's auto-renewals, and cancelling one.
class RenewalPresenter(private val owner: LifecycleOwner) {

    private val disposables = CompositeDisposable()

    init {
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) = disposables.clear()
        })
    }

    /** The list comes in one page: [onLoaded] gets the refresh flag, the records and no more pages. */
    fun loadData(
        isRefresh: Boolean,
        onLoaded: (Boolean, ArrayList<TradeRecordObject>, Boolean) -> Unit,
        onError: (ApiException) -> Unit
    ) {
        // A reply with no data or no list still counts as loaded and yields an empty list.
        request(ApiClient.getInstance().autoRenewalList, { record: TradeRecord ->
            onLoaded(isRefresh, record.data?.list ?: ArrayList(), false)
        }, onError)
    }

    fun cancelRenewal(onSuccess: () -> Unit, onError: (ApiException) -> Unit) {
        request(ApiClient.getInstance().cancelAutoRenewal(""), { _: BaseInfo -> onSuccess() }, onError)
    }

    private fun <T : BaseInfo> request(source: Observable<T>, onResult: (T) -> Unit, onError: (ApiException) -> Unit) {
        disposables.add(source.compose(RxCacheUtils.ioToMain()).subscribe({ info: T ->
            if (TextUtils.equals("1", info.resultCode)) {
                onResult(info)
            } else {
                // A resultCode that is null or not a number, such as "ok", falls back to
                // ApiException.UNKNOWN_ERROR.
                onError(ApiException(info.resultCode?.toIntOrNull() ?: ApiException.UNKNOWN_ERROR, info.resultMsg))
            }
        }, { error -> onError(error.toApiException()) }))
    }
}
