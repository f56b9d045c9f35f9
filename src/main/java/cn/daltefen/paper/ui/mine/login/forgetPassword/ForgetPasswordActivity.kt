/*
 * Runs a sign-in by verification code for a phone number or an email. The user enters the account,
 * requests a code, types it and submits. IdentityVerifyPresenter makes the calls, and
 * PresenterCallback routes its answers back here. A code request is sent only while the
 * presenter-supplied phone value is 12 characters long. Otherwise the presenter is reset. A
 * successful request starts a 60-second countdown, ticked through TimerScheduler, that locks the
 * request link. Login replies save the user and close, offer phone binding, or show captcha,
 * account or banned dialogs. A captcha answer repeats the same request with its token.
 */
package cn.daltefen.paper.ui.mine.login.forgetPassword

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
import cn.daltefen.paper.ui.mine.login.IdentityVerifyPresenter
import cn.daltefen.paper.ui.mine.login.LoginDialogHelper
import com.gyf.immersionbar.ImmersionBar
import com.calnolor.paper.R
import com.calnolor.paper.databinding.FragmentForgetPasswordBinding
import cn.daltefen.paper.lib.keyboard.KeyboardUtil
import com.blankj.utilcode.util.RegexUtils
import cn.daltefen.paper.lib.login.LoginManager
import cn.bratetia.android.util.NetworkUtil
import skin.support.content.res.SkinCompatResources
import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.user.UserUtils
import cn.daltefen.paper.lib.text.CharUtil
import cn.daltefen.paper.lib.content.ContentConverter
import cn.daltefen.paper.lib.task.TimerScheduler
import cn.daltefen.paper.lib.click.ClickUtil

/**
 * 忘记密码页面
 */
class ForgetPasswordActivity : SkinCompatActivity<FragmentForgetPasswordBinding>() {

    /**
     * 是否正在倒计时
     */
    private var countingDown = false

    /**
     * 倒计时剩余时间
     */
    private var countdownSeconds = 0

    /**
     * Handle of the pending one-second tick. Disposing it, which cancelCountdown does, stops the
     * next scheduled updateCountdown.
     */
    private var countdownDisposable: Disposable? = null

    /**
     * Written only by PresenterCallback.onPhoneChanged. requestCodeWithToken passes it on
     * unchanged.
     */
    internal var phone: String? = null

    /**
     * 当前输入的手机号
     */
    private var inputPhone: String? = null

    /**
     * 是否更换标题文字
     */
    private var changeTitle = false

    /**
     * 当前输入的验证码
     */
    private var inputCode: String? = null

    /**
     *  "1"是手机号， "0"是邮箱
     */
    private var accountType: String = "1"

    private val dialogHelper by lazy {
        LoginDialogHelper()
    }

    /**
     * Built on first use in onAfterCreated. Its callbacks reach this activity through
     * PresenterCallback.
     */
    private val presenter by lazy {
        IdentityVerifyPresenter(this, PresenterCallback(this))
    }

    override fun getLayoutResId(): Int {
        return R.layout.A3
    }

    override fun getGenericClass(): Class<FragmentForgetPasswordBinding> {
        return FragmentForgetPasswordBinding::class.java
    }

    override fun onAfterCreated(savedInstanceState: Bundle?) {
        super.onAfterCreated(savedInstanceState)

        // With no "key_phone_number" extra, inputPhone stays null and the field starts empty.
        inputPhone = intent.getStringExtra("key_phone_number")
        changeTitle = intent.getBooleanExtra("key_change_title", false)

        initImmersionBar()
        initView()

        presenter.reset()
    }

    private fun initImmersionBar() {
        binding?.let {
            ImmersionBar.with(this, false)
                .apply {
                    titleBar(it.headerBinding.topContainer)
                    statusBarDarkFont(!DayNightSkinManager.isNightMode())
                    init()
                }
        }
    }

    private fun initView() {
        // 读取传入的手机号
        binding?.apply {
            phoneEditText.isCursorVisible = true
            // The prefilled number enables the request link directly. The text watcher is attached
            // only further down, so it doesn't react to this setText.
            inputPhone?.let {
                phoneEditText.setText(it)
                // Puts the cursor after the last character, e.g. position 11 for an 11-character
                // number.
                phoneEditText.setSelection(it.length)
                if (changeTitle) {
                    footerText.text = getString(R.string.re)
                }
                hintText.isEnabled = true
                hintText.setTextColor(SkinCompatResources.getColor(this@ForgetPasswordActivity, R.color.r))
            }
            codeEditText.isCursorVisible = true

            phoneEditText.setOnEditorActionListener(::onPhoneEditorAction)
            codeEditText.setOnEditorActionListener(::onCodeEditorAction)
            phoneEditText.addTextChangedListener(object : TextWatcher {

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // While a countdown runs, the link state belongs to the countdown. This keeps
                    // typing from re-enabling the link early.
                    if (!countingDown) {
                        if (s.isNotEmpty()) {
                            hintText.isEnabled = true
                            hintText.setTextColor(
                                SkinCompatResources.getColor(this@ForgetPasswordActivity, R.color.r)
                            )
                        } else {
                            hintText.isEnabled = false
                            hintText.setTextColor(
                                SkinCompatResources.getColor(this@ForgetPasswordActivity, R.color.d)
                            )
                        }
                    }
                }

                override fun afterTextChanged(s: Editable) {}
            })
            codeEditText.addTextChangedListener(CodeInputWatcher(this, this@ForgetPasswordActivity))
            // The touch handler returns false, so the click listener still receives the tap after
            // the drawable swap.
            submitButton.setOnTouchListener { view, event -> onSendButtonTouch(this, view, event) }
            hintText.setOnClickListener { requestVerifyCode(it) }
            submitButton.setOnClickListener { submitCredentials(it) }
            headerBinding.logoImage.setOnClickListener { closeScreen() }
        }
    }

    /**
     * Consumes only key events carrying Enter. An IME action arrives with a null event and is left
     * to default handling.
     */
    private fun onPhoneEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (event == null) {
            return false
        } else if (event.keyCode == KeyEvent.KEYCODE_ENTER) {
            return true
        }
        return false
    }

    /**
     * Same rule as onPhoneEditorAction, applied to the code field.
     */
    private fun onCodeEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (event == null) {
            return false
        } else if (event.keyCode == KeyEvent.KEYCODE_ENTER) {
            return true
        }
        return false
    }

    private fun onSendButtonTouch(
        binding: FragmentForgetPasswordBinding,
        view: View?,
        event: MotionEvent
    ): Boolean {
        binding.apply {
            if (event.action == MotionEvent.ACTION_DOWN) {
                submitButton.background = SkinCompatResources.getDrawable(this@ForgetPasswordActivity, R.drawable.P8)
            } else if (event.action == MotionEvent.ACTION_UP) {
                submitButton.background = SkinCompatResources.getDrawable(this@ForgetPasswordActivity, R.drawable.N8)
            }
        }

        return false
    }

    /**
     * Steps run in this order: debounce, network check, analytics event, then account validation.
     * The event is therefore recorded even when the account text is rejected.
     */
    private fun submitCredentials(view: View) {
        if (ClickUtil.isFastClickView(view)) {
            return
        }

        if (!NetworkUtil.isNetworkConnected(App.get())) {
            ToastUtil.showToastRes(R.string.X5)
            return
        }
        Analytics.trackEvent("304")

        // The trim predicate c <= ' ' strips spaces and ASCII control characters from both ends.
        inputPhone = binding?.phoneEditText?.text.toString().trim { c -> c <= ' ' }
        inputCode = binding?.codeEditText?.text.toString().trim { c -> c <= ' ' }

        if (!RegexUtils.isMobileSimple(inputPhone) && !RegexUtils.isEmail(inputPhone)) {
            ToastUtil.showToast(getString(R.string.G7))
            return
        }

        // accountType isn't recomputed here. It keeps the value set by the last requestVerifyCode,
        // or "1" by default. The empty last argument is the captcha token that loginWithCode later
        // supplies.
        presenter.login("3", inputPhone, inputCode, "0000", accountType, "")
    }

    private fun requestVerifyCode(view: View) {
        if (ClickUtil.isFastClickView(view)) {
            return
        }

        if (!NetworkUtil.isNetworkConnected(App.get())) {
            ToastUtil.showToastRes(R.string.X5)
            return
        }

        binding?.apply {
            // 获取手机号
            inputPhone = phoneEditText.text.toString().trim { c -> c <= ' ' }
            if (!RegexUtils.isMobileSimple(inputPhone) && !RegexUtils.isEmail(inputPhone)) {
                ToastUtil.showToast(getString(R.string.G7))
                return
            }
            // The mobile check comes first. Input passing neither check has already returned
            // above.
            if (RegexUtils.isMobileSimple(inputPhone)) {
                accountType = "1"
            } else if (RegexUtils.isEmail(inputPhone)) {
                accountType = "0"
            }

            // The request goes out only when phone is non-null and exactly 12 characters long.
            if (phone != null && phone!!.length == 12) {
                presenter.requestCode("3", inputPhone, phone, accountType, "", "")
                // Focus and keyboard move to the code field as soon as the request is sent,
                // without waiting for its result.
                codeEditText.requestFocus()
                KeyboardUtil.showKeyboard(codeEditText)
            } else {
                presenter.reset()
            }
        }
    }

    private fun startCountdown() {
        // Cancelling first keeps a second success from running two tick chains at once.
        cancelCountdown()
        binding?.apply {
            hintText.setTextColor(SkinCompatResources.getColor(this@ForgetPasswordActivity, R.color.f1))
            hintText.isEnabled = false
        }
        countdownSeconds = 60
        updateCountdown()
    }

    private fun cancelCountdown() {
        countdownDisposable?.takeIf { !it.isDisposed() }?.dispose()
    }

    /**
     * Each call shows the current value, decrements it and schedules itself one second later.
     * Starting at 60, the screen shows 60 down to 1. The call that finds 0 restores the link text
     * and colour. Its E9 text is overwritten in the same call.
     */
    private fun updateCountdown() {
        binding?.apply {
            hintText.text = getString(R.string.E9, countdownSeconds)
            if (countdownSeconds > 0) {
                countdownSeconds--
                countdownDisposable = TimerScheduler.schedule(1000L) { updateCountdown() }
                countingDown = true
                // The check follows the decrement, so reset runs once, in the tick that displayed
                // 4.
                if (countdownSeconds == 3) {
                    presenter.reset()
                }
            } else {
                hintText.setTextColor(SkinCompatResources.getColor(this@ForgetPasswordActivity, R.color.r))
                hintText.text = resources.getString(R.string.j3)
                hintText.isEnabled = true
                countingDown = false
                // Disposes the handle of the tick that has just fired, leaving no pending work.
                cancelCountdown()
            }
        }
    }

    fun sendVerifyCodeResultDispose(iResult: IResult<LoginBody>) {
        val resultCode = iResult.apiCode.toString()
        val resultMsg = iResult.displayMessage
        // let returns Unit, which is non-null, so run executes only when isOk() is false.
        iResult.isOk()
            .takeIf { it }
            ?.let {
                ToastUtil.showToast(resultMsg)
                startCountdown()
            }
            ?: run {
                if (UserUtils.needsCaptcha(resultCode)) {
                    // The captcha result re-sends the code request with its token through
                    // requestCodeWithToken.
                    dialogHelper.showCaptchaDialog(supportFragmentManager, iResult.body) {
                        requestCodeWithToken(it)
                    }
                } else {
                    ToastUtil.showToast(resultMsg)
                    presenter.reset()
                }
            }
    }

    private fun requestCodeWithToken(token: String) {
        presenter.requestCode("3", inputPhone, phone, accountType, "", token)
    }

    internal fun handleLoginResult(iResult: IResult<LoginBody>) {
        // The captcha and "11" checks use this normalized string. The banned check reads the raw
        // apiCode.
        val resultCode = CharUtil.normalizeCode(iResult.apiCode.toString())
        val resultMsg = iResult.displayMessage
        val body = iResult.body
        if (iResult.isOk()) {
            ToastUtil.showToast(resultMsg)
            // A success with a null body or null userInfo shows only the toast and leaves the
            // screen open.
            body?.let {
                it.userInfo?.let { info ->
                    if (TextUtils.isEmpty(info.mobile)) {
                        dialogHelper.showNoMobileDialog(this, {
                            openBindPhone()
                            closeScreen()
                        },{
                            openMainPage()
                            closeScreen()
                        })
                    } else {
                        // User info is saved before the success notice goes out and the screen
                        // closes.
                        LoginManager.get().saveUserInfo(ContentConverter.toUserInfo(info))
                        ContentJumper.notifyLoginSuccess(1)
                        closeScreen()
                    }
                }
            }
        } else {
            if (UserUtils.needsCaptcha(resultCode)) {
                // Login is retried with the captcha token, reusing the phone and code captured at
                // submit.
                dialogHelper.showCaptchaDialog(supportFragmentManager, body) {
                    loginWithCode(it)
                }
            } else if (resultCode == "11") {
                dialogHelper.showAccountDialog(this, inputPhone) { closeScreen() }
            }
                else if (UserUtils.needsBannedDialog(iResult.apiCode)) {
                dialogHelper.showBannedDialog(
                    supportFragmentManager,
                    iResult
                )
            } else {
                ToastUtil.showToast(resultMsg)
            }
        }
    }

    private fun openBindPhone() {
        ContentJumper.jumpBindPhone("1")
    }

    private fun openMainPage() {
        ContentJumper.jumpToTab("5", "1", true)
    }

    /**
     * Passes the same fixed arguments as submitCredentials, adding only the token.
     */
    private fun loginWithCode(token: String) {
        presenter.login("3", inputPhone, inputCode, "0000", accountType, token)
    }

    /**
     * The keyboard is hidden before finish() whenever it is showing.
     */
    private fun closeScreen() {
        if (KeyboardUtil.isKeyboardShowing(this)) {
            KeyboardUtil.hideKeyboard(this)
        }
        finish()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // When the activity handles a configuration change itself, it isn't recreated, so the
        // status bar settings are applied again here.
        initImmersionBar()
    }

    /**
     * 销毁时清除倒计时
     */
    override fun onDestroy() {
        super.onDestroy()
        cancelCountdown()
    }
}
