/*
 * Runs the purchase of one short video: it checks whether the video is already bought, loads and
 * shows the payment order, then starts an Alipay or WeChat payment and queries its result.
 * onAfterCreated reads shortVideoData from the intent, and getBuyStatus either shows the
 * already-bought dialog or calls getPaymentOrder, whose result fills the page. submitOrder picks a
 * presenter call by payType, and its callbacks hand the order to startAliPay or startWeChatPay.
 * These write mOrderNumber and mGoToPay, which the base activity shares. Success and
 * already-bought both end with finish(), after notifying other screens with shortVideoData.
 */
package cn.daltefen.paper.ui.post.pay.shortVideo

import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import android.util.Log
import androidx.core.view.isGone
import androidx.core.view.isVisible
import cn.daltefen.paper.lib.toast.ToastUtil
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.network.response.body.ShortVideoDetailContentBody
import cn.daltefen.paper.bean.ALiOrderBody
import cn.daltefen.paper.bean.ShortVideoBuyStatusBody
import cn.daltefen.paper.bean.ShortVideoOrderBody
import cn.daltefen.paper.bean.WeChatOrderBody
import cn.daltefen.paper.ui.post.pay.BasePaymentOfOrderActivity
import cn.daltefen.paper.ui.post.video.shortvideo.ShortVideoDetailActivity
import com.alipay.sdk.app.PayTask
import com.tencent.mm.opensdk.modelpay.PayReq
import com.calnolor.paper.R
import cn.daltefen.paper.lib.bundle.BundleHelper
import cn.daltefen.paper.ui.post.pay.shortVideo.ShortVideoOrderPresenter
import cn.daltefen.paper.lib.activity.ActivityStackManager
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.user.UserUtils
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.util.number.NumberParser
import java.net.SocketTimeoutException

/**
 * Payment page for one short video. Product id and price come from shortVideoData, which starts
 * from the intent extras and is replaced by the loaded order's shortPlay when it has one.
 */
class ShortVideoPaymentOfOrderActivity : BasePaymentOfOrderActivity() {
    private var shortVideoData: ShortVideoDetailContentBody? = null
    /**
     * Created on first use, so nothing is built until a query or order is first requested.
     */
    private val presenter by lazy {
        ShortVideoOrderPresenter(this)
    }

    override fun getBuyStatus() {
        // productId() is null when neither the extras nor a loaded order supplied the video, and
        // it is passed on unchanged.
        presenter.queryBuyStatus(productId(), { onBuyStatusResult(it) }, doError)
    }

    private fun onBuyStatusResult(body: ShortVideoBuyStatusBody) {
        // Whether the video is bought is decided only by UserUtils.isBought on this id and body;
        // otherwise an order is requested for the current id and price.
        if (UserUtils.isBought(productId(), body)) {
            showHaveBoughtDialog()
        } else {
            getPaymentOrder(productId(), productPrice())
        }
    }

    override fun getPaymentOrder(productId: String?, productPrice: String?) {
        // The loading state is cleared by displayContent in onOrderLoaded on success; failures go
        // to doError instead.
        displayLoading()
        presenter.requestPaymentOrder(productId, productPrice, { onOrderLoaded(it) }, doError)
    }

    private fun onOrderLoaded(orderData: ShortVideoOrderBody) {
        displayContent()
        binding?.run {
            val shortPlay = orderData.shortPlay
            shortPlay?.let { video ->
                this@ShortVideoPaymentOfOrderActivity.shortVideoData = video
                ImageLoader.getInstance().load(video.pic, orderInfo.avatarImage, ImageLoader.coverOptions())
                orderInfo.nameText.text = video.name
                orderInfo.contentText.text = video.summary
                orderInfo.arrowImage.isVisible = false
                // freeCount is read through NumberParser.toInt. For example, programNum 20 with
                // freeCount 3 gives "共20集（其中免费3集）". A freeCount not above zero shows only the
                // total.
                orderInfo.timeText.text = if (NumberParser.toInt(video.freeCount) > 0)
                    "共" + video.programNum + "集（其中免费" + video.freeCount + "集）"
                else
                    "共" + video.programNum + "集"
            }
            // The server's totalAmount string is shown as is, with no formatting.
            payText.text = orderData.totalAmount
            // 付费须知
            val purchaseNote = orderData.purchaseNote
            // A null or empty note hides the whole footer, so no stale note stays visible.
            if (!TextUtils.isEmpty(purchaseNote)) {
                footerLayout.isVisible = true
                priceText.text = purchaseNote
            } else {
                footerLayout.isGone = true
            }
            if (!TextUtils.isEmpty(orderData.alertMsg)) {
                ToastUtil.showText(orderData.alertMsg)
            }
        }
    }

    private val errorHandler: (ApiException) -> Unit = {
        handlePayError(it)
    }

    override fun submitOrder(productId: String?, payType: Int?) {
        // Only payType 1 selects Alipay; null and every other value fall through to WeChat.
        if (payType != null && payType == 1) {
            presenter.createAliOrder(productId, "5", payType, { showAliPayStartHint() }, {
                onAliOrderReceived(it)
            }, errorHandler)
        } else {
            presenter.createWeChatOrder(productId, "5", payType, { showWeChatPayStartHint() }, {
                onWeChatOrderReceived(it)
            }, errorHandler)
        }
    }

    override fun queryResult(
        orderNumber: String?,
        transactionId: String?,
        code: Int
    ) {
        // The result code is passed through; a failure reaches the base queryResultFail through
        // onQueryResultFailed.
        presenter.queryPayResult(orderNumber, transactionId, code, { onQueryPaid() }, { exception, code ->
            onQueryResultFailed(exception,code)
        })
    }


    override fun productId(): String? {
        return shortVideoData?.contId
    }

    override fun productPrice(): String? {
        return shortVideoData?.price
    }

    override fun onAfterCreated(savedInstanceState: Bundle?) {
        // Set before super.onAfterCreated so that any productId() or productPrice() call made
        // during the base setup already sees the extras' video.
        shortVideoData = BundleHelper.getObject(
            intent.extras,
            "key_short_video_data",
            ShortVideoDetailContentBody::class.java
        )
        super.onAfterCreated(savedInstanceState)
    }

    private fun handlePayError(exception: ApiException) {
        // The pay-start dialog is closed first on every branch below.
        closePayStartDialog()
        when {
            // The code is compared as text, and this case must come before the general API branch
            // so that 6006 shows the already-bought dialog instead of a toast.
            exception.isApiError() && TextUtils.equals("${exception.code}", "6006") -> {
                showHaveBoughtDialog()
            }
            exception.isApiError() -> {
                ToastUtil.showText(exception.message)
            }
            // Non-API failures are split by cause: a timeout gets one message and anything else
            // gets another.
            exception.cause is SocketTimeoutException -> {
                ToastUtil.showText(getString(R.string.Ac))
            }
            else -> {
                ToastUtil.showText(getString(R.string.W5))
            }
        }
    }

    private fun startAliPay(orderObject: ALiOrderBody?) {
        // A null order object or a null or empty orderInfo stops the payment here, without
        // starting a thread.
        if (TextUtils.isEmpty(orderObject?.orderInfo)) {
            ToastUtil.showTextRes(R.string.kc)
            closePayStartDialog()
            return
        }

        // payV2 blocks until the payment page returns, so it runs on its own thread. Its result
        // map is handed to mHandler with what = 1 for handling outside this thread.
        val payRunnable = Runnable {
            val alipay = PayTask(this)
            val orderInfo = orderObject?.orderInfo
            mOrderNumber = orderObject?.orderNumber
            val result: Map<String, String> = alipay.payV2(orderInfo, true)
            Log.i("msp", result.toString())
            val msg = Message()
            msg.what = 1
            msg.obj = result
            mHandler.sendMessage(msg)
        }

        // mGoToPay is true only when checkAliPayInstalled reports false for this activity.
        mGoToPay = !checkAliPayInstalled(this)

        val payThread = Thread(payRunnable)
        payThread.start()
    }

    private fun startWeChatPay(orderObject: WeChatOrderBody) {
        val weChatOrder = orderObject.orderInfo
        // mOrderNumber is stored before the null check, so it is kept even when orderInfo is null.
        mOrderNumber = orderObject.orderNumber

        // When orderInfo is null, a toast is shown, the pay dialog is closed, no request is sent
        // and mGoToPay is left unchanged.
        if (weChatOrder == null) {
            ToastUtil.showTextRes(R.string.kc)
            closePayStartDialog()
            return
        }
        weChatOrder.let {
            val req = PayReq()
            req.appId = it.appid
            req.partnerId = it.partnerid
            req.prepayId = it.prepayid
            req.nonceStr = it.noncestr
            req.timeStamp = it.timestamp
            // packageValue is always the fixed string the WeChat SDK expects, not a value taken
            // from the order.
            req.packageValue = "Sign=WXPay"
            req.sign = it.sign
            req.extData = "app data"

            api?.sendReq(req)
            // mGoToPay is set only after the request has been handed to api; when api is null
            // nothing is sent, but the flag is still set.
            mGoToPay = true
        }

    }

    private fun onQueryResultFailed(exception: ApiException,code: Int) {
        queryResultFail(exception, code)
    }

    /**
     * 支付成功
     */
    private fun onQueryPaid() {
        showPaySuccessDialog()
    }

    private fun showPaySuccessDialog() {
        closePayStartDialog()
        showPaySuccessHintDialog {
            onPaySuccessDialogConfirmed()
        }
    }

    private fun onPaySuccessDialogConfirmed() {
        // Runs only after the user confirms the success dialog; the activity finishes right after.
        ContentJumper.onShortVideoPaid(shortVideoData)
        finish()
    }

    private fun showHaveBoughtDialog() {
        showHaveBoughtHintDialog {
            notifyDetailAndFinish()
        }
    }

    private fun notifyDetailAndFinish() {
        // Every ShortVideoDetailActivity in the stack is updated, not only the top one, before
        // this page closes.
        ActivityStackManager.getActivities().forEach { activity ->
            if (activity is ShortVideoDetailActivity) {
                activity.paySuccessUpdateData(shortVideoData)
            }
        }
        finish()
    }

    private fun showAliPayStartHint() {
        showPayStartHintDialog()
    }

    private fun onAliOrderReceived(it: ALiOrderBody) {
        startAliPay(it)
    }

    private fun showWeChatPayStartHint() {
        showPayStartHintDialog()
    }

    private fun onWeChatOrderReceived(it: WeChatOrderBody) {
        startWeChatPay(it)
    }

}
