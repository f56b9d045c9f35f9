/*
 * Runs the course checkout screen. It reads the course passed in the intent extras and asks the
 * presenter for the buy status and order details, then fills the order card. It then submits an
 * Alipay or WeChat order and hands the returned payment data to the matching SDK. It overrides
 * hooks declared by the base payment activity. courseBody is the state those hooks share, and the
 * server's course info can replace it. A successful payment, or an "already bought" answer,
 * notifies PurchaseManager and closes any purchase guide screen; the screen then opens the course
 * or leaves.
 */
package cn.daltefen.paper.ui.post.pay.course

import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.lib.bundle.BundleHelper
import cn.daltefen.paper.bean.CourseInfo
import cn.daltefen.paper.bean.ALiSubmitOrderObject
import cn.daltefen.paper.bean.WeChatSubmitOrderObject
import cn.daltefen.paper.ui.post.pay.BasePaymentOfOrderActivity
import cn.daltefen.paper.ui.post.purchaseGuide.PurchaseGuideActivity
import com.alipay.sdk.app.PayTask
import com.tencent.mm.opensdk.modelpay.PayReq
import com.calnolor.paper.R
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.user.UserUtils
import cn.daltefen.paper.ui.post.course.util.CourseHelper.CourseIdProvider
import cn.daltefen.paper.lib.image.ImageLoader
import java.net.SocketTimeoutException
import cn.daltefen.paper.ui.post.pay.OrderPresenter
import cn.daltefen.paper.lib.purchase.PurchaseManager
import cn.daltefen.paper.ui.post.pay.CourseRequest
import cn.daltefen.paper.lib.task.TimerScheduler
import cn.daltefen.paper.lib.activity.ActivityStackManager
import cn.daltefen.paper.lib.toast.ToastUtil
import cn.daltefen.paper.lib.tracker.ChannelTracker

/**
 * 课程支付页面(course payment of order)
 *
 */
class CoursePaymentOfOrderActivity : BasePaymentOfOrderActivity() {
    /**
     * Lazy, so the presenter is built on first use. onDestroy reads it, so it is created there if
     * nothing used it earlier.
     */
    private val orderPresenter: Lazy<OrderPresenter> = lazy { OrderPresenter(this) }
    private val presenter: OrderPresenter
        get() = orderPresenter.value

    /**
     * Null when the extra is missing. productId() and productPrice() then return null.
     */
    private var courseBody: CourseInfo? = null

    override fun onAfterCreated(savedInstanceState: Bundle?) {
        // Assigned before super, so productId() and productPrice() already return course values if
        // the base setup calls them.
        courseBody =
            BundleHelper.getObject(intent.extras, "key_course_data", CourseInfo::class.java)
        super.onAfterCreated(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposed after the base teardown, so presenter requests stop with the screen.
        presenter.dispose()
    }

    override fun productId(): String? {
        return courseBody?.courseId
    }

    override fun productPrice(): String? {
        return courseBody?.price
    }

    override fun queryResult(orderNumber: String?, transactionId: String?, code: Int) {
        // Success goes to onPaySuccess. Failure passes the error and result code to the base
        // queryResultFail.
        presenter.queryResult(orderNumber, transactionId, code,
            {
                // 成功->成功提示下
                onPaySuccess()
            }, { error, resultCode ->
                queryResultFail(error, resultCode)
            })
    }

    override fun submitOrder(productId: String?, payType: Int?) {
        // Only payType 1 takes the Alipay branch. For example, 2 or null both submit a WeChat
        // order. Both branches share the same dialog and error handling.
        if (payType == null || payType != 1) {
            // 1支付宝，其余微信
            presenter.submitWeChatOrder(productId(), "1", payType(), {
                // 打开支付过渡页(open jump page)
                showPayStartHintDialog()
            }, {
                val orderObject = it.data
                startWeChatPay(orderObject)
            },
                this.exceptionHandler
            )
        } else {
            presenter.submitAliOrder(productId(), "1", payType(), {
                // 打开支付过渡页(open jump page)
                showPayStartHintDialog()
            }, {
                val orderObject = it.data
                startAliPay(orderObject)
            },
                this.exceptionHandler
            )
        }
    }

    /**
     * 启动支付宝支付(start ali pay)
     */
    private fun startAliPay(orderObject: ALiSubmitOrderObject?) {
        // 服务端回传出错
        if (TextUtils.isEmpty(orderObject?.orderInfo)) {
            // Covers a null orderObject too. No payment starts, and the transition dialog is
            // closed.
            ToastUtil.showRes(R.string.pay_order_info_empty)
            closePayStartDialog()
            return
        }

        // payV2 blocks until the Alipay flow ends. The result is therefore posted to mHandler with
        // what = 1 instead of being handled on this worker thread. mOrderNumber is also assigned
        // here, on that thread.
        val payRunnable = Runnable {
            val alipay = PayTask(this)
            val orderInfo = orderObject?.orderInfo
            mOrderNumber = orderObject?.orderNumber
            val result = alipay.payV2(orderInfo, true)
            Log.i("msp", result.toString())
            val msg = Message()
            msg.what = 1
            msg.obj = result
            mHandler.sendMessage(msg)
        }

        val installed = checkAliPayInstalled(this)
        // mGoToPay is the inverse of whether Alipay is installed.
        mGoToPay = !installed

        // 必须异步调用(must be async)
        val payThread = Thread(payRunnable)
        // payV2 blocks, so it runs on a new thread rather than the main thread.
        payThread.start()
    }

    /**
     * 启动微信支付(start we chat pay)
     */
    private fun startWeChatPay(orderObject: WeChatSubmitOrderObject) {
        val orderInfo = orderObject.orderInfo
        mOrderNumber = orderObject.orderNumber

        // Without orderInfo no request is built. The user sees the empty-order toast, and the
        // dialog closes.
        if (orderInfo != null) {
            val req = PayReq()
            req.appId = orderInfo.appid
            req.partnerId = orderInfo.partnerid
            req.prepayId = orderInfo.prepayid
            req.nonceStr = orderInfo.noncestr
            req.timeStamp = orderInfo.timestamp
            // Fixed package value that WeChat's app payment request uses, unlike the other fields,
            // which come from the server.
            req.packageValue = "Sign=WXPay"
            req.sign = orderInfo.sign
            req.extData = "app data"

            // If api is null no request is sent, yet mGoToPay is still set to true below.
            api?.sendReq(req)

            mGoToPay = true
        } else {
            ToastUtil.showRes(R.string.pay_order_info_empty)
            closePayStartDialog()
        }
    }

    /**
     * 支付成功
     */
    private fun onPaySuccess() {
        // The dialog closes first, so the success dialog does not stack on the transition dialog.
        closePayStartDialog()

        val params = HashMap<String, String>(4)
        // A missing course id is reported as an empty string.
        params["course_id"] = productId() ?: ""
        Analytics.onEvent("478", params)

        PurchaseManager.getInstance().notifyChanged(productId(), false)

        // This callback closes the purchase guide, opens the course when courseBody exists and
        // finishes this screen.
        showPaySuccessHintDialog {
            // 主动关闭购买引导页面
            finishPurchaseGuide()

            courseBody?.let { ContentJumper.openCourse(it) }

            finish()
        }

        // Server-side sync of the bought course. Failures are only logged and do not undo the
        // success flow.
        CourseRequest.getInstance()
            .syncCourse(productId() ?: "", "1", false, true)
            .compose(TimerScheduler.applySchedulers())
            .subscribe({ }, { Log.w("CoursePayment", "syncCourse failed", it) })
    }

    override fun getBuyStatus() {
        presenter.getBuyStatus(productId(), {
            // UserUtils.isBought decides from the buy-status result. Bought courses get the same
            // handling as error 6006; otherwise the order details are loaded.
            if (UserUtils.isBought(productId(), it)) {
                // 已经购买
                PurchaseManager.getInstance().notifyChanged(productId(), false)

                showAlreadyBoughtHint()
            } else {
                // 未购买，获取订单信息
                getPaymentOrder(productId(), productPrice())
            }
        }, doError)
    }

    override fun getPaymentOrder(productId: String?, productPrice: String?) {
        // Loading stays visible until the response. Success switches to content, and failure goes
        // to doError.
        displayLoading()
        presenter.getPaymentOrder(productId, productPrice,
            {
                displayContent()

                val data = it.data
                // If data or binding is null, content is shown but nothing is filled in.
                if (data != null) {
                    binding?.let { viewBinding ->
                        val courseInfo = data.courseInfo
                        // Replaced by the server's course info when present; productId() and
                        // productPrice() then read this value.
                        courseBody = courseInfo ?: courseBody
                        // Card fields change only when the server sent course info; otherwise the
                        // earlier values stay.
                        if (courseInfo != null) {
                            val options = ImageLoader.defaultOptions()
                            ImageLoader.getInstance().load(
                                courseInfo.pic,
                                viewBinding.orderInfo.avatarImage,
                                options
                            )

                            viewBinding.orderInfo.nameText.text = courseInfo.title
                            viewBinding.orderInfo.contentText.text = courseInfo.summary
                            viewBinding.orderInfo.arrowImage.setVisibility(View.VISIBLE)
                            // Audio takes priority over video. A course that is neither hides the
                            // icon.
                            if(UserUtils.isAudioCourse(courseInfo)) {
                                viewBinding.orderInfo.arrowImage.setImageResource(R.drawable.ic_course_audio)
                            } else if (UserUtils.isVideoCourse(courseInfo)){
                                viewBinding.orderInfo.arrowImage.setImageResource(R.drawable.ic_course_video)
                            } else {
                                viewBinding.orderInfo.arrowImage.setVisibility(View.GONE)
                            }

                            viewBinding.orderInfo.timeText.text = courseInfo.updateCountDesc
                        }

                        viewBinding.payText.text = data.totalAmount

                        // 底部处理下
                        val purchaseNote = data.purchaseNote
                        // An empty or null note hides the whole footer.
                        if (TextUtils.isEmpty(purchaseNote)) {
                            viewBinding.footerLayout.visibility = View.GONE
                        } else {
                            viewBinding.footerLayout.visibility = View.VISIBLE
                            viewBinding.priceText.text = purchaseNote
                        }

                        // An optional server message shown as a toast after the card is filled.
                        if (!TextUtils.isEmpty(data.alertMsg)) {
                            ToastUtil.show(data.alertMsg)
                        }
                    }
                }
            }, doError
        )
    }

    /**
     * Closes the transition dialog first. API error 6006 is compared as a string; for example,
     * errorCode 6006 becomes "6006" and leads to the already-bought flow. Other API errors show
     * the server message. Non-API errors show a timeout text when caused by
     * SocketTimeoutException, else a generic network text.
     */
    private val exceptionHandler: ((ApiException) -> Unit) = { throwable ->
        closePayStartDialog()

        // 该订单已存在，已购买
        if (throwable.isApiError() && TextUtils.equals(throwable.errorCode().toString(), "6006")) {
            PurchaseManager.getInstance().notifyChanged(productId(), false)

            showAlreadyBoughtHint()
        } else if (throwable.isApiError()) {
            ToastUtil.show(throwable.message)
        } else {
            if (throwable.cause is SocketTimeoutException) {
                ToastUtil.show(getString(R.string.network_timeout))
            } else {
                ToastUtil.show(getString(R.string.network_error))
            }
        }
    }

    // 已经购买提示
    private fun showAlreadyBoughtHint() {
        showHaveBoughtHintDialog() {
            // 关闭购买引导页面
            finishPurchaseGuide()

            // The entry before last is taken as the previous screen. For example, with stack
            // [Home, Detail(course A), this] and productId A, the screen just finishes. With fewer
            // than two entries only the guide is closed.
            val stackActivity = ActivityStackManager.getActivities()
            stackActivity?.let { runStackActivity ->
                if (runStackActivity.size >= 2) {
                    val repeatActivity = runStackActivity[runStackActivity.size - 2]
                    // 上一个页面是同一课程的详情页，直接关闭页面
                    if (repeatActivity is CourseIdProvider) {
                        if (TextUtils.equals(repeatActivity.courseId, productId())) {
                            finish()
                        } else {
                            // An empty productId leaves this screen open. Otherwise the course
                            // detail opens and this screen finishes.
                            if (!TextUtils.isEmpty(productId())) {
                                // " 由其他页面跳转"
                                ChannelTracker.track(courseBody)
                                ContentJumper.openCourseDetail(courseBody, false, "其他", "")
                                finish()
                            }
                        }
                    } else {
                        // Same as the mismatching-id case: track, open the detail with the "其他"
                        // source, then finish.
                        if (!TextUtils.isEmpty(productId())) {
                            // 由其他页面跳转
                            ChannelTracker.track(courseBody)
                            ContentJumper.openCourseDetail(courseBody, false, "其他", "")
                            finish()
                        }
                    }
                }
            }
        }
    }

    private fun finishPurchaseGuide() {
        val stackActivity = ActivityStackManager.getActivities()
        // Stops at the first PurchaseGuideActivity found, so only one such screen is closed.
        for (runStackActivity in stackActivity) {
            if (runStackActivity is PurchaseGuideActivity) {
                runStackActivity.finish()
                break
            }
        }
    }
}
