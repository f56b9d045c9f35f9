package cn.daltefen.paper.ui.base.pay

import android.text.TextUtils
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import cn.daltefen.network.response.ApiResult
import cn.daltefen.paper.bean.ALiSubmitOrderBody
import cn.daltefen.paper.bean.BaseInfo
import cn.daltefen.paper.bean.CityReportDescBody
import cn.daltefen.paper.bean.PayBody
import cn.daltefen.paper.bean.PayResultBody
import cn.daltefen.paper.data.api2.ApiClient
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.data.source.remote.net.observer.toApiException
import cn.daltefen.paper.util.cache2.RxCacheUtils
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

// Loads the subscription's detail, orders a subscription through Alipay and asks the server for the pay result
// (SubscribePurchaseActivity).
class PayPresenter(owner: LifecycleOwner) {

    private val disposables = CompositeDisposable()

    init {
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) = disposables.clear()
        })
    }

    /** [onDetail] gets the subscription's detail and the server's message. */
    fun requestDetail(onDetail: (CityReportDescBody?, String) -> Unit, onError: (ApiException) -> Unit) {
        disposables.add(ApiClient.getInstance().subscribeDetail.compose(RxCacheUtils.ioToMain())
            .subscribe({ result: ApiResult<CityReportDescBody> ->
                if (result.isOk()) {
                    onDetail(result.data, result.desc.orEmpty())
                } else {
                    onError(ApiException(result.code, result.desc))
                }
            }, { error -> onError(error.toApiException()) }))
    }

    /** A subscription is product type "4", paid through Alipay ("1"), as SubscribePurchaseFragment orders it. */
    fun submitOrder(subscribeTypeId: String, onOrder: (ALiSubmitOrderBody?) -> Unit, onError: (ApiException) -> Unit) {
        request(ApiClient.getInstance().createPayCourseInfoWithAli(subscribeTypeId, "4", "1"), { info ->
            val data = info.data
            onOrder(data?.let { ALiSubmitOrderBody(it.orderInfo, it.orderNumber, "1", it.isOnlyAgreement) })
        }, onError)
    }

    /** The pay-state dialog's retry (PayStateFragment): a new Alipay order for [body]'s product. */
    fun pay(body: PayBody) {
        submitOrder(body.productId ?: return, {}, {})
    }

    /** [callback] gets no body, then status 1 when the server has the order paid, else 2 with the error. */
    fun reportPayResult(
        orderNumber: String?,
        transactionId: String?,
        payFinishType: Int,
        callback: (PayResultBody?, Int, ApiException?) -> Unit
    ) {
        request(ApiClient.getInstance().queryPayResult(orderNumber, transactionId),
            { callback(null, 1, null) }, { callback(null, 2, it) })
    }

    private fun <T : BaseInfo> request(source: Observable<T>, onResult: (T) -> Unit, onError: (ApiException) -> Unit) {
        disposables.add(source.compose(RxCacheUtils.ioToMain()).subscribe({ info: T ->
            if (TextUtils.equals("1", info.resultCode)) {
                onResult(info)
            } else {
                onError(ApiException(info.resultCode?.toIntOrNull() ?: ApiException.UNKNOWN_ERROR, info.resultMsg))
            }
        }, { error -> onError(error.toApiException()) }))
    }
}
