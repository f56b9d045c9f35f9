/*
 * A base screen for paying an order with either WeChat (payType 2) or payType 1, where subclasses
 * supply the product, submit the order and query its result. onAfterCreated registers for
 * EventBus, creates the WeChat API, wires the click listeners, loads the buy status and restores
 * the saved pay type. A confirmed payment passes a fast-click guard, a WeChat API-level check and
 * a login check before reaching submitOrder. Results come back through two paths: mHandler
 * messages tagged SDK_PAY_FLAG and WxPayEvent posts. Each path clears mGoToPay and calls
 * queryResult with code 0, -2 or -3, and queryResultFail turns those codes into toasts and
 * analytics using the stored payError.
 */
package cn.daltefen.paper.ui.post.pay

import cn.daltefen.paper.lib.analytics.Analytics
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import cn.daltefen.paper.lib.click.ClickUtil
import cn.daltefen.paper.skin.DayNightSkinManager
import cn.daltefen.paper.ui.main.base.SkinCompatActivity
import cn.daltefen.paper.widget.dialog.PaperDialog
import com.gyf.immersionbar.ImmersionBar
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ActivityBasePaymentOfOrderBinding
import cn.daltefen.paper.config.AppConfig
import cn.daltefen.paper.lib.task.DelayedRunner
import cn.daltefen.paper.event.WxPayEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import cn.daltefen.paper.lib.login.LoginManager
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import org.json.JSONException
import org.json.JSONObject
import cn.daltefen.paper.payenv.PayEnv
import cn.daltefen.paper.ui.base.pay.result.PayResult
import cn.daltefen.paper.prefs.PreferencesUtil
import cn.daltefen.paper.lib.toast.ToastUtil

abstract class BasePaymentOfOrderActivity : SkinCompatActivity<ActivityBasePaymentOfOrderBinding>() {
    /**
     * Created in onAfterCreated and released in onDestroy, so it stays null before the binding
     * exists.
     */
    var api: IWXAPI? = null
    /**
     * Both result paths pass this unchanged to queryResult, and nothing in this class assigns it.
     */
    var mOrderNumber: String? = null
    /**
     * This class only ever clears the flag. If it is still true 800 ms after onResume, the page
     * treats the payment as abandoned.
     */
    var mGoToPay = false
    /**
     * Reset to null for every SDK_PAY_FLAG message, so a failed parse never reuses the trade
     * number from an earlier result.
     */
    private var transactionId: String? = null
    /**
     * The label reported in queryResultFail for code -3. It must be set before queryResult is
     * called with -3.
     */
    private var payError: String? = null

    /**
     * 支付方式，2 为微信支付
     */
    private var payType = 0

    /**
     * Returns early on a fast click. For WeChat it refuses when the installed app reports an API
     * level below the threshold. Without a login it only shows a toast and submits nothing.
     */
    private fun onConfirmPay(v: View) {
        if (ClickUtil.isFastClick(v)) {
            return
        }
        Analytics.trackPayClick("确认支付", productId())
        if (payType == 2) {
            // If api is null the version check is skipped and the order is still submitted.
            api?.let { if (it.wxAppSupportAPI < 570425345) {
                ToastUtil.showToast(R.string.m7)
                return
            } }
        }
        if (LoginManager.getInstance().isLogin()) {
            submitOrder(productId(), payType)
        } else {
            ToastUtil.showToast(R.string.p6)
        }
    }

    private fun showErrorState(v: ApiException) {
        binding?.let {
            // A server error selects state 5 and shows its message, and any other exception
            // selects state 2.
            val type = if (v.isServerError()) 5 else 2
            it.stateLayout.switchState(type)
            // 仅显示 业务报错信息 对应state type为5
            if (type == 5) {
                it.stateLayout.setSvrMsgContent(v.message)
            }
        }
    }
    /**
     * Also serves as the retry action for the error, empty and server-message states.
     */
    private fun loadBuyStatus() {
        displayLoading()
        getBuyStatus()
    }

    private fun onPayTypeSelected(v: View) {
        // Only these two view ids change payType, and a click from any other view leaves it and
        // the icons as they were.
        if (v.id == R.id.O) {
            payType = 1
            refreshPayTypeIcons()
        } else if (v.id == R.id.UX) {
            payType = 2
            refreshPayTypeIcons()
        }
    }

    private fun exitPage() {
        // Guards by view id rather than by the view itself, since it is reached without a View
        // argument.
        if (ClickUtil.isFastClick(R.id.W1)) {
            return
        }
        Analytics.trackPayClick("退出", productId())
        finish()
    }

    /**
     * Any payType other than 1, including the initial 0, saves 2 and shows the second icon layout.
     * The field itself is not changed, so a 0 stays 0 while the preferences record 2.
     */
    private fun refreshPayTypeIcons() {
        binding?.let {
            if (payType == 1) {
                PreferencesUtil.savePayType(1)
                it.closeImage.setImageResource(R.drawable.g2)
                it.shareImage.setImageResource(R.drawable.h2)
            } else {
                PreferencesUtil.savePayType(2)
                it.shareImage.setImageResource(R.drawable.g2)
                it.closeImage.setImageResource(R.drawable.h2)
            }
        }
    }

    /**
     * Returns true when some installed activity resolves the alipays URI, judged only by
     * resolveActivity and not by launching it.
     */
    fun checkAliPayInstalled(context: Context): Boolean {
        val uri = Uri.parse("alipays://platformapi/startApp")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        val componentName = intent.resolveActivity(context.packageManager)
        return componentName != null
    }

    /**
     * Bound to the main looper so result handling and UI work run on the UI thread. mGoToPay is
     * cleared for every message, including ones that are not SDK_PAY_FLAG.
     */
    val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            mGoToPay = false
            if (msg.what == SDK_PAY_FLAG) {
                // A message object that is not a Map casts to null and is handed to PayResult as
                // null.
                val payResult = PayResult(msg.obj as? Map<String, String>)
                val resultInfo = payResult.result
                val resultStatus = payResult.resultStatus
                transactionId = null
                try {
                    // On a parse failure transactionId stays null.
                    transactionId = JSONObject(resultInfo).getJSONObject("alipay_trade_app_pay_response").getString("trade_no")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    queryResult(mOrderNumber, transactionId, 0)
                } else if (TextUtils.equals(resultStatus, "6001") || TextUtils.equals(resultStatus, "6004")) {
                    queryResult(mOrderNumber, transactionId, -2)
                } else {
                    // The error label is stored before queryResult so that queryResultFail can
                    // report it.
                    if (TextUtils.equals(resultStatus, "4000")) {
                        setPayError(PAY_FAIL)
                    } else if (TextUtils.equals(resultStatus, "5000")) {
                        setPayError(PAY_REPEATED_REQUEST)
                    } else if (TextUtils.equals(resultStatus, "6002")) {
                        setPayError(PAY_NET_ERROR)
                    } else {
                        setPayError(PAY_OTHER_ERROR)
                    }
                    queryResult(mOrderNumber, transactionId, -3)
                }
            }
        }
    }

    /**
     * The code is 0 for a success path, -2 for a cancel path and -3 for a failure path. The WeChat
     * path passes an empty transactionId.
     */
    abstract fun queryResult(orderNumber: String?, transactionId: String?, code: Int)

    abstract fun getPaymentOrder(productId: String?, productPrice: String?)

    abstract fun getBuyStatus()

    abstract fun submitOrder(productId: String?, payType: Int?)

    abstract fun productId(): String?

    abstract fun productPrice(): String?

    val doError: (ApiException) -> Unit = { e: ApiException -> showErrorState(e) }

    /**
     * Switches only when loading is not already showing, so repeated calls do not restart the
     * state.
     */
    fun displayLoading() {
        binding?. let {
            if (!it.stateLayout.isLoadingShowing()) {
                it.stateLayout.switchState(1)
            }
        }
    }

    fun displayContent() {
        binding?. let {
            if (!it.stateLayout.isContentShowing()) {
                it.stateLayout.switchState(4)
            }
        }
    }

    /**
     * Created on first access, so calling closePayStartDialog before any show still builds the
     * dialog.
     */
    private val payStartDialog: PaperDialog by lazy {
        PaperDialog(this@BasePaymentOfOrderActivity, R.style.e)
    }

    fun closePayStartDialog() {
        if (payStartDialog.isShowing) {
            payStartDialog.dismiss()
        }
    }

    /**
     * setContentView runs on every call. The key listener returns true for Back, which consumes it
     * so the dialog cannot be dismissed that way.
     */
    fun showPayStartHintDialog() {
        payStartDialog.setContentView(R.layout.d2)
        payStartDialog.show()
        payStartDialog.setCanceledOnTouchOutside(false)
        payStartDialog.setOnKeyListener { _: DialogInterface?, keyCode: Int, _: KeyEvent? -> keyCode == KeyEvent.KEYCODE_BACK }
    }

    /**
     * A new dialog is made for each call. It is dismissed after 500 ms, and the callback runs only
     * after that.
     */
    fun showPaySuccessHintDialog(success: () -> Unit) {
        val dialog = PaperDialog(this, R.style.e)
        dialog.setContentView(R.layout.f2)
        dialog.show()
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnKeyListener { _: DialogInterface?, keyCode: Int, _: KeyEvent? -> keyCode == KeyEvent.KEYCODE_BACK }
        DelayedRunner.runDelayed(this, 500L) {
            dialog.dismiss()
            success.invoke()
        }
    }

    /**
     * The confirm button only invokes check and does not dismiss the dialog itself.
     */
    fun showHaveBoughtHintDialog(check: () -> Unit) {
        val dialog = PaperDialog(this, R.style.e)
        dialog.setContentView(R.layout.T1)
        val cofirmButton = dialog.findViewById<TextView>(R.id.xj)
        dialog.show()
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnKeyListener { _: DialogInterface?, keyCode: Int, _: KeyEvent? -> keyCode == KeyEvent.KEYCODE_BACK }
        cofirmButton!!.setOnClickListener { check.invoke() }
    }

    protected fun setPayError(error: String?) {
        payError = error
    }

    fun payType(): Int {
        return payType
    }

    /**
     * The per-code handling applies only to a server error whose code text is "6007". For example,
     * code -2 logs a cancellation and shows R.string.b7. Anything else shows the server message
     * when it is non-empty, otherwise R.string.W5.
     */
    fun queryResultFail(api: ApiException, code: Int) {
        closePayStartDialog()
        // The error code is compared as text, so its toString form must be exactly "6007".
        if (api.isServerError() && TextUtils.equals(api.errorCode().toString(), "6007")) {
            when (code) {
                -3 -> {
                    Analytics.trackPayResult(payError, productId())
                    ToastUtil.showToast(R.string.h7)
                }
                -2 -> {
                    Analytics.trackPayResult("取消支付", productId())
                    ToastUtil.showToast(R.string.b7)
                }
                else -> {
                    ToastUtil.showToast(api.message)
                    Analytics.trackPayResult(api.message, productId())
                }
            }
        } else {
            // 其他错误提示
            ToastUtil.showToast(if (api.isServerError() && !TextUtils.isEmpty(api.message)) api.message else getString(R.string.W5))
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.g
    }

    override fun getGenericClass(): Class<ActivityBasePaymentOfOrderBinding> {
        return ActivityBasePaymentOfOrderBinding::class.java
    }

    open fun initImmersionBar() {
        binding?.let {
            val immersionBar = ImmersionBar.with(this, false)
            immersionBar.titleBar(it.bottomLayout)
            immersionBar.navigationBarColor(if (DayNightSkinManager.isDarkSkin()) R.color.L1 else R.color.M1)
            immersionBar.statusBarDarkFont(!DayNightSkinManager.isDarkSkin())
            immersionBar.init()
        }
    }

    /**
     * Registers for EventBus once, guarded so a repeated call does not register twice. All other
     * setup happens only when the binding exists.
     */
    override fun onAfterCreated(savedInstanceState: Bundle?) {
        super.onAfterCreated(savedInstanceState)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        binding?.let {
            initImmersionBar()

            // IWXAPI 是第三方app和微信通信的openapi接口
            api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID")
            api?.registerApp("YOUR_WX_APP_ID")
            it.iconImage.setOnClickListener { exitPage() }
            it.titleText.setOnClickListener { v -> onConfirmPay(v) }
            it.headerLayout.setOnClickListener { v -> onPayTypeSelected(v) }
            it.contentLayout.setOnClickListener { v -> onPayTypeSelected(v) }
            loadBuyStatus()
            it.stateLayout.setErrorClickListener { loadBuyStatus() }
            it.stateLayout.setEmptyClickListener { loadBuyStatus() }
            it.stateLayout.setSvrMsgClickListener { loadBuyStatus() }
            // The saved pay type is restored after the status request has started, and the icons
            // refresh to match it.
            payType = PreferencesUtil.loadPayType()
            refreshPayTypeIcons()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // 安全沙盒模式
        if (!AppConfig.getInstance().isProductEnv()) {
            PayEnv.setEnv(PayEnv.EnvType.SANDBOX)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters before teardown so that no WxPayEvent reaches a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        api?.apply {
            unregisterApp()
            detach()
        }
        // Restores the online environment that onCreate replaced outside production.
        if (!AppConfig.getInstance().isProductEnv()) {
            PayEnv.setEnv(PayEnv.EnvType.ONLINE)
        }
    }

    override fun onResume() {
        super.onResume()
        // The delay gives a result callback time to clear mGoToPay first, so only an unanswered
        // payment is toasted as cancelled.
        DelayedRunner.runDelayed(this, 800L) {
            if (mGoToPay) {
                closePayStartDialog()
                mGoToPay = false
                ToastUtil.showToast(R.string.b7)
            }
        }
    }

    @Subscribe
    fun handleWechatPayEvent(event: WxPayEvent) {
        mGoToPay = false
        // Error codes other than 0, -2 and -3 only clear mGoToPay and never query the result.
        when (event.errCode) {
            0 -> {
                queryResult(mOrderNumber, "", 0)
            }
            -2 -> {
                queryResult(mOrderNumber, "", -2)
            }
            -3 -> {
                payError = PAY_FAIL
                queryResult(mOrderNumber, "", -3)
            }
        }
    }

    companion object {
        /**
         * SDK_PAY_FLAG is the Message.what value that mHandler acts on, and the strings are the
         * labels stored in payError.
         */
        const val SDK_PAY_FLAG = 1
        const val PAY_CANCEL = "取消支付"
        const val PAY_FAIL = "订单支付失败"
        const val PAY_REPEATED_REQUEST = "重复请求"
        const val PAY_NET_ERROR = "网络连接出错"
        const val PAY_OTHER_ERROR = "其它支付错误"
    }
}
