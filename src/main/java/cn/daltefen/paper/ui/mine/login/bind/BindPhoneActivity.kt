/*
 * Lets the user link a phone number to an account by requesting an SMS code and then submitting
 * the number and code, with a captcha and a retry dialog when the number is already linked
 * elsewhere. IdentityVerifyPresenter does the network work and reports back through the nested
 * LoginResultListener, which forwards each result to a handler method on the activity. A session
 * token from the presenter must have exactly 12 characters before a code can be sent. After each
 * successful send, a 60-second countdown locks the send control and refreshes the token near its
 * end.
 */
package cn.daltefen.paper.ui.mine.login.bind

import android.content.res.Configuration
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import io.reactivex.disposables.Disposable
import cn.bratetia.http.model.IResult
import cn.daltefen.network.response.body.LoginBody
import cn.daltefen.paper.app.App
import cn.daltefen.paper.skin.DayNightSkinManager
import cn.daltefen.paper.ui.main.base.SkinCompatActivity
import cn.daltefen.paper.ui.mine.login.IdentityVerifyPresenter
import cn.daltefen.paper.ui.mine.login.LoginDialogHelper
import cn.daltefen.paper.ui.mine.login.LoginResultCallback
import cn.daltefen.paper.widget.dialog.PaperDialog
import com.gyf.immersionbar.ImmersionBar
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ActivityBindPhoneBinding
import cn.daltefen.paper.lib.toast.ToastUtil
import com.blankj.utilcode.util.RegexUtils
import cn.daltefen.paper.lib.keyboard.KeyboardUtil
import cn.daltefen.paper.lib.login.LoginManager
import cn.bratetia.android.util.NetworkUtil
import skin.support.content.res.SkinCompatResources
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.content.ContentConverter
import cn.daltefen.paper.lib.user.UserUtils
import cn.daltefen.paper.config.AppConfig
import cn.daltefen.paper.lib.task.TimerScheduler
import cn.daltefen.paper.lib.click.ClickUtil

/**
 * The mode comes from the "key_my_code_type" extra: "5" adds an agreement checkbox, an exit
 * confirmation and the nickname follow-up, and "4" uses a different dialog when the number is
 * already linked.
 */
class BindPhoneActivity : SkinCompatActivity<ActivityBindPhoneBinding>() {
    private var codeType: String? = null
    private var nickNameSource: String? = null
    /**
     * Seconds left on the resend countdown, shown on titleText; it runs from 60 down to 0.
     */
    private var countdownSeconds = 0
    /**
     * Set on every tick that schedules another one and cleared at the end, so typing in the phone
     * field cannot re-enable the send control mid-countdown.
     */
    private var isCountingDown: Boolean = false
    private var countdownDisposable: Disposable? = null
    /**
     * Filled asynchronously through onSetSessionToken; sendVerifyCode uses it only when it has
     * exactly 12 characters.
     */
    private var sessionToken: String? = null
    /**
     * Phone number and code from the last submission are kept so the already-linked dialog can
     * resend bindPhone without reading the inputs again.
     */
    private var phoneNumber: String? = null
    private var verifyCode: String? = null
    private var goToNewPassword = false
    private var privacyAgreed = false
    /**
     * "0" for a normal submission; the already-linked dialogs resend with "1" or "2", and only "0"
     * allows the nickname jump after success.
     */
    private var verifyType = "0"
    private val dialogHelper by lazy { LoginDialogHelper() }
    private val presenter by lazy { IdentityVerifyPresenter(this, LoginResultListener(this)) }

    override fun onAfterCreated(savedInstanceState: Bundle?) {
        super.onAfterCreated(savedInstanceState)
        codeType = intent.getStringExtra("key_my_code_type")
        nickNameSource = intent.getStringExtra("key_set_nick_name_source")
        goToNewPassword = intent.getBooleanExtra("key_go_to_new_password", false)
        initImmersionBar()
        initView()
        // Requests a token at startup so that one is usually ready before the first send tap.
        presenter.requestSessionToken()
    }

    override fun getGenericClass(): Class<ActivityBindPhoneBinding> {
        return ActivityBindPhoneBinding::class.java
    }

    override fun getLayoutResId(): Int {
        return R.layout.i
    }

    override fun onBackPressed() {
        // In mode "5" the back key asks for confirmation instead of closing at once.
        if (codeType == "5") {
            showExitConfirm()
        } else {
            super.onBackPressed()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Applies the bar setup again so the status-bar font darkness follows the current
        // night-mode state.
        initImmersionBar()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes the pending timer so no tick runs against a destroyed activity.
        cancelCountdown()
    }

    private fun initImmersionBar() {
        binding?.let { binding ->
            ImmersionBar.with(this, false).run {
                titleBar(binding.headerBinding.topContainer)
                statusBarDarkFont(!DayNightSkinManager.isNightMode())
                init()
            }
        }
    }

    private fun initView() {
        val binding = binding ?: return
        binding.agreementBinding.container.visibility = View.INVISIBLE
        privacyAgreed = AppConfig.isPrivacyAgreed()
        if (codeType == "5") {
            binding.protocolText.text = getString(R.string.f0)
            binding.tipText.visibility = View.VISIBLE
            binding.agreementBinding.container.visibility = View.VISIBLE
        } else if (codeType == "4") {
            binding.protocolText.text = getString(R.string.e0)
            binding.tipText.visibility = View.INVISIBLE
        }
        binding.phoneInput.isCursorVisible = true
        binding.codeInput.isCursorVisible = true

        // Returns true, which consumes the event, only for hardware Enter key events; IME actions
        // arrive with a null event and are not consumed.
        binding.phoneInput.setOnEditorActionListener { _, _, event -> event != null && event.keyCode == KeyEvent.KEYCODE_ENTER }
        binding.codeInput.setOnEditorActionListener { _, _, event -> event != null && event.keyCode == KeyEvent.KEYCODE_ENTER }

        binding.phoneInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // While the countdown runs, the send control stays disabled whatever the phone
                // field holds.
                if (!isCountingDown) {
                    if (s.isNotEmpty()) {
                        binding.titleText.isEnabled = true
                        binding.titleText.setTextColor(SkinCompatResources.getColor(binding.root.context, R.color.r))
                    } else {
                        binding.titleText.isEnabled = false
                        binding.titleText.setTextColor(SkinCompatResources.getColor(binding.root.context, R.color.d))
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {
                // Caps input at 11 characters: pasting "123456789012" leaves "12345678901". The
                // setText call fires this watcher again, but the length is then 11, so it does not
                // loop.
                if (s.length > 11) {
                    val spannable = StringBuffer(s.subSequence(0, 11))
                    binding.phoneInput.setText(spannable)
                    binding.phoneInput.setSelection(spannable.length)
                }
            }
        })

        binding.codeInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isNotEmpty()) {
                    binding.submitButton.isEnabled = true
                    binding.submitButton.background = SkinCompatResources.getDrawable(binding.root.context, R.drawable.N8)
                } else {
                    binding.submitButton.isEnabled = false
                    binding.submitButton.background = SkinCompatResources.getDrawable(binding.root.context, R.drawable.O8)
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })

        // Swaps the pressed and normal backgrounds. Returning false lets the click listener still
        // receive the tap.
        binding.submitButton.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                binding.submitButton.background = SkinCompatResources.getDrawable(binding.root.context, R.drawable.P8)
            } else if (event.action == MotionEvent.ACTION_UP) {
                binding.submitButton.background = SkinCompatResources.getDrawable(binding.root.context, R.drawable.N8)
            }
            false
        }

        binding.titleText.setOnClickListener { sendVerifyCode(it) }
        binding.submitButton.setOnClickListener { confirmBind(it) }
        binding.headerBinding.logoImage.setOnClickListener { handleBackClick(it) }
        binding.agreementBinding.detailText.setOnClickListener { ContentJumper.jumpPrivacy(null, null, false) }
        binding.agreementBinding.linkText.setOnClickListener { ContentJumper.jump2UserProtocol(false, null, null, false) }
    }

    private fun hideKeyboardAndFinish() {
        if (KeyboardUtil.isSoftInputShown(this)) {
            KeyboardUtil.hideSoftInput(this)
        }
        finish()
    }

    private fun showExitConfirm() {
        dialogHelper.showExitDialog(this) { hideKeyboardAndFinish() }
    }

    private fun startCountdown() {
        // Any earlier timer is disposed first so two tick chains never run at once.
        cancelCountdown()
        binding?.titleText?.apply {
            setTextColor(resources.getColor(R.color.f1))
            isEnabled = false
        }
        countdownSeconds = 60
        tickCountdown()
    }

    private fun tickCountdown() {
        val binding = binding ?: return
        // The current value is shown before the decrement, so the label goes 60, 59 … 0, which is
        // 61 ticks about a second apart.
        binding.titleText.text = getString(R.string.E9, countdownSeconds)
        if (countdownSeconds > 0) {
            countdownSeconds--
            countdownDisposable = TimerScheduler.delay(1000L) { tickCountdown() }
            isCountingDown = true
            // When the label shows 4, the token is fetched again so that a fresh one is likely in
            // place when the control re-enables.
            if (countdownSeconds == 3) {
                presenter.requestSessionToken()
            }
            return
        }
        // Reached when the label shows 0: the control is restored and enabled for a new request.
        binding.titleText.run {
            setTextColor(resources.getColor(R.color.r))
            text = resources.getString(R.string.j3)
            isEnabled = true
        }
        isCountingDown = false
        cancelCountdown()
    }

    private fun cancelCountdown() {
        countdownDisposable?.let { disposable ->
            if (!disposable.isDisposed) {
                disposable.dispose()
            }
        }
    }

    private fun sendVerifyCode(v: View) {
        // Rapid repeat taps on the same view are ignored.
        if (ClickUtil.isFastClick(v)) return
        val connected = NetworkUtil.isConnected(App.get())
        if (!connected) {
            ToastUtil.toastSingleShortRes(R.string.X5)
            return
        }
        val binding = binding ?: return
        // Trims every character up to and including the space, which covers control characters as
        // well as ASCII spaces.
        phoneNumber = binding.phoneInput.text.toString().trim { it <= ' ' }
        if (!RegexUtils.isMobileSimple(phoneNumber)) {
            ToastUtil.toastSingleShortRes(R.string.F7)
            return
        }
        // With a valid 12-character token the code is sent and focus moves to the code field. A
        // null token, or one of any other length, instead triggers a new token request, and the
        // user must tap again.
        sessionToken.takeIf { it?.length == 12 }?.let {
            presenter.sendVerifyCode(
                codeType,
                phoneNumber,
                sessionToken,
                "1",
                "",
                ""
            )
            binding.codeInput.requestFocus()
            KeyboardUtil.showSoftInput(binding.codeInput)
        } ?: presenter.requestSessionToken()
    }

    private fun confirmBind(v: View) {
        if (ClickUtil.isFastClick(v)) return
        submitBind()
    }

    /**
     * Also called again by the agreement dialog callback. Every check therefore runs again on that
     * second pass.
     */
    private fun submitBind() {
        val binding = binding ?: return
        KeyboardUtil.hideSoftInput(this)
        // In mode "5" an unchecked agreement box stops the submission, and the dialog is handed
        // the checkbox and a callback that repeats this method.
        if (codeType == "5") {
            if (!binding.agreementBinding.agreeCheckBox.isChecked) {
                dialogHelper.showAgreementDialog(supportFragmentManager, binding.agreementBinding.agreeCheckBox) { submitBind() }
                return
            }
        }
        val connected = NetworkUtil.isConnected(App.get())
        if (!connected) {
            ToastUtil.toastSingleShortRes(R.string.X5)
            return
        }
        phoneNumber = binding.phoneInput.text.toString().trim { it <= ' ' }
        if (!RegexUtils.isMobileSimple(phoneNumber)) {
            ToastUtil.toastSingleShortRes(R.string.F7)
            return
        }
        verifyCode = binding.codeInput.text.toString().trim { it <= ' ' }
        // Resets to a normal submission, discarding any retry type left from an earlier
        // already-linked dialog.
        verifyType = "0"
        presenter.bindPhone(
            codeType,
            phoneNumber,
            verifyCode,
            "1",
            verifyType
        )
    }

    private fun handleBackClick(v: View) {
        if (ClickUtil.isFastClick(v)) return
        if (codeType == "5") {
            showExitConfirm()
        } else {
            hideKeyboardAndFinish()
        }
    }

    /**
     * On success, the user is updated and the activity finishes after at most one jump. Status "6"
     * opens a mode-dependent retry dialog, and any other failure only shows the message.
     */
    private fun handleLoginResult(iResult: IResult<LoginBody>) {
        val statusCode = iResult.apiCode.toString()
        val message = iResult.displayMessage
        val loginResult = iResult.body as LoginBody?
        if (iResult.isOk()) {
            ToastUtil.toastSingleShort(message)
            val userInfo = loginResult?.userInfo
            LoginManager.getInstance().updateUser(ContentConverter.toUserInfo(userInfo))
            // The new-password jump takes precedence. The nickname jump needs all four conditions,
            // so a bind retried with type "1" or "2" never leads to it.
            if (goToNewPassword) {
                ContentJumper.jump2NewPassword(1)
            } else if (UserUtils.needSetNickName(userInfo) && codeType == "5" &&
                (nickNameSource == "3" || nickNameSource == "1")
                && verifyType == "0") {
                ContentJumper.jump2SetNickName(nickNameSource, userInfo?.sname)
            }
            hideKeyboardAndFinish()
            return
        }
        if (statusCode == "6") {
            val userInfo = loginResult?.userInfo
            // masked name of the account the number is already linked to
            val userName = userInfo?.sname.orEmpty().let {
                // Masks the name: "abcdefg" becomes "abcd***", "ab" becomes "a***", and an empty
                // or null name stays "".
                when {
                    it.length > 4 -> "${it.substring(0, 4)}***"
                    it.isNotEmpty() -> "${it[0]}***"
                    else -> ""
                }
            }
            // Mode "5" offers two retries, with types "2" and "1". Mode "4" offers only type "1",
            // and other modes show no dialog.
            if (codeType == "5") {
                val dialog = PaperDialog(this, R.style.e).apply {
                    setContentView(R.layout.S1)
                    findViewById<TextView>(R.id.p5)?.text = getString(R.string.A0, userName)
                    findViewById<View>(R.id.t4)?.setOnClickListener { dismiss() }
                    findViewById<View>(R.id.Ot)?.setOnClickListener {
                        dismiss()
                        verifyType = "2"
                        // Reuses the number and code saved by the last submitBind, so edits made
                        // to the fields since then are not sent.
                        presenter.bindPhone(codeType, phoneNumber, verifyCode, "1", verifyType)
                    }
                    findViewById<View>(R.id.Qe)?.setOnClickListener {
                        dismiss()
                        verifyType = "1"
                        presenter.bindPhone(codeType, phoneNumber, verifyCode, "1", verifyType)
                    }
                }
                dialog.show()
            } else if (codeType == "4") {
                val dialog = PaperDialog(this, R.style.e).apply {
                    setContentView(R.layout.Y0)
                    findViewById<TextView>(R.id.Mf)?.text = getString(R.string.A0, userName)
                    findViewById<TextView>(R.id.s5)?.text = getString(R.string.w1, userName)
                    findViewById<View>(R.id.t4)?.setOnClickListener { dismiss() }
                    findViewById<View>(R.id.r5)?.setOnClickListener {
                        dismiss()
                        verifyType = "1"
                        presenter.bindPhone(codeType, phoneNumber, verifyCode, "1", verifyType)
                    }
                }
                dialog.show()
            }
            return
        }
        ToastUtil.toastSingleShort(message)
    }

    private fun handleCaptchaResult(iResult: IResult<LoginBody>) {
        // Only codes that UserUtils classes as risk codes show a dialog, and other results are
        // ignored here.
        if (UserUtils.isRiskApiCode(iResult.apiCode)) {
            dialogHelper.showRiskDialog(supportFragmentManager, iResult)
        }
    }

    /**
     * Called by the listener after each send-code request. Success starts the countdown. A captcha
     * code opens a dialog whose ticket is resent as the last argument, and any other failure shows
     * the message and fetches a new token.
     */
    fun sendVerifyCodeResultDispose(iResult: IResult<LoginBody>) {
        val statusCode = iResult.apiCode.toString()
        val message = iResult.displayMessage
        if (iResult.isOk()) {
            ToastUtil.toastSingleShort(message)
            startCountdown()
            return
        }
        if (UserUtils.isCaptchaCode(statusCode)) {
            dialogHelper.showCaptchaDialog(
                supportFragmentManager,
                iResult.body
            ) { ticket ->
                presenter.sendVerifyCode(
                    codeType,
                    phoneNumber,
                    sessionToken,
                    "1",
                    "",
                    ticket
                )
            }
            return
        }
        ToastUtil.toastSingleShort(message)
        presenter.requestSessionToken()
    }

    /**
     * Adapts the presenter's callback interface to the activity's private handlers; a nested
     * Kotlin class may reach the outer class's private members.
     */
    private class LoginResultListener(private val activity: BindPhoneActivity) : LoginResultCallback {
        override fun onLoginResult(iResult: IResult<LoginBody>) {
            activity.handleLoginResult(iResult)
        }

        override fun onSetSessionToken(sessionToken: String?) {
            // A null token is stored as given, and it makes the next send tap request a token
            // again instead of sending.
            activity.sessionToken = sessionToken
        }

        override fun onSendCodeResult(iResult: IResult<LoginBody>) {
            activity.sendVerifyCodeResultDispose(iResult)
        }

        override fun onCaptchaResult(iResult: IResult<LoginBody>) {
            activity.handleCaptchaResult(iResult)
        }
    }
}
