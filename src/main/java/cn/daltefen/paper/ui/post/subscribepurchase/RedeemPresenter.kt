/*
 * Sends the code to ApiClient.activeRedeemCode and runs the call through RxCacheUtils.ioToMain.
 * The subscription is held until the owner is destroyed. Any answer the server gives reaches
 * onResult, and a null desc becomes an empty message.
 */
package cn.daltefen.paper.ui.post.subscribepurchase

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import cn.daltefen.network.response.ApiResult
import cn.daltefen.paper.bean.ActiveRedeemBody
import cn.daltefen.paper.data.api2.ApiClient
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.data.source.remote.net.observer.toApiException
import cn.daltefen.paper.util.cache2.RxCacheUtils
import io.reactivex.disposables.CompositeDisposable

// Redeems a voucher code (SubscribePurchaseActivity, VoucherConfirmDialog). [onResult] gets the server's
// answer: ApiResult.CODE when the code was redeemed, else the server's refusal code and message.
class RedeemPresenter(private val owner: LifecycleOwner) {

    /**
     * Cleared at the owner's ON_DESTROY, which disposes a request still running so neither
     * callback fires afterwards.
     */
    private val disposables = CompositeDisposable()

    init {
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) = disposables.clear()
        })
    }

    fun redeem(
        code: String,
        onResult: (ActiveRedeemBody?, Int, String) -> Unit,
        onError: (ApiException) -> Unit
    ) {
        // Only failures of the call itself reach onError, converted with toApiException; a refusal
        // with a server code still goes to onResult.
        disposables.add(ApiClient.getInstance().activeRedeemCode(code)
            .compose(RxCacheUtils.ioToMain())
            .subscribe({ result: ApiResult<ActiveRedeemBody> ->
                onResult(result.data, if (result.isOk()) ApiResult.CODE else result.code, result.desc.orEmpty())
            }, { error -> onError(error.toApiException()) }))
    }
}
