/*
 * Runs a phone-number and SMS-code login screen. onAfterCreated reads the phone, result code,
 * message and temp token from the intent, registers with LoginManager, builds the views and
 * listeners, then calls identityVerifyPresenter.prepare(). The presenter reports back through the
 * callback object: onSessionIdReceived stores sessionId, which must be 12 characters before a code
 * can be requested. A code result starts a 60-second countdown on the send button, and a login
 * result saves the user or opens a verification dialog. Any callData from that dialog goes back
 * through submitWithCallData, which reuses the stored phone, verifyCode and sessionId.
 */
package cn.daltefen.paper.ui.mine.login.phone

import android.content.res.Configuration
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import io.reactivex.disposables.Disposable
import cn.daltefen.paper.lib.toast.ToastUtil
import cn.bratetia.http.model.IResult
import cn.daltefen.network.response.body.LoginBody
import cn.daltefen.paper.app.App
import cn.daltefen.paper.skin.DayNightSkinManager
import cn.daltefen.paper.ui.main.base.SkinCompatActivity
import cn.daltefen.paper.ui.mine.login.AgreementHelper
import cn.daltefen.paper.ui.mine.login.IdentityVerifyPresenter
import cn.daltefen.paper.ui.mine.login.LoginDialogHelper
import cn.daltefen.paper.ui.mine.login.LoginResultCallback
import cn.daltefen.paper.ui.mine.login.dialog.UserBannedFragment
import com.gyf.immersionbar.ImmersionBar
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ActicityPhoneLoginBinding
import com.blankj.utilcode.util.AppUtils
import cn.daltefen.paper.lib.keyboard.KeyboardUtil
import cn.daltefen.paper.util.ClipboardUtils
import cn.daltefen.paper.lib.login.LoginManager
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.content.attention.LoginStateListener
import cn.daltefen.paper.lib.log.Logger
import cn.bratetia.android.util.NetworkUtil
import skin.support.content.res.SkinCompatResources
import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.user.UserUtils
import cn.daltefen.paper.lib.tracker.ChannelTracker
import cn.daltefen.paper.lib.text.CharUtil
import cn.daltefen.paper.lib.task.DelayedRunner
import cn.daltefen.paper.util.cache2.RxCacheUtils
import cn.daltefen.paper.lib.click.ClickUtil
import cn.daltefen.paper.lib.content.ContentConverter
import cn.daltefen.paper.util.log.LogEvents

class PhoneLoginActivity : SkinCompatActivity<ActicityPhoneLoginBinding>(), LoginStateListener {

    /**
     * True while the countdown runs; the phone text watcher checks it so that typing cannot
     * re-enable the send button before the countdown ends.
     */
    private var isCountingDown = false
    /**
     * Seconds left on the send button: startCountdown sets it to 60 and each tick of
     * updateCountdown lowers it by one.
     */
    private var countdownSeconds = 0
    /**
     * The pending one-second tick. updateCountdown replaces it on every tick, and cancelTimer
     * disposes it without clearing the field.
     */
    private var timerDisposable: Disposable? = null

    /**
     * Starts as the intent extra and is overwritten from the input on every send or login.
     * submitWithCallData reads these fields instead of the inputs, so a retry after verification
     * sends the values from the last attempt.
     */
    private var phone: String? = null
    private var verifyCode: String? = null
    /**
     * resultCode, resultMsg and tempToken come only from the intent; initView uses them to decide
     * whether to show the banned-user dialog.
     */
    private var resultCode: String? = null
    private var resultMsg: String? = null
    private var tempToken: String? = null
    /**
     * Set only by the presenter's onSessionIdReceived callback. Stays null until that callback
     * fires, and then the send-code branch calls prepare() instead of sending.
     */
    private var sessionId: String? = null
    /**
     * Set to true when a code request is issued, not when it succeeds, and never reset. doLogin
     * refuses to log in until it is true.
     */
    private var codeSent = false

    private val loginDialogHelper by lazy { LoginDialogHelper() }

    /**
     * Dismissing the agreement flow closes the whole page.
     */
    private val agreementHelper by lazy {
        AgreementHelper(supportFragmentManager, false).apply {
            onDismiss = { closePage() }
        }
    }

    /**
     * The callback routes each presenter result back into this activity: code results to
     * sendVerifyCodeResultDispose, login results to onLoginResult, and the session id into
     * sessionId.
     */
    private val identityVerifyPresenter by lazy {
        IdentityVerifyPresenter(this, object : LoginResultCallback {
            override fun onVerifyCodeResult(iResult: IResult<LoginBody>) {
                sendVerifyCodeResultDispose(iResult)
            }

            override fun onLoginResult(iResult: IResult<LoginBody>) {
                this@PhoneLoginActivity.onLoginResult(iResult)
            }

            override fun onSessionIdReceived(sid: String) {
                sessionId = sid
            }
        })
    }

    override fun getGenericClass(): Class<ActicityPhoneLoginBinding> {
        return ActicityPhoneLoginBinding::class.java
    }

    override fun getLayoutResId(): Int {
        return R.layout.a
    }

    override fun onAfterCreated(savedInstanceState: Bundle?) {
        super.onAfterCreated(savedInstanceState)
        // The extras must be read before initView, which uses phone to prefill the input and
        // resultCode for the ban check.
        phone = intent.getStringExtra("key_phone_number")
        resultCode = intent.getStringExtra("key_result_code")
        resultMsg = intent.getStringExtra("key_result_msg")
        tempToken = intent.getStringExtra("key_temp_token")

        LoginManager.getInstance().addListener(this)
        initImmersionBar()
        initView()
        setupListeners()
        identityVerifyPresenter.prepare()
    }

    /**
     * Disposes the pending tick so updateCountdown does not keep rescheduling itself after the
     * activity is gone, then unregisters from LoginManager.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancelTimer()
        LoginManager.getInstance().removeListener(this)
    }

    /**
     * The status-bar font and the navigation-bar color depend on night mode, so the bar is rebuilt
     * when the configuration changes.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        initImmersionBar()
    }

    /**
     * Null-safe, and only disposes a tick that is still pending. A tick that has already run is
     * left alone.
     */
    private fun cancelTimer() {
        timerDisposable?.let {
            if (!it.isDisposed()) {
                it.dispose()
            }
        }
    }

    /**
     * Each call shows the current value, then either resets or schedules the next call. With 60
     * from startCountdown the button reads 60, 59, and so on down to 1, one second apart. The call
     * that sees 0 overwrites the text at once, so about 60 seconds pass before the button is
     * usable again.
     */
    private fun updateCountdown() {
        binding?.apply {
            // In the 0 branch this text is replaced straight away by the reset label.
            sendCodeText.text = getString(R.string.E9, countdownSeconds)
            if (countdownSeconds <= 0) {
                sendCodeText.setTextColor(SkinCompatResources.getColor(this@PhoneLoginActivity, R.color.r))
                sendCodeText.text = resources.getString(R.string.j3)
                sendCodeText.isEnabled = true
                isCountingDown = false
                cancelTimer()
            } else {
                // The value is lowered before the tick is scheduled, so the next call shows one
                // less.
                countdownSeconds--
                timerDisposable = RxCacheUtils.postDelayedMillis(1000) {
                    updateCountdown()
                }
                isCountingDown = true
                // Refresh the verification session shortly before the countdown ends
                if (countdownSeconds == 3) {
                    identityVerifyPresenter.prepare()
                }
            }
        }
    }

    /**
     * The existing tick is cancelled first, so a second successful send restarts the countdown
     * instead of running two tick chains at once.
     */
    private fun startCountdown() {
        cancelTimer()
        binding?.sendCodeText?.setTextColor(SkinCompatResources.getColor(this, R.color.f1))
        binding?.sendCodeText?.isEnabled = false
        countdownSeconds = 60
        updateCountdown()
    }

    /**
     * Any non-empty text enables the button; whether the number is valid is checked only when the
     * button is clicked.
     */
    private fun updateSendCodeButton(phoneNumber: String) {
        binding?.apply {
            if (phoneNumber.isNotEmpty()) {
                sendCodeText.isEnabled = true
                sendCodeText.setTextColor(SkinCompatResources.getColor(this@PhoneLoginActivity, R.color.r))
            } else {
                sendCodeText.isEnabled = false
                sendCodeText.setTextColor(SkinCompatResources.getColor(this@PhoneLoginActivity, R.color.d))
            }
        }
    }

    private fun setupListeners() {
        binding?.apply {
            // Both handlers consume only actions that carry an Enter key event. IME actions with a
            // null event return false and fall through to the default handling.
            phoneInput.setOnEditorActionListener { view, actionId, event -> isEnterKeyForPhone(view, actionId, event) }
            codeInput.setOnEditorActionListener { view, actionId, event -> isEnterKeyForCode(view, actionId, event) }

            phoneInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    if (!isCountingDown) {
                        updateSendCodeButton(s.toString())
                    }
                }

                // Truncates pasted or typed input to its first 11 characters and puts the cursor
                // at the end. Calling setText runs this watcher again, but the text now has 11
                // characters, so it does not loop. For example, a 13-digit paste keeps digits 1 to
                // 11.
                override fun afterTextChanged(s: Editable) {
                    // Limit the phone number to 11 characters
                    s.takeIf { it.length > 11 }?.let {
                        val str = StringBuffer(it.subSequence(0, 11))
                        phoneInput.setText(str)
                        phoneInput.setSelection(str.length)
                    }
                }
            })

            codeInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                // The login button is enabled whenever the code field is non-empty. The code's
                // content is checked only in doLogin.
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    if (s.isNotEmpty()) {
                        loginButton.isEnabled = true
                        loginButton.background =
                            SkinCompatResources.getDrawable(this@PhoneLoginActivity, R.drawable.N8)
                    } else {
                        loginButton.isEnabled = false
                        loginButton.background =
                            SkinCompatResources.getDrawable(this@PhoneLoginActivity, R.drawable.O8)
                    }
                }

                override fun afterTextChanged(s: Editable) {

                }
            })

            // Swaps the background on press and release and returns false, so the click listener
            // below still receives the tap.
            loginButton.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    loginButton.background =
                        SkinCompatResources.getDrawable(this@PhoneLoginActivity, R.drawable.P8)
                } else if (event.action == MotionEvent.ACTION_UP) {
                    loginButton.background =
                        SkinCompatResources.getDrawable(this@PhoneLoginActivity, R.drawable.N8)
                }
                false
            }

            sendCodeText.setOnClickListener { onViewClicked(it) }
            loginMethodsBinding.button.setOnClickListener { onViewClicked(it) }
            loginButton.setOnClickListener { doLogin(it) }
            headerBinding.logoImage.setOnClickListener { closePage() }

            // All three third-party icons go through agreementHelper together with the checkbox,
            // rather than through onViewClicked.
            loginMethodsBinding.firstIcon.setOnClickListener { agreementHelper.onAgreementClicked(agreementBinding.agreeCheckBox, it) }
            loginMethodsBinding.secondIcon.setOnClickListener { agreementHelper.onAgreementClicked(agreementBinding.agreeCheckBox, it) }
            loginMethodsBinding.thirdIcon.setOnClickListener { agreementHelper.onAgreementClicked(agreementBinding.agreeCheckBox, it) }
            agreementBinding.detailText.setOnClickListener { onViewClicked(it) }
            agreementBinding.linkText.setOnClickListener { onViewClicked(it) }
        }
    }

    private fun isEnterKeyForPhone(
        view: TextView,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        return event?.keyCode == KeyEvent.KEYCODE_ENTER
    }

    private fun isEnterKeyForCode(
        view: TextView?,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        return event?.keyCode == KeyEvent.KEYCODE_ENTER
    }

    /**
     * Day mode gets a dark status-bar font. init() applies all the settings, so it must come last.
     */
    private fun initImmersionBar() {
        binding?.let {
            val immersionBar = ImmersionBar.with(this, false)
            immersionBar.titleBar(it.headerBinding.topContainer)

            DayNightSkinManager.instance.apply {
                immersionBar.statusBarDarkFont(!isNightMode())
                immersionBar.navigationBarColor(if (isNightMode()) R.color.L1 else R.color.M1)
            }

            immersionBar.init()
        }
    }

    private fun initView() {
        binding?.let { it ->
            if (UserUtils.isUserBanned(CharUtil.parseInt(resultCode, 0))) {
                UserBannedFragment.newInstance(resultCode, resultMsg, tempToken)
                    .show(supportFragmentManager, "BannedSpeakFragment")
            }

            // Shows each third-party icon only if its matching app package is installed on the
            // device. The check runs 100 ms after setup.
            DelayedRunner.runDelayed(this, 100L) {
                it.loginMethodsBinding.firstIcon.visibility =
                    if (AppUtils.isAppInstalled("com.tencent.mm")) View.VISIBLE else View.GONE
                it.loginMethodsBinding.secondIcon.visibility =
                    if (AppUtils.isAppInstalled("com.tencent.mobileqq")) View.VISIBLE else View.GONE
            }
            it.agreementBinding.container.visibility = View.VISIBLE
            it.phoneInput.apply {
                isCursorVisible = true
                // Prefills the phone passed in the intent and updates the send button to match it.
                phone?.let { ph ->
                    setText(ph)
                    setSelection(ph.length)
                    updateSendCodeButton(ph)
                }
            }
            it.codeInput.apply {
                isCursorVisible = true
            }
        }
    }

    private fun onViewClicked(view: View) {
        // Fast taps are filtered per view id before any branch runs.
        if (ClickUtil.isFastClick(view.id)) return
        when (view.id) {
            // 获取验证码
            R.id.Ne -> {
                if (NetworkUtil.isNetworkAvailable(App.get()).not()) {
                    ToastUtil.showToast(R.string.X5)
                    return
                }
                Analytics.onEvent("294")
                binding?.let {
                    phone = it.phoneInput.text.toString().trim()
                    if (!ClipboardUtils.isValidPhone(phone)) {
                        ToastUtil.showToast(R.string.F7)
                        return
                    }

                    // Without a 12-character session, no code is sent: prepare() is called to get
                    // a new session, and the user must tap again.
                    if (sessionId?.length == 12) {
                        // Set before the response arrives, so a failed request still lets doLogin
                        // go ahead.
                        codeSent = true
                        identityVerifyPresenter.requestVerifyCode(
                            "6",
                            phone!!,
                            sessionId,
                            "1",
                            "",
                            "",
                        )
                        it.codeInput.requestFocus()
                        KeyboardUtil.showKeyboard(it.codeInput)
                    } else {
                        identityVerifyPresenter.prepare()
                    }
                }
            }

            // Passes the phone currently typed, even if it is empty or invalid, to the bind-phone
            // screen and closes this page.
            R.id.f -> {
                phone = binding?.phoneInput?.text.toString().trim()
                ContentJumper.jumpToBindPhone(phone)
                closePage()
            }

            R.id.wS -> {
                ContentJumper.jumpToUserAgreement(null, null, false)
            }

            R.id.PA -> {
                ContentJumper.jumpToPrivacyPolicy(false, null, null, false)
            }
        }
    }

    /**
     * The checks run in order: fast-click guard, keyboard hidden, network, agreement, phone
     * validity, codeSent, then a non-empty code. The first one that fails stops the login.
     */
    private fun doLogin(view: View) {
        if (ClickUtil.isFastClick(view)) return
        KeyboardUtil.hideKeyboard(this)
        if (NetworkUtil.isNetworkAvailable(App.get()).not()) {
            ToastUtil.showToast(R.string.X5)
            return
        }
        binding?.let {
            if (!it.agreementBinding.agreeCheckBox.isChecked) {
                // If the user confirms the agreement dialog, doLogin is called again, so every
                // check runs again from the start.
                loginDialogHelper.showAgreementConfirm(
                    supportFragmentManager,
                    it.agreementBinding.agreeCheckBox
                ) {
                    doLogin(view)
                }
                return
            }

            Analytics.onEvent("295")

            phone = it.phoneInput.text.toString().trim()

            if (!ClipboardUtils.isValidPhone(phone)) {
                ToastUtil.showToast(R.string.F7)
                return
            }

            if (!codeSent) {
                ToastUtil.showToast("请先获取验证码")
                return
            }

            verifyCode = it.codeInput.text.toString().trim()
            if (TextUtils.isEmpty(verifyCode)) {
                ToastUtil.showToast("请输入验证码")
                return
            }

            // The result arrives through the presenter callback in onLoginResult.
            identityVerifyPresenter.loginByVerifyCode(
                "6",
                phone,
                verifyCode,
                "0000",
                "1",
                "",
            )
        }
    }

    /**
     * Repeats the interrupted request with the verification dialog's callData. When isLogin is
     * true it repeats the login; otherwise it repeats the code request with the current sessionId.
     */
    private fun submitWithCallData(isLogin: Boolean, callData: String) {
        if (isLogin) {
            identityVerifyPresenter.loginByVerifyCode(
                "6",
                phone,
                verifyCode,
                "0000",
                "1",
                callData,
            )
        } else {
            identityVerifyPresenter.requestVerifyCode(
                "6",
                phone,
                sessionId,
                "1",
                "",
                callData,
            )
        }
    }

    /**
     * On success it shows the server message and starts the countdown. If the code calls for
     * verification, it opens the dialog with the response body, and the dialog's callData re-sends
     * the code request. On any other failure it shows the message and calls prepare() to get a new
     * session for the next attempt.
     */
    fun sendVerifyCodeResultDispose(iResult: IResult<LoginBody>) {
        val apiCode = iResult.apiCode.toString()
        val displayMessage = iResult.displayMessage
        if (iResult.isOk()) {
            ToastUtil.showToast(displayMessage)
            startCountdown()
        } else {
            if (UserUtils.isNeedVerify(apiCode)) {
                loginDialogHelper.showIdentityVerifyDialog(
                    supportFragmentManager,
                    iResult.body
                ) { callData ->
                    submitWithCallData(false, callData)
                }
            } else {
                ToastUtil.showToast(displayMessage)
                identityVerifyPresenter.prepare()
            }
        }
    }

    /**
     * On success with userInfo, it reports the login, saves the user and closes the page. It jumps
     * home only if the profile is complete; otherwise it shows a toast. A success with no userInfo
     * returns silently and leaves the page open. Failures are handled in this order: verification
     * dialog, then the banned dialog, then a plain toast.
     */
    private fun onLoginResult(iResult: IResult<LoginBody>) {
        val apiCode = iResult.apiCode.toString()
        val body = iResult.body

        if (iResult.isOk()) {
            val user = body?.userInfo ?: return
            val maps = HashMap<String, String>().apply { put("type", "短信验证") }
            Analytics.onEvent("391", maps)

            val logObject = LogEvents.newUserActionLog()
            logObject.actionInfo.act_type = "auto"
            logObject.actionInfo.act_semantic = "logIn"
            logObject.actionInfo.act_id = "phone"
            logObject.extraInfo.result_code = apiCode
            ChannelTracker.report(logObject)
            LoginManager.getInstance()
                .saveUser(ContentConverter.toUserInfo(user))

            if (UserUtils.isUserInfoComplete(user)) {
                ContentJumper.jumpToHome("2", "")
            } else {
                ToastUtil.showToast(App.get().getString(R.string.i5))
            }
            closePage()
        } else {
            if (UserUtils.isNeedVerify(apiCode)) {
                loginDialogHelper.showIdentityVerifyDialog(
                    supportFragmentManager,
                    body
                ) { callData ->
                    submitWithCallData(true, callData)
                }
            } else if (UserUtils.isUserBanned(iResult.apiCode)) {
                loginDialogHelper.showUserBannedDialog(supportFragmentManager, iResult)
            } else {
                ToastUtil.showToast(iResult.displayMessage)
            }
        }
    }

    /**
     * Hides the keyboard, if shown, before finishing, so it does not stay on screen over the next
     * page.
     */
    private fun closePage() {
        if (KeyboardUtil.isKeyboardShown(this)) {
            KeyboardUtil.hideKeyboard(this)
        }

        this.finish()
    }

    /**
     * Any login reported by LoginManager finishes this page, not only a login made here.
     */
    override fun changed(login: Boolean) {
        if (login) {
            finish()
        }
    }

    /**
     * A token refresh is only logged here.
     */
    override fun refresh(token: String, oldToken: String, userId: String) {
        Logger.log("token refreshed, userId:$userId")
    }
}
