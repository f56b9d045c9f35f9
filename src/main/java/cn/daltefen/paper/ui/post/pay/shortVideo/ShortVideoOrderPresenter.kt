/*
 * Two helpers do the work. result handles the ApiResult-wrapped short-play replies (buy status and
 * pay guide), which need isOk and a non-null body. request handles the BaseInfo replies of the
 * shared order and pay-result endpoints, which need result code "1". Both subscribe through the
 * IO-to-main transformer and route transport failures through toApiException. No subscription is
 * kept, so nothing here can cancel a pending request.
 */
package cn.daltefen.paper.ui.post.pay.shortVideo

import android.text.TextUtils
import cn.daltefen.network.response.ApiResult
import cn.daltefen.paper.bean.ALiOrderBody
import cn.daltefen.paper.bean.BaseInfo
import cn.daltefen.paper.bean.ShortVideoBuyStatusBody
import cn.daltefen.paper.bean.ShortVideoOrderBody
import cn.daltefen.paper.bean.WeChatOrderBody
import cn.daltefen.paper.bean.WeChatOrderInfoBody
import cn.daltefen.paper.data.api2.ApiClient
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.data.source.remote.net.observer.getErrorMessage
import cn.daltefen.paper.data.source.remote.net.observer.toApiException
import cn.daltefen.paper.util.cache2.RxCacheUtils
import io.reactivex.Observable

// Order requests of the short video payment page (ShortVideoPaymentOfOrderActivity): the series' buy status and
// order page, submitting an Alipay or WeChat order (pay/submitOrder) and asking for the pay result. A reply whose
// result code is not a success goes to the error callback.
class ShortVideoOrderPresenter(@Suppress("UNUSED_PARAMETER") owner: Any) {

    fun queryBuyStatus(
        productId: String?,
        onResult: (ShortVideoBuyStatusBody) -> Unit,
        onError: (ApiException) -> Unit
    ) {
        result(ApiClient.getInstance().getShortPlayBuyStatus(productId), onResult, onError)
    }

    fun requestPaymentOrder(
        productId: String?,
        productPrice: String?,
        onResult: (ShortVideoOrderBody) -> Unit,
        onError: (ApiException) -> Unit
    ) {
        result(ApiClient.getInstance().getShortPlayPayGuide(productId, productPrice), onResult, onError)
    }

    fun createAliOrder(
        productId: String?,
        productType: String,
        payType: Int?,
        onStart: () -> Unit,
        onOrder: (ALiOrderBody) -> Unit,
        onError: (ApiException) -> Unit
    ) {
        // onStart runs on the calling thread before the request is built.
        onStart()
        request(
            ApiClient.getInstance().createPayCourseInfoWithAli(productId, productType, payType?.toString()),
            { info ->
                val data = info.data
                // The reply is repackaged for the pay client. A missing data body yields a null
                // order info and a null order number rather than an error, and payType is carried
                // as a string, or as null when payType is null.
                onOrder(ALiOrderBody(data?.orderInfo, data?.orderNumber, payType?.toString()))
            }, onError
        )
    }

    fun createWeChatOrder(
        productId: String?,
        productType: String,
        payType: Int?,
        onStart: () -> Unit,
        onOrder: (WeChatOrderBody) -> Unit,
        onError: (ApiException) -> Unit
    ) {
        onStart()
        request(
            ApiClient.getInstance().createPayCourseInfoWithWeChat(productId, productType, payType?.toString()),
            { info ->
                val data = info.data
                // WeChat fields missing from the reply become empty strings, except appid and
                // timestamp, which pass through as they are. A reply with no orderInfo at all
                // gives a null order.
                val order = data?.orderInfo?.let {
                    WeChatOrderInfoBody(
                        it.appid, it.noncestr.orEmpty(), it.partnerid.orEmpty(), it.prepayid.orEmpty(),
                        it.sign.orEmpty(), it.timestamp
                    )
                }
                onOrder(WeChatOrderBody(order, data?.orderNumber, payType?.toString()))
            }, onError
        )
    }

    /** Asks whether the order was paid; [onFail] also gets the pay client's result [code]. */
    fun queryPayResult(
        orderNumber: String?,
        transactionId: String?,
        code: Int,
        onPaid: () -> Unit,
        onFail: (ApiException, Int) -> Unit
    ) {
        // Any reply with code "1" calls onPaid, whatever its body; every failure reaches onFail
        // together with the caller's code.
        request(ApiClient.getInstance().queryPayResult(orderNumber, transactionId), { onPaid() }, { onFail(it, code) })
    }

    /** A reply the server answers with a body goes to [onResult]; a refusal or an empty body to [onError]. */
    private fun <T> result(source: Observable<ApiResult<T>>, onResult: (T) -> Unit, onError: (ApiException) -> Unit) {
        source.compose(RxCacheUtils.ioToMain()).subscribe({ result: ApiResult<T> ->
            val body = result.data
            if (result.isOk() && body != null) {
                onResult(body)
            } else {
                // A refusal keeps the server's code, and getErrorMessage derives the message from
                // that code and the server's description.
                onError(ApiException(result.code, getErrorMessage(result.code, result.desc)))
            }
        }, { error -> onError(error.toApiException()) })
    }

    private fun <T : BaseInfo> request(source: Observable<T>, onResult: (T) -> Unit, onError: (ApiException) -> Unit) {
        source.compose(RxCacheUtils.ioToMain()).subscribe({ info: T ->
            if (TextUtils.equals("1", info.resultCode)) {
                onResult(info)
            } else {
                // A null or non-numeric code becomes ApiException.UNKNOWN_ERROR: "-1" gives -1,
                // and "x" gives UNKNOWN_ERROR.
                onError(ApiException(info.resultCode?.toIntOrNull() ?: ApiException.UNKNOWN_ERROR, info.resultMsg))
            }
        }, { error -> onError(error.toApiException()) })
    }
}
