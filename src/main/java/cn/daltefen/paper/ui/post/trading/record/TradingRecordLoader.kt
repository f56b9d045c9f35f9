package cn.daltefen.paper.ui.post.trading.record

import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import cn.daltefen.paper.bean.TradeRecord
import cn.daltefen.paper.bean.TradeRecordObject
import cn.daltefen.paper.data.remote2.RemoteDataSource
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.data.source.remote.net.observer.toApiException
import io.reactivex.disposables.CompositeDisposable

/**
 * Loads the user's trade records page by page: the first page from the trade list, each next
 * page from the address the page before gave. Requests still running when [owner] is destroyed
 * are dropped.
 */
class TradingRecordLoader(owner: LifecycleOwner) {

    private val disposables = CompositeDisposable()

    private var nextUrl: String? = null

    init {
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) disposables.clear()
        })
    }

    /** [onSuccess] gets whether it was a refresh, the page's records and whether a next page exists. */
    fun load(
        isRefresh: Boolean,
        onSuccess: (Boolean, ArrayList<TradeRecordObject>, Boolean) -> Unit,
        onError: (ApiException) -> Unit
    ) {
        val url = nextUrl
        val source = when {
            isRefresh -> RemoteDataSource.getInstance().tradeList
            TextUtils.isEmpty(url) -> {
                onSuccess(false, ArrayList(), false)
                return
            }
            else -> RemoteDataSource.getInstance().fetchTradeRecordByUrl(url)
        }
        disposables.add(source.subscribe({ record: TradeRecord ->
            if (TextUtils.equals("1", record.resultCode)) {
                nextUrl = record.data?.pageInfo?.nextUrl
                onSuccess(isRefresh, record.data?.list ?: ArrayList(), !TextUtils.isEmpty(nextUrl))
            } else {
                onError(ApiException(record.resultCode?.toIntOrNull() ?: ApiException.UNKNOWN_ERROR, record.resultMsg))
            }
        }, { error -> onError(error.toApiException()) }))
    }
}
