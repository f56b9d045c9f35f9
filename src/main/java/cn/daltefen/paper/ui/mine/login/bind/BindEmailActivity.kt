/*
 * Lets a signed-in user bind an email address in two steps: request a verification code for the
 * typed email, then submit that code to complete the binding. Both buttons validate the email and
 * network state first, then hand off to IdentityVerifyPresenter. The presenter reports back
 * through LoginResultListener, which stores the phone number and routes send-code and bind results
 * into this activity. A successful code request starts a 60-second countdown driven by one-second
 * delayed callbacks. While the countdown runs, the code-request text stays disabled, and
 * cancelCountdown disposes any pending tick.
 */
package cn.daltefen.paper.ui.mine.login.bind

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import cn.daltefen.paper.lib.click.ClickUtil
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
import com.calnolor.paper.databinding.ActivityBindEmailBinding
import cn.bratetia.android.util.NetworkUtil
import io.reactivex.disposables.Disposable
import skin.support.content.res.SkinCompatResources
import cn.daltefen.paper.lib.user.UserUtils
import cn.daltefen.paper.lib.task.TimerScheduler
import cn.daltefen.paper.lib.toast.ToastUtil
import com.blankj.utilcode.util.RegexUtils
import cn.daltefen.paper.lib.keyboard.KeyboardUtil
import cn.daltefen.paper.config.AppConfig

class BindEmailActivity : SkinCompatActivity<ActivityBindEmailBinding>() {

    /**
     * True while the resend countdown runs; the email watcher checks it so typing cannot re-enable
     * tipText before the countdown ends.
     */
    private var countingDown = false
    private var countdownSeconds = 0
    private var countdownTimer: Disposable? = null
    /**
     * Filled only by the presenter through LoginResultListener.setPhoneNumber; a code request is
     * sent only once this holds exactly 12 characters.
     */
    private var phoneNumber: String? = null
    /**
     * Email and code captured on the last button press, so a confirmed rebind from the dialog can
     * resend the same values.
     */
    private var email: String? = null
    private var verifyCode: String? = null
    private var nightMode = false

    private val dialogHelperLazy: Lazy<LoginDialogHelper> = lazy { LoginDialogHelper() }
    /**
     * Created on first access, which normally happens in onAfterCreated. Its listener holds this
     * activity so results can be delivered back to it.
     */
    private val presenterLazy: Lazy<IdentityVerifyPresenter> =
        lazy { IdentityVerifyPresenter(this, LoginResultListener(this)) }

    override fun getGenericClass(): Class<ActivityBindEmailBinding> {
        return ActivityBindEmailBinding::class.java
    }

    override fun getLayoutResId(): Int {
        return R.layout.h
    }

    override fun onAfterCreated(savedInstanceState: Bundle?) {
        super.onAfterCreated(savedInstanceState)
        initImmersionBar()
        initView()
        // Phone number is fetched up front because a code request cannot be sent until phoneNumber
        // is set.
        presenter.fetchPhoneNumber()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes any pending countdown tick so none fires against this activity after it is
        // destroyed.
        cancelCountdown()
    }

    private fun initImmersionBar() {
        val viewBinding = binding ?: return

        ImmersionBar.with(this, false).apply {
            titleBar(viewBinding.headerBinding.topContainer)
            statusBarDarkFont(!DayNightSkinManager.isDarkSkin())
            init()
        }
    }

    private fun initView() {
        nightMode = AppConfig.isNightMode()
        val viewBinding = binding ?: return

        viewBinding.emailEdit.isCursorVisible = true
        viewBinding.codeEdit.isCursorVisible = true
        viewBinding.emailEdit.apply {
            // Returns true only for an Enter key event, consuming it; IME actions arrive with a
            // null event and so return false.
            setOnEditorActionListener { _, _, event -> event?.keyCode == KeyEvent.KEYCODE_ENTER }
        }
        viewBinding.codeEdit.apply {
            setOnEditorActionListener { _, _, event -> event?.keyCode == KeyEvent.KEYCODE_ENTER }
        }

        viewBinding.emailEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // During the countdown tipText shows the remaining seconds and must stay disabled,
                // so text changes leave it alone.
                if (countingDown) return

                // A non-empty email enables the code request; emptying the field disables it
                // again.
                if (s.isNotEmpty()) {
                    viewBinding.tipText.isEnabled = true
                    viewBinding.tipText.setTextColor(
                        SkinCompatResources.getColor(
                            viewBinding.root.context,
                            R.color.r
                        )
                    )
                } else {
                    viewBinding.tipText.isEnabled = false
                    viewBinding.tipText.setTextColor(
                        SkinCompatResources.getColor(
                            viewBinding.root.context,
                            R.color.d
                        )
                    )
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })

        viewBinding.codeEdit.addTextChangedListener(ButtonStateWatcher(viewBinding))

        // Only swaps the pressed and released backgrounds; returning false lets the normal click
        // listener still fire.
        viewBinding.submitButton.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    viewBinding.submitButton.background =
                        SkinCompatResources.getDrawable(viewBinding.root.context, R.drawable.P8)
                }

                MotionEvent.ACTION_UP -> {
                    viewBinding.submitButton.background =
                        SkinCompatResources.getDrawable(viewBinding.root.context, R.drawable.N8)
                }
            }
            false
        }

        viewBinding.tipText.setOnClickListener(requestVerifyCode@{
            if (ClickUtil.isFastClick(it)) return@requestVerifyCode

            val context =
                App.get()

            if (!NetworkUtil.isConnected(context)) {
                ToastUtil.showRes(R.string.X5)
                return@requestVerifyCode
            }

            viewBinding.apply {
                // Trims every character at or below a space, which covers control characters as
                // well as blanks.
                val text = emailEdit.text.toString().trim { ch -> ch <= ' ' }
                email = text

                if (!RegexUtils.isEmail(text)) {
                    ToastUtil.showRes(R.string.S7)
                    return@requestVerifyCode
                }

                val phone = phoneNumber
                // With a 12-character number the code request goes out and focus moves to the code
                // field so the user can type it at once.
                if (phone != null && phone.length == 12) {
                    presenter.sendVerifyCode("2", email, phoneNumber, "0", "", "")

                    codeEdit.requestFocus()
                    KeyboardUtil.showSoftInput(codeEdit)
                    return@requestVerifyCode
                }

                // Without a complete phone number, fetch it again first
                presenter.fetchPhoneNumber()
            }
        })

        viewBinding.submitButton.setOnClickListener(submit@{
            if (ClickUtil.isFastClick(it)) return@submit

            val context =
                App.get()

            if (!NetworkUtil.isConnected(context)) {
                ToastUtil.showRes(R.string.X5)
                return@submit
            }

            // Same email check as the code request, repeated because the user may edit the email
            // after requesting a code.
            val text = binding?.emailEdit?.text.toString().trim { ch -> ch <= ' ' }
            email = text

            if (!RegexUtils.isEmail(text)) {
                ToastUtil.showRes(R.string.S7)
                return@submit
            }

            verifyCode = binding?.codeEdit?.text.toString().trim { ch -> ch <= ' ' }

            // The last argument is "0" here; the rebind dialog in onBindResult resends with "1".
            presenter.bindEmail("2", email, verifyCode, "0", "0")
        })

        viewBinding.headerBinding.logoImage.setOnClickListener { hideKeyboardAndFinish() }
    }

    private val presenter: IdentityVerifyPresenter
        get() = presenterLazy.value

    private val dialogHelper: LoginDialogHelper
        get() = dialogHelperLazy.value

    /**
     * Shows countdownSeconds, then decrements it and schedules itself one second later. Starting
     * from 60, the text reads 60, 59, … 1, 0, and the call that shows 0 takes the else branch and
     * restores the request text.
     */
    private fun updateCountdown() {
        binding?.apply {
            tipText.text = getString(R.string.E9, countdownSeconds)

            if (countdownSeconds > 0) {
                --countdownSeconds
                countdownTimer = TimerScheduler.delay(1000L) { updateCountdown() }
                countingDown = true

                // Runs once per countdown, right after the text has shown 4, so a fresh phone
                // number is loaded before the next request is possible.
                if (countdownSeconds == 3) {
                    presenter.fetchPhoneNumber()
                }
            } else {
                tipText.setTextColor(
                    SkinCompatResources.getColor(
                        root.context,
                        R.color.r
                    )
                )
                tipText.text = resources.getString(R.string.j3)
                tipText.isEnabled = true
                countingDown = false

                // Disposes the last scheduled tick, which has already run at this point.
                cancelCountdown()
            }
        }
    }

    private fun cancelCountdown() {
        countdownTimer.takeIf { it != null && !it.isDisposed() }?.dispose()
    }

    private fun startCountdown() {
        // Drops any timer still running, so a repeated successful request does not leave two
        // countdowns updating the same text.
        cancelCountdown()

        binding?.apply {
            tipText.setTextColor(
                SkinCompatResources.getColor(
                    root.context,
                    R.color.f1
                )
            )
            tipText.isEnabled = false
        }

        countdownSeconds = 60
        updateCountdown()
    }

    /**
     * On success the screen closes. API code "6" opens a confirmation dialog instead. Every other
     * failure only shows the server message.
     */
    internal fun onBindResult(iResult: IResult<LoginBody>) {
        val apiCode = iResult.apiCode.toString()
        val msg = iResult.displayMessage
        val loginBody = iResult.body as LoginBody?

        if (iResult.isOk()) {
            ToastUtil.show(msg)
            hideKeyboardAndFinish()
            return
        }

        if (apiCode == "6") {
            // Masks the name reported in the login body: "Alexander" becomes "Alex***", while
            // "John" (not longer than 4) becomes "J***". A missing name yields an empty string.
            val userName = loginBody?.userInfo?.sname?.let { name ->
                if (name.length > 4) {
                    name.substring(0, 4) + "***"
                } else {
                    "${name.take(1)}***"
                }
            }.orEmpty()

            PaperDialog(this, R.style.e).apply {
                setContentView(R.layout.Z0)
                findViewById<TextView>(R.id.Mf)?.apply {
                    text = getString(R.string.j5, userName)
                }
                findViewById<TextView>(R.id.s5)?.apply {
                    text = getString(R.string.w1, userName)
                }
                findViewById<View>(R.id.t4)?.setOnClickListener { dismiss() }
                findViewById<View>(R.id.r5)?.setOnClickListener {
                    dismiss()
                    // Confirming repeats the bind with the stored email and code, changing only
                    // the last argument to "1".
                    presenter.bindEmail("2", email, verifyCode, "0", "1")
                }
                show()
            }

            return
        }

        ToastUtil.show(msg)
    }

    /**
     * Handles the presenter's reply to a code request. Success starts the countdown. A code that
     * UserUtils marks as needing verification opens a dialog. Anything else shows the message and
     * refetches the phone number.
     */
    internal fun sendVerifyCodeResultDispose(iResult: IResult<LoginBody>) {
        val apiCode = iResult.apiCode.toString()
        val msg = iResult.displayMessage
        val loginBody = iResult.body as LoginBody?

        if (iResult.isOk()) {
            ToastUtil.show(msg)
            startCountdown()
            return
        }

        if (UserUtils.isVerifyRequired(apiCode)) {
            // The dialog's result is passed as the final argument when the code request is resent;
            // all other arguments are the same as the first request.
            dialogHelper.showVerifyDialog(supportFragmentManager, loginBody) {
                presenter.sendVerifyCode(
                    "2",
                    email,
                    phoneNumber,
                    "0",
                    "",
                    it,
                )
            }
        } else {
            ToastUtil.show(msg)
            presenter.fetchPhoneNumber()
        }
    }

    private fun hideKeyboardAndFinish() {
        if (KeyboardUtil.isSoftInputShown(this)) {
            KeyboardUtil.hideSoftInput(this)
        }
        finish()
    }

    /**
     * Ties the submit button to the code field: enabled with the normal background when text is
     * present, disabled with the other background when the field is empty.
     */
    class ButtonStateWatcher(private val binding: ActivityBindEmailBinding) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (s.isNotEmpty()) {
                binding.submitButton.isEnabled = true
                binding.submitButton.background =
                    SkinCompatResources.getDrawable(binding.root.context, R.drawable.N8)
            } else {
                binding.submitButton.isEnabled = false
                binding.submitButton.background =
                    SkinCompatResources.getDrawable(binding.root.context, R.drawable.O8)
            }
        }

        override fun afterTextChanged(s: Editable) {
        }
    }

    /**
     * Adapter the presenter calls back into. Each method forwards straight to the activity, so
     * results run that activity's handlers and setPhoneNumber writes its field directly.
     */
    class LoginResultListener(private val activity: BindEmailActivity) :
        LoginResultCallback {

        override fun onBindResultReceived(iResult: IResult<LoginBody>) {
            activity.onBindResult(iResult)
        }

        override fun setPhoneNumber(phone: String?) {
            activity.phoneNumber = phone
        }

        override fun onSendCodeResultReceived(iResult: IResult<LoginBody>) {
            activity.sendVerifyCodeResultDispose(iResult)
        }
    }
}
