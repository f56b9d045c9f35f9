package cn.daltefen.paper.ui.post.subscribepurchase

import androidx.lifecycle.LifecycleOwner
import cn.daltefen.paper.bean.ActiveRedeemBody
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.data.source.remote.net.observer.getErrorMessage

// Redeems a voucher code (SubscribePurchaseActivity, VoucherConfirmDialog). The app's API names no path
// for redeeming, so every request ends in the error callback.
class RedeemPresenter(private val owner: LifecycleOwner) {

    fun redeem(
        code: String,
        onResult: (ActiveRedeemBody?, Int, String) -> Unit,
        onError: (ApiException) -> Unit
    ) {
        val errorCode = ApiException.UNKNOWN_ERROR
        onError(ApiException(errorCode, getErrorMessage(errorCode, null)))
    }
}
