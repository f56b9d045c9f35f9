/*
 * Runs a subscription purchase page: on create it loads a detail body through PayPresenter, binds
 * the user section and the available subscribe types, and the submit button then either redeems a
 * code through RedeemPresenter or submits an Alipay order. The Alipay SDK call runs on a worker
 * thread, and its result comes back to the main looper through PayResultHandler, which reports it
 * to the server. On a successful payment a chain of dialogs ends by finishing the activity.
 * onSubmitClick reads two pieces of shared state: cityReport from the last detail load and
 * subscribeTypeId from the last bound type. In debug builds the server environment is switched to
 * sandbox on create and back to online on destroy.
 */
package cn.daltefen.paper.ui.post.subscribepurchase

import cn.daltefen.paper.lib.login.LoginUtils

import android.annotation.SuppressLint
import android.animation.ArgbEvaluator
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Html
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.NestedScrollView

import cn.daltefen.paper.lib.log.Logger

import cn.daltefen.paper.lib.toast.ToastUtil

import cn.daltefen.paper.lib.image.ImageLoader

import cn.bratetia.android.widget.state.StateFrameLayout
import cn.daltefen.network.response.ApiResult
import cn.daltefen.paper.bean.ALiSubmitOrderBody
import cn.daltefen.paper.bean.ActiveRedeemBody
import cn.daltefen.paper.bean.CityReportDescBody
import cn.daltefen.paper.bean.SubscribeTypeBody
import cn.daltefen.paper.ui.dialog.loading.LoadingFragment
import cn.daltefen.paper.ui.main.base.SkinCompatActivity
import cn.daltefen.paper.ui.post.subscribepurchase.dialog.VoucherConfirmDialog
import cn.daltefen.paper.ui.post.subscribepurchase.dialog.VoucherResultDialog
import cn.daltefen.paper.widget.dialog.PaperDialog
import cn.daltefen.paper.widget.text.style.CustomURLSpan

import com.alipay.sdk.app.PayTask
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ActivitySubscribePurchaseBinding
import com.calnolor.paper.databinding.DialogCommonBinding

import cn.daltefen.paper.ui.base.pay.result.PayResult

import cn.daltefen.paper.lib.login.LoginManager

import cn.daltefen.paper.data.helper.EventBusHelper

import skin.support.content.res.SkinCompatResources

import kotlin.concurrent.thread

import org.json.JSONObject

import cn.bratetia.android.widget.state.StateListener

import cn.daltefen.paper.lib.login.ListenerRegistry

import cn.daltefen.paper.util.ClipboardUtils
import cn.daltefen.paper.util.ContentJumper

import cn.daltefen.paper.ui.base.pay.PayPresenter

import cn.daltefen.paper.ui.post.subscribepurchase.RedeemPresenter

import cn.daltefen.paper.lib.task.DelayedRunner

import cn.daltefen.paper.config.AppConfig

import cn.daltefen.paper.app.AppSettings

import cn.daltefen.paper.data.source.remote.net.observer.ApiException

import cn.daltefen.paper.util.debug.DebugUtils

import cn.daltefen.paper.server.ServerEnvironment

/**
 * SetTextI18n is suppressed because several labels below are set from literal strings or
 * concatenated values.
 */
@SuppressLint("SetTextI18n")
class SubscribePurchaseActivity : SkinCompatActivity<ActivitySubscribePurchaseBinding>() {

    /**
     * Read from the "key_node_id" extra and passed to ListenerRegistry.notifySubscribed after a
     * successful payment or redeem; null when the extra is absent.
     */
    var nodeId: String? = null

    /**
     * One lazily created evaluator serves both the bar background blend and the back icon tint
     * blend.
     */
    private val argbEvaluator by lazy { ArgbEvaluator() }

    /**
     * Serves three requests: detail loading, order submission and pay result reporting.
     */
    private val presenter by lazy {
        PayPresenter(this)
    }

    /**
     * Set only by bindSubscribeType. onSubmitClick takes the redeem path when it equals "3" and
     * otherwise uses it as the order's type id; while it is null or blank, payment stops with a
     * toast.
     */
    private var subscribeTypeId: String? = null

    /**
     * Replaced on every initial load, even with null; the onResume refresh does not replace it.
     */
    private var cityReport: CityReportDescBody? = null

    private val redeemPresenter by lazy {
        RedeemPresenter(this)
    }
    /**
     * A single loading instance is reused, and every caller checks isVisible before showNow so it
     * is never shown twice under the "ABC" tag.
     */
    private val loadingFragment by lazy {
        LoadingFragment.newInstance(false)
    }

    /**
     * Kept so a still-visible result dialog can be dismissed before a new one is created.
     */
    private var resultDialog: VoucherResultDialog? = null

    /**
     * Message code that PayResultHandler checks before treating msg.obj as a pay result map.
     */
    private val payResultWhat = 1
    /**
     * Bound to the main looper, so handleMessage runs on the UI thread whichever thread posts to
     * it.
     */
    private val payHandler by lazy { PayResultHandler(Looper.getMainLooper()) }

    override fun getGenericClass(): Class<ActivitySubscribePurchaseBinding> {
        return ActivitySubscribePurchaseBinding::class.java
    }

    override fun getLayoutResId(): Int {
        return R.layout.u0
    }

    /**
     * Wires every click target to its handler and then starts the first detail load; the retry
     * handlers route back into loadDetail.
     */
    override fun onAfterCreated(savedInstanceState: Bundle?) {
        super.onAfterCreated(savedInstanceState)
        nodeId = intent.getStringExtra("key_node_id")
        if (DebugUtils.isDebug()) {
            // 接口沙箱环境
            ServerEnvironment.switchTo(ServerEnvironment.Mode.SANDBOX)
        }
        binding?.let {
            // Starts invisible; updateToolbarAlpha fades it in as the page scrolls.
            it.originalPriceText.alpha = 0f
            EventBusHelper.fitStatusBar(this, it.bottomBarLayout, 0)
            it.iconImage.setOnClickListener { v -> onBackClick(v) }
            it.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, _, _, _ -> onScrollChanged(v) })
            // The first slot is left null; the empty retry and the error retry both reload the
            // detail.
            it.stateLayout.registerOnClickListener(null, { v -> onEmptyRetry(v) }, { v -> onErrorRetry(v) })
            // The binding is passed in so the handler can read the redeem code from inputEdit.
            it.songYaText.setOnClickListener { v -> onSubmitClick(it, v) }
            it.overlayLayout.setOnClickListener { v -> onActivateClick(v) }
            it.constraintLayout.setOnClickListener { v -> onPurchaseClick(v) }
            it.subtitleText.setOnClickListener { v -> onRuleClick(v) }
            it.discountText.setOnClickListener { v -> onServiceClick(v) }
        }

        // 加载详情
        loadDetail()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (DebugUtils.isDebug()) {
            // 接口沙箱环境
            ServerEnvironment.switchTo(ServerEnvironment.Mode.ONLINE)
        }
    }

    /**
     * onResume also runs right after the first create, so the detail is requested twice on first
     * open. This second result only rebinds the user section, and its errors are dropped.
     */
    override fun onResume() {
        super.onResume()
        presenter.requestDetail({ body, message -> onDetailRefreshed(body, message) }, { ignoreError(it) })
    }

    /**
     * Requires login first. The bound type id then decides the path: "3" redeems the typed code,
     * anything else pays with Alipay.
     */
    private fun onSubmitClick(binding: ActivitySubscribePurchaseBinding, v: View) {
        if (!LoginManager.getInstance().isLogin()) {
            ToastUtil.showTextRes(R.string.p6)
            return
        }
        if (TextUtils.equals(subscribeTypeId, "3")) {
            // 激活码
            val redeemCode = binding.inputEdit.text?.toString() ?: ""
            if (redeemCode.isBlank()) {
                ToastUtil.showText("兑换码错误")
                return
            }
            // The user's current subscription type. When it is "2", a confirm dialog showing
            // redeemCodeStatement opens before anything else; its fragment result finishes the
            // activity only when key_object_type equals "VoucherConfirmDialog".
            val type = cityReport?.userInfo?.subInfo?.buyType?.toString()
            if (TextUtils.equals(type,"2")) {
                val dialog = VoucherConfirmDialog.newInstance(cityReport?.redeemCodeStatement ?: "", redeemCode)
                supportFragmentManager.setFragmentResultListener("VoucherConfirmDialog",this,{requestKey, result -> onVoucherConfirmResult(requestKey,result) })
                dialog.show(supportFragmentManager,"VoucherConfirmDialog")
            }else {
                if (!loadingFragment.isVisible){
                    loadingFragment.showNow(supportFragmentManager, "ABC")
                }
                redeemPresenter.redeem(redeemCode, redeemCallback, errorCallback)
            }
        } else {
            // The payment path checks, in this order, that an Alipay handler exists and that a
            // type id is bound; only then does it show the loading view and submit the order.
            if (!isAlipayInstalled()) {
                ToastUtil.showTextRes(R.string.N7)
                return
            }
            // The mutable property is copied into a local so the null/blank check smart-casts it
            // to a non-null String for submitOrder.
            val subscribeTypeId = subscribeTypeId
            if (subscribeTypeId.isNullOrBlank()) {
                ToastUtil.showText("页面支付异常，请联系客服")
                return
            }
            if (!loadingFragment.isVisible){
                loadingFragment.showNow(supportFragmentManager, "ABC")
            }
            presenter.submitOrder(subscribeTypeId, aliOrderCallback, aliErrorCallback)
        }
    }

    /**
     * Types with buyType "2" are removed from the list in onDetailLoaded when the list holds more
     * than one entry.
     */
    private fun isTypeTwo(it: SubscribeTypeBody) = it.buyType == "2"

    /**
     * Only isEnabled depends on the argument; the background and text color are set to the same
     * resources for both values.
     */
    private fun setSubmitEnabled(enable: Boolean) {
        val binding = binding ?: return
        binding.songYaText.isEnabled = enable
        binding.songYaText.setBackgroundResource(R.drawable.I9)
        binding.songYaText.setTextColor(ResourcesCompat.getColor(resources, R.color.I0, null))
    }

    /**
     * Binds the first buyType "1" entry; does nothing when the list is empty or has no such entry.
     */
    private fun onPurchaseClick(v: View) {
        val list = cityReport?.subscribeTypeList
        if (list.isNullOrEmpty()) {
            return
        }
        cityReport?.subscribeTypeList?.firstOrNull { it.buyType == "1" }?.let {
            bindSubscribeType(it)
        }
    }

    /**
     * Records the type id and switches between two panes. For buyType "1" the description depends
     * on the user's own subscription type: "1" gives G6, "2" gives n9, anything else gives n6. A
     * type-"2" user gets a disabled button labelled J3; anyone else gets a price label, or "立即订阅"
     * when the price is blank. For buyType "3" the code input and payLayout are shown and the
     * button reads "激活". Any other buyType only updates the id and the link handling.
     */
    private fun bindSubscribeType(data: SubscribeTypeBody) {
        val binding = binding ?: return
        subscribeTypeId = data.subTypeId
        val type = cityReport?.userInfo?.subInfo?.buyType?.toString() ?: ""
        if (TextUtils.equals(data.buyType, "1")) {
            val title =  if (TextUtils.equals(type, "1")) {
                R.string.G6
            } else if (TextUtils.equals(type, "2")) {
                R.string.n9
            } else {
                R.string.n6
            }
            binding.constraintLayout.setBackgroundResource(R.drawable.I)
            binding.overlayLayout.setBackgroundResource(R.drawable.J)
            binding.contentLayout.visibility = View.VISIBLE
            binding.descText.visibility = View.VISIBLE
            binding.inputEdit.visibility = View.GONE
            binding.payLayout.visibility = View.GONE
            binding.descText.setText(title)
            // Only the "1" branch rewrites the agreement; after a switch to "3", titleText keeps
            // its previous content.
            binding.titleText.text = Html.fromHtml(cityReport?.buyAgreement ?: "")
            if (TextUtils.equals(type, "2")) {
                setSubmitEnabled(false)
                binding.songYaText.text =getString(R.string.J3)
            } else {
                setSubmitEnabled(true)
                binding.songYaText.text = if (data.price.isNullOrBlank()) {
                    "立即订阅"
                } else {
                    getString(R.string.Sc, data.price)
                }
            }
        } else if (TextUtils.equals(data.buyType, "3")) {
            setSubmitEnabled(true)
            binding.constraintLayout.setBackgroundResource(R.drawable.J)
            binding.overlayLayout.setBackgroundResource(R.drawable.I)
            binding.contentLayout.visibility = View.GONE
            binding.descText.visibility = View.GONE
            binding.inputEdit.visibility = View.VISIBLE
            binding.payLayout.visibility = View.VISIBLE
            binding.songYaText.text = "激活"
        }
        // Runs for every type so links in titleText stay clickable and their spans go through
        // CustomURLSpan.
        binding.titleText.movementMethod = LinkMovementMethod.getInstance()
        CustomURLSpan.replaceUrlSpans(binding.titleText)
    }

    /**
     * Mirrors onPurchaseClick for the first buyType "3" entry.
     */
    private fun onActivateClick(v: View) {
        val list = cityReport?.subscribeTypeList
        if (list.isNullOrEmpty()) {
            return
        }
        cityReport?.subscribeTypeList?.firstOrNull { it.buyType == "3" }?.let {
            bindSubscribeType(it)
        }
    }

    private fun onRuleClick(v: View) {
        ContentJumper.jumpToRule(0, "3")
    }

    private fun onServiceClick(v: View) {
        ContentJumper.jumpToService()
    }

    /**
     * Alpha runs from 0 to 1. It blends the bar background from color E to b0, fades
     * originalPriceText, and tints the back icon from color w to #999999 in night mode or #333333
     * otherwise; at 0.5 each color lies halfway between its ends.
     */
    private fun updateToolbarAlpha(alpha: Float) {
        val binding = binding ?: return
        val startColor = SkinCompatResources.getColor(this, R.color.E)
        val endColor = SkinCompatResources.getColor(this, R.color.b0)
        val color = argbEvaluator.evaluate(alpha, startColor, endColor) as Int
        binding.bottomBarLayout.setBackgroundColor(color)
        // fitStatusBar is applied again after every background change.
        EventBusHelper.fitStatusBar(this, binding.bottomBarLayout, 0)
        binding.originalPriceText.alpha = alpha
        val startIconColor = ResourcesCompat.getColor(resources, R.color.w, null)
        val target=if (AppSettings.isNightMode()) {
            Color.parseColor("#999999")
        } else {
            Color.parseColor("#333333")
        }
        binding.iconImage.drawable?.let {
            // wrap plus mutate gives this view its own drawable state, so the tint does not reach
            // other users of the same drawable.
            val startDrawable = DrawableCompat.wrap(it).mutate()
            val itColor = argbEvaluator.evaluate(alpha, startIconColor, target) as Int
            DrawableCompat.setTint(startDrawable, itColor)
            binding.iconImage.setImageDrawable(startDrawable)
        }
    }

    private fun onBackClick(v: View) {
        finish()
    }

    /**
     * 标题栏随滑动距离渐变，滑动距离达到阈值后完全显示
     */
    private fun onScrollChanged(v: NestedScrollView) {
        // With a threshold of 300, a scrollY of 150 gives 0.5, and any scrollY of 300 or more is
        // clamped to give 1.0.
        val threshold = AppConfig.getInstance().getScrollThreshold()
        val percent = (v.scrollY.coerceAtMost(threshold).toFloat()) / (threshold)
        updateToolbarAlpha(percent)
    }

    /**
     * Used for the first load and by all retries: success goes to onDetailLoaded, failure to
     * onLoadFailed.
     */
    private fun loadDetail() {
        presenter.requestDetail(detailCallback, stateErrorCallback)
    }

    /**
     * Stores the body first, so a null body also clears cityReport and the click handlers then
     * find no types.
     */
    private fun onDetailLoaded(body: CityReportDescBody?, message: String) {
        cityReport = body
        val binding = binding ?: return
        if (body == null) {
            // The aborted view shows the server's message.
            if (!binding.stateLayout.isAborted()) {
                binding.stateLayout.displayAborted(object : StateListener {
                    override fun onShow(
                        stateFrameLayout: StateFrameLayout,
                        root: ViewGroup,
                        idRes: Int
                    ) {
                        val emptyView =
                            stateFrameLayout.findViewById<TextView>(com.bribetec.stateswitchlayout.R.id.b)
                        emptyView?.text = message
                    }

                    override fun onHide(
                        stateFrameLayout: StateFrameLayout,
                        root: ViewGroup,
                        idRes: Int
                    ) {
                    }
                })
            }
            return
        }
        bindUserInfo(body)
        // priceText receives redeemCodeStatement and originalPriceText receives the body name.
        binding.priceText.text = body.redeemCodeStatement
        binding.originalPriceText.text = body.name
        ImageLoader.getInstance()
            .load(body.headerPic, binding.checkImage, ImageLoader.headerOptions())
        val list = body.subscribeTypeList
        if (list.isNullOrEmpty()) {
            return
        }
        // Edits the body's own list in place. ["1","2"] becomes ["1"], ["2","2"] becomes empty and
        // hides the bottom area, while a lone ["2"] is kept.
        if (list.size > 1){
            list.removeAll { isTypeTwo(it) }
        }
        if (list.isNullOrEmpty()){
            binding.bottomLayout.visibility = View.INVISIBLE
            binding.songYaText.visibility = View.INVISIBLE
            return
        }
        list.forEach {
           if (it.buyType == "1"){
               binding.linkText.text = it.price
               binding.tipText.text = it.name
               // The click runs onPurchaseClick, which binds the first buyType "1" entry.
               binding.constraintLayout.callOnClick()
               binding.constraintLayout.visibility = View.VISIBLE
           }else if(it.buyType == "3"){
               binding.overlayLayout.visibility = View.VISIBLE
           }
        }
        // The divider is shown only when at least two types remain.
        if (list.size > 1){
            binding.bottomDivider.visibility = View.VISIBLE
        }else{
            binding.bottomDivider.visibility = View.GONE
        }
        // Binds the first remaining entry. When the only entry is buyType "3", the overlay click
        // binds it once more through onActivateClick.
        list.firstOrNull()?.let {
            bindSubscribeType(it)
            if (list.size == 1 && it.buyType == "3"){
                binding.overlayLayout.callOnClick()
            }
        }
    }

    /**
     * Shows the same aborted view as a null body, but with the exception's message.
     */
    private fun onLoadFailed(exception: ApiException) {
        val binding = binding ?: return
        if (!binding.stateLayout.isAborted()) {
            binding.stateLayout.displayAborted(object : StateListener {
                override fun onShow(
                    stateFrameLayout: StateFrameLayout,
                    root: ViewGroup,
                    idRes: Int
                ) {
                    val emptyView =
                        stateFrameLayout.findViewById<TextView>(com.bribetec.stateswitchlayout.R.id.b)
                    emptyView?.text = exception.message
                }

                override fun onHide(
                    stateFrameLayout: StateFrameLayout,
                    root: ViewGroup,
                    idRes: Int
                ) {
                }
            })
        }
    }

    /**
     * Only the user section is rebound; cityReport and the type panes stay from the initial load.
     */
    private fun onDetailRefreshed(body: CityReportDescBody?, message: String) {
        bindUserInfo(body)
    }

    /**
     * Binds the user section. With userInfo present, the user counts as a member when subInfo's
     * buyType renders as "1", "2" or "3". A null subInfo renders as "null", which counts as not a
     * member. Members get the expiry text and a visible service link; without userInfo a default
     * avatar and the t6/q6 texts are shown.
     */
    private fun bindUserInfo(body: CityReportDescBody?) {
        val binding = binding ?: return
        val userInfo = body?.userInfo
        val cityName = body?.name
        // 用户信息
        if (userInfo != null) {
            ImageLoader.getInstance().load(userInfo.pic, binding.arrowImage, ImageLoader.avatarOptions())
            binding.protocolText.text = userInfo.sname
            val subInfo = userInfo.subInfo
            val buyType = subInfo?.buyType.toString()
            val isMember = buyType in listOf("1", "2", "3")
            val message = if (!isMember) {
                getString(R.string.ke, cityName ?: "")
            } else {
                String.format(getString(R.string.me), subInfo?.expireDate)
            }
            binding.amountText.text = message
            binding.discountText.visibility = if (isMember) View.VISIBLE else View.INVISIBLE
        } else {
            ImageLoader.getInstance().loadRes(R.drawable.w4, binding.arrowImage, ImageLoader.avatarOptions())
            binding.amountText.text = getString(R.string.t6, cityName ?: "")
            binding.protocolText.text = getString(R.string.q6)
        }
    }

    private fun onNetworkRetry(v: View?) {
        loadDetail()
    }

    private fun onErrorRetry(v: View?) {
        loadDetail()
    }

    private fun onEmptyRetry(v: View?) {
        loadDetail()
    }

    /**
     * True only when some activity resolves an ACTION_VIEW intent for the alipays scheme.
     */
    private fun isAlipayInstalled(): Boolean {
        val uri = Uri.parse("alipays://platformapi/startApp")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        return intent.resolveActivity(packageManager) != null
    }

    /**
     * A blank orderInfo shows the kc toast and stops. payV2 blocks until Alipay returns, so it
     * runs off the main thread. A null result becomes an empty map, and ORDER_NUMBER is added so
     * the handler can report which order this was.
     */
    private fun startAliPay(data: ALiSubmitOrderBody) {
        val orderInfo = data.orderInfo
        if (orderInfo.isNullOrEmpty() || orderInfo.isBlank()) {
            ToastUtil.showTextRes(R.string.kc)
            return
        }
        thread {
            val payTask = PayTask(this)
            val map = payTask.payV2(data.orderInfo, true)
            val subInfo: MutableMap<String,Any?> = HashMap(map ?: emptyMap())
            Logger.info(subInfo.toString())
            subInfo["ORDER_NUMBER"] = data.orderNumber
            Logger.info(subInfo.toString())
            val msg = Message()
            msg.what = payResultWhat
            msg.obj = subInfo
            // The message is posted to the handler, so the handler body runs on the main looper
            // once payV2 returns.
            payHandler.sendMessage(msg)
        }
    }

    /**
     * Inner class so it can reach presenter and nodeId.
     */
    @SuppressLint("HandlerLeak")
    private inner class PayResultHandler(looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == payResultWhat) {
                // If msg.obj is not a map, the as? cast passes null to PayResult.
                val result = PayResult(msg.obj as? Map<String, String>)
                val r = result.getResult()
                val status = result.getResultStatus()
                // Any JSON or key failure leaves the transaction id as an empty string instead of
                // throwing.
                val mTransactionId = runCatching {
                    JSONObject(r).getJSONObject("alipay_trade_app_pay_response").getString("trade_no")
                }.getOrDefault("")
                Logger.debug("mTransactionId:$mTransactionId")
                // 判断resultStatus 为9000则代表支付成功
                val payFinishType = when (status) {
                    "9000" -> 1
                    "6001" -> 0
                    else -> 2
                }
                presenter.reportPayResult(result.getOrderNumber(), mTransactionId, payFinishType, { body, status, error ->
                    when (body?.payStatus ?: status) {
                        1 -> {
                            ListenerRegistry.getInstance().notifySubscribed(nodeId)
                            showPayProcessingDialog()
                        }

                        2 -> {
                            ToastUtil.showText(error?.message)
                        }
                    }
                })
            }
        }
    }

    /**
     * Outside touches are disabled and the key listener consumes back, so the dialog cannot be
     * dismissed by the user. After 1000 ms it is replaced by the login prompt.
     */
    private fun showPayProcessingDialog() {
        val dialog = PaperDialog(this, R.style.e)
        dialog.setContentView(R.layout.f2)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        dialog.setOnKeyListener { dialog, keyCode, event ->
            keyCode == KeyEvent.KEYCODE_BACK
        }
        DelayedRunner.runDelayed(this, 1000L) {
            dialog.dismiss()
            showLoginPromptDialog()
        }
    }

    /**
     * Same non-cancelable setup; only the Ua view moves the flow forward.
     */
    private fun showLoginPromptDialog() {
        val dialog = PaperDialog(this, R.style.e)
        dialog.setContentView(R.layout.A2)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        dialog.setOnKeyListener { dialog, keyCode, event ->
            keyCode == KeyEvent.KEYCODE_BACK
        }
        dialog.findViewById<TextView>(R.id.Ua)?.setOnClickListener { onLoginDialogClick(dialog, it) }

    }

    /**
     * Without login, the notify dialog opens on top and the prompt stays. With login, the prompt
     * is dismissed and the activity finishes.
     */
    private fun onLoginDialogClick(dialog: Dialog, v: View) {
        if (!LoginUtils.isLogin()) {
            showSubscribeNotifyDialog()
        } else {
            dialog.dismiss()
            finish()
        }
    }

    /**
     * titleText acts as the cancel button, which finishes the activity. contentText acts as the
     * confirm button, which opens notification settings, closes the dialog and leaves the activity
     * open.
     */
    private fun showSubscribeNotifyDialog() {
        val binding = DialogCommonBinding.inflate(LayoutInflater.from(this), null, false)
        val dialog = PaperDialog(this, R.style.e)
        dialog.setContentView(binding.root)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        dialog.setOnKeyListener { dialog, keyCode, event ->
            keyCode == KeyEvent.KEYCODE_BACK
        }
        binding.subtitleText.text = "开启系统通知，第一时间获得示例城市报告更新提醒"
        binding.titleText.text = "取消"
        binding.contentText.text = "去开启"
        binding.titleText.setOnClickListener { onNotifyDialogCancel(dialog, it) }
        binding.contentText.setOnClickListener { onNotifyConfirm(dialog, it) }
    }

    private fun onNotifyDialogCancel(dialog: PaperDialog, v: View) {
        dialog.dismiss()
        finish()
    }

    private fun onNotifyConfirm(dialog: PaperDialog, v: View) {
        ClipboardUtils.openNotificationSettings()
        dialog.dismiss()
    }

    /**
     * Failures from the onResume refresh leave the page as it is.
     */
    private fun ignoreError(ignoredError:ApiException){

    }

    private fun dismissLoading() {
        if (loadingFragment.isVisible) {
            loadingFragment.dismissNow()
        }
    }

    private fun onRequestError(exception: ApiException) {
        dismissLoading()
        ToastUtil.showErrorText(exception.message)
    }

    private fun onAliOrderSubmitted(body: ALiSubmitOrderBody?) {
        if (loadingFragment.isVisible) {
            // dismissAllowingStateLoss does not throw if the order reply arrives after the
            // activity state has been saved.
            loadingFragment.dismissAllowingStateLoss()
        }
        if (body == null) {
            ToastUtil.showTextRes(R.string.kc)
            return
        }
        // With onlyAgreement set, Alipay is opened directly with orderInfo as the query string,
        // and PayTask is not run.
        if (body.onlyAgreement) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startapp?${body.orderInfo}")))
            return
        }
        startAliPay(body)
    }

    private fun onSubmitError(exception: ApiException) {
        ToastUtil.showText(exception.message)
        if (loadingFragment.isVisible) {
            loadingFragment.dismissAllowingStateLoss()
        }
    }

    /**
     * Any result from the redeem result dialog closes the page.
     */
    private fun onVoucherResult(requestKey:String, result:Bundle){
        finish()
    }
    private fun onVoucherConfirmResult(requestKey:String, result:Bundle){
        val type = result.getString("key_object_type")
        if (TextUtils.equals(type ?: "","VoucherConfirmDialog")){
            finish()
        }
    }
    /**
     * A success code dismisses any previous result dialog, notifies listeners and shows a new
     * dialog with body.desc, or "" when that is null. A failure toasts the message only when it is
     * not blank.
     */
    private val redeemCallback: (ActiveRedeemBody?, Int, String) -> Unit = { body, code, message ->
        dismissLoading()
        if (ApiResult.isSuccessCode(code)) {
            val result = body?.desc ?: ""
            if (resultDialog?.isVisible == true){
                resultDialog?.dismissNow()
                resultDialog = null
            }
            ListenerRegistry.getInstance().notifySubscribed(nodeId)
            resultDialog = VoucherResultDialog.newInstance(result).apply {
                // Inside apply, this is the dialog, so the activity is named explicitly as the
                // lifecycle owner for the result listener.
                supportFragmentManager.setFragmentResultListener("VoucherResultDialog",this@SubscribePurchaseActivity,{requestKey, result -> onVoucherResult(requestKey,result) })
            }
            resultDialog?.show(supportFragmentManager,"VoucherResultDialog")
        } else {
            if (!message.isBlank()){
                ToastUtil.showText(message)
            }
        }
    }
    /**
     * These callbacks are stored as properties, so each request receives the same function
     * instance, and each one just forwards to its named handler.
     */
    private val errorCallback: (ApiException) -> Unit = {
        onRequestError(it)
    }

    private val detailCallback: (CityReportDescBody?, String) -> Unit = { body, message ->
        onDetailLoaded(body, message)
    }

    private val stateErrorCallback: (ApiException) -> Unit = {
        onLoadFailed(it)
    }

    private val aliOrderCallback: (ALiSubmitOrderBody?) -> Unit = {
        onAliOrderSubmitted(it)
    }

    private val aliErrorCallback: (ApiException) -> Unit = {
        onSubmitError(it)
    }
}
