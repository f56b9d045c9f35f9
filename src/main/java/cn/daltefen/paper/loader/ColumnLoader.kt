/*
 * Pages a list of columns from the server and switches their update reminder, handing results to
 * callbacks. A refresh starts from the list's first address. Load-more follows the next address
 * the last page gave, and once there is none it answers with an empty page. Every request joins
 * one disposable set that the owner's destruction clears, so no callbacks arrive after that.
 */
package cn.daltefen.paper.loader

import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import cn.daltefen.paper.bean.OrderUpdateResult
import cn.daltefen.paper.bean.SubscribeColumnInfo
import cn.daltefen.paper.config.AppConfig
import cn.daltefen.paper.data.remote2.RemoteDataSource
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.data.source.remote.net.observer.toApiException
import cn.daltefen.paper.util.cache2.RxCacheUtils
import io.reactivex.disposables.CompositeDisposable

// Serves HaveBoughtColumnFragment (bought columns and their update reminder switch). Pages after the
// first come from the address the page before gave; each page's reminder state goes to the listener.
class ColumnLoader(owner: LifecycleOwner) {

    private val disposables = CompositeDisposable()

    /**
     * Null until a page loads and again after the last page; a refresh never reads it.
     */
    private var nextUrl: String? = null

    /**
     * Set through observe. load sends each page's reminder state here, and setPushEnabled sends
     * the switched state.
     */
    private var statusListener: ((String) -> Unit)? = null
    private var failureListener: ((Boolean, Boolean, ApiException) -> Unit)? = null

    init {
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) disposables.clear()
        })
    }

    /** Listeners for the reminder state ("1" open) and for a failed switch (show a toast, state wanted, error). */
    fun observe(onStatus: (String) -> Unit, onFailure: (Boolean, Boolean, ApiException) -> Unit) {
        statusListener = onStatus
        failureListener = onFailure
    }

    fun load(
        isRefresh: Boolean,
        onSuccess: (Boolean, ArrayList<Any>) -> Unit,
        onError: (ApiException) -> Unit
    ) {
        val url = nextUrl
        val source = when {
            isRefresh -> AppConfig.getApi().getOrderColumnList()
            // With no next address, this reports an empty, non-refresh page at once and makes no
            // request.
            TextUtils.isEmpty(url) -> {
                onSuccess(false, ArrayList())
                return
            }
            else -> AppConfig.getApi().fetchOrderColumnListByUrl(url)
        }
        disposables.add(
            source.compose(RxCacheUtils.ioToMain())
                .subscribe({ info: SubscribeColumnInfo ->
                    if (TextUtils.equals("1", info.resultCode)) {
                        val columns = info.data
                        // A missing next address or missing data clears it, so the following
                        // load-more ends the list.
                        nextUrl = columns?.pageInfo?.nextUrl
                        columns?.isUpdateNotify?.let { statusListener?.invoke(it) }
                        onSuccess(isRefresh, ArrayList<Any>(columns?.list ?: ArrayList()))
                    } else {
                        // Any result code other than "1" fails. A code that is not a number, or no
                        // code at all, becomes UNKNOWN_ERROR.
                        onError(ApiException(info.resultCode?.toIntOrNull() ?: ApiException.UNKNOWN_ERROR, info.resultMsg))
                    }
                }, { error -> onError(error.toApiException()) })
        )
    }

    /** Turns the column update reminder on or off; the state the server answers goes to [onStatus]. */
    fun setPushEnabled(
        enabled: Boolean,
        onStatus: (String) -> Unit,
        onFailure: (Boolean, Boolean, ApiException) -> Unit
    ) {
        val isOpen = if (enabled) "1" else "0"
        disposables.add(
            RemoteDataSource.getInstance().changeUpdateNotify(isOpen, null, null, null)
                .compose(RxCacheUtils.ioToMain())
                .subscribe({ result: OrderUpdateResult ->
                    if (TextUtils.equals("1", result.resultCode)) {
                        // The server's state wins. Without one the requested state stands, so
                        // enabled true with no isOpen reports "1".
                        val state = result.isOpen ?: isOpen
                        onStatus(state)
                        // The observed listener also hears the change, unless it is the very same
                        // function as onStatus, which would otherwise run twice.
                        statusListener?.takeIf { it !== onStatus }?.invoke(state)
                    } else {
                        val e = ApiException(result.resultCode?.toIntOrNull() ?: ApiException.UNKNOWN_ERROR, result.resultMsg)
                        // true asks the caller to show a toast; enabled is the state that was
                        // wanted.
                        onFailure(true, enabled, e)
                    }
                }, { error -> onFailure(true, enabled, error.toApiException()) })
        )
    }
}
