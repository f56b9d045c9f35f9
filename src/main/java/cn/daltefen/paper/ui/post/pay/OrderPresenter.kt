/*
 * Each public call picks an ApiClient request and hands it, with its callbacks, to request.
 * request subscribes through the IO-to-main transformer and adds the subscription to one
 * CompositeDisposable, and dispose clears that set, so pending callbacks are dropped. Both submit
 * calls run onStart synchronously before the request is made. queryResult turns a paid reply into
 * a bare onPaid call, and it tags any failure with the caller's code.
 */
package cn.daltefen.paper.ui.post.pay

import android.text.TextUtils
import cn.daltefen.paper.bean.ALiSubmitOrderInfo
import cn.daltefen.paper.bean.BaseInfo
import cn.daltefen.paper.bean.BuyStatus
import cn.daltefen.paper.bean.PaymentOrderInfo
import cn.daltefen.paper.bean.WeChatSubmitOrderInfo
import cn.daltefen.paper.data.api2.ApiClient
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.data.source.remote.net.observer.toApiException
import cn.daltefen.paper.util.cache2.RxCacheUtils
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

// Order requests of the course payment page (CoursePaymentOfOrderActivity): buy status, the order
// guide, submitting an Alipay or WeChat order and asking for the pay result. A reply whose result
// code is not "1" goes to the error callback.
class OrderPresenter(@Suppress("UNUSED_PARAMETER") owner: Any) {

    /**
     * clear, unlike dispose, leaves a CompositeDisposable usable, so requests made after dispose()
     * are tracked again.
     */
    private val disposables = CompositeDisposable()

    fun getBuyStatus(productId: String?, onResult: (BuyStatus) -> Unit, onError: (ApiException) -> Unit) {
        request(ApiClient.getInstance().getBuyStatus(productId), onResult, onError)
    }

    fun getPaymentOrder(
        productId: String?,
        productPrice: String?,
        onResult: (PaymentOrderInfo) -> Unit,
        onError: (ApiException) -> Unit
    ) {
        request(ApiClient.getInstance().getPayGuide(productId, productPrice), onResult, onError)
    }

    fun submitWeChatOrder(
        productId: String?,
        productType: String,
        payType: Int,
        onStart: () -> Unit,
        onOrder: (WeChatSubmitOrderInfo) -> Unit,
        onError: (ApiException) -> Unit
    ) {
        onStart()
        // payType is sent as its decimal string, so 2 becomes "2".
        request(
            ApiClient.getInstance().createPayCourseInfoWithWeChat(productId, productType, payType.toString()),
            onOrder, onError
        )
    }

    fun submitAliOrder(
        productId: String?,
        productType: String,
        payType: Int,
        onStart: () -> Unit,
        onOrder: (ALiSubmitOrderInfo) -> Unit,
        onError: (ApiException) -> Unit
    ) {
        onStart()
        request(
            ApiClient.getInstance().createPayCourseInfoWithAli(productId, productType, payType.toString()),
            onOrder, onError
        )
    }

    /** Asks whether the order was paid; [onFail] also gets the pay client's result [code]. */
    fun queryResult(
        orderNumber: String?,
        transactionId: String?,
        code: Int,
        onPaid: () -> Unit,
        onFail: (ApiException, Int) -> Unit
    ) {
        request(ApiClient.getInstance().queryPayResult(orderNumber, transactionId), { onPaid() }, { onFail(it, code) })
    }

    fun dispose() {
        disposables.clear()
    }

    private fun <T : BaseInfo> request(source: Observable<T>, onResult: (T) -> Unit, onError: (ApiException) -> Unit) {
        // Transport failures are converted with toApiException, so callers always receive one
        // error type.
        disposables.add(source.compose(RxCacheUtils.ioToMain()).subscribe({ info: T ->
            if (TextUtils.equals("1", info.resultCode)) {
                onResult(info)
            } else {
                // A null or non-numeric result code becomes ApiException.UNKNOWN_ERROR: "0" gives
                // code 0, and "abc" gives UNKNOWN_ERROR. The server's message goes along with
                // either.
                onError(ApiException(info.resultCode?.toIntOrNull() ?: ApiException.UNKNOWN_ERROR, info.resultMsg))
            }
        }, { error -> onError(error.toApiException()) }))
    }
}
