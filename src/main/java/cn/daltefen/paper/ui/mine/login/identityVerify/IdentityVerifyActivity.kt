/*
 * Runs an identity-check screen that sends a verification code to the user's mobile number and
 * submits the code the user types. On creation the activity reads a verify type from the intent,
 * maps it to a code type and asks the presenter for the mobile number. `VerifyResultListener`
 * receives every presenter callback and hands it back to the activity's handlers. The first mobile
 * number that arrives sends a code by itself, and a successful send starts a 60-second resend
 * countdown. Submitting passes the trimmed input to the presenter, and the result picks a
 * follow-up page from the verify type before the screen closes.
 */
package cn.daltefen.paper.ui.mine.login.identityVerify

import cn.daltefen.paper.lib.login.LoginManager
import cn.daltefen.paper.lib.analytics.Analytics
import android.content.res.Configuration
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import cn.daltefen.paper.lib.click.ClickUtil
import cn.bratetia.http.model.IResult
import cn.daltefen.network.response.body.LoginBody
import cn.daltefen.paper.app.App
import cn.daltefen.paper.skin.DayNightSkinManager
import cn.daltefen.paper.ui.main.base.SkinCompatActivity
import cn.daltefen.paper.ui.mine.login.IdentityVerifyPresenter
import cn.daltefen.paper.ui.mine.login.LoginDialogHelper
import cn.daltefen.paper.ui.mine.login.LoginResultCallback
import com.gyf.immersionbar.ImmersionBar
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ActivityIdentityVerifyBinding
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.user.UserUtils
import cn.daltefen.paper.config.AppConfig
import cn.daltefen.paper.lib.keyboard.KeyboardUtil
import cn.bratetia.android.util.NetworkUtil
import io.reactivex.disposables.Disposable
import skin.support.content.res.SkinCompatResources
import cn.daltefen.paper.lib.task.TimerScheduler
import cn.daltefen.paper.lib.toast.ToastUtil

class IdentityVerifyActivity : SkinCompatActivity<ActivityIdentityVerifyBinding>() {

    /**
     * Overwritten in `onAfterCreated` by the intent extra, which may be null; a null type matches
     * none of the `when` branches below.
     */
    private var verifyType: String? = "2"
    /**
     * Sent with every `sendCode` and `verifyCode` call. It keeps "1" whenever the verify type is
     * not "1", "2" or "4".
     */
    private var codeType = "1"

    /**
     * Seconds left before the resend link is enabled again; only `startCountdown` and
     * `tickCountdown` change it.
     */
    private var countdown = 0
    /**
     * Holds the pending one-second tick. Each tick replaces it, so cancelling it stops the whole
     * chain.
     */
    private var timerDisposable: Disposable? = null

    internal var mobileNumber: String? = null
    private var autoSendPending = true
    private var bindFlag = false
    /**
     * Kept so a retry from the verify dialog sends the same input the user submitted.
     */
    private var trimmedInput: String? = null

    private val dialogHelper: LoginDialogHelper by lazy { LoginDialogHelper() }

    /**
     * Created on first use, with a listener that routes results back into this activity.
     */
    private val presenter: IdentityVerifyPresenter by lazy {
        IdentityVerifyPresenter(this, VerifyResultListener(this))
    }

    override fun getGenericClass() = ActivityIdentityVerifyBinding::class.java
    override fun getLayoutResId() = R.layout.G

    override fun onAfterCreated(savedInstanceState: Bundle?) {
        super.onAfterCreated(savedInstanceState)
        verifyType = intent.getStringExtra("key_my_code_type")
        // Example: type "2" gives code type "0", and types "1" and "4" give "1".
        codeType = when (verifyType) {
            "1" -> "1"
            "4" -> "1"
            "2" -> "0"
            else -> codeType
        }
        initImmersionBar()
        initView()
        // The reply reaches `onMobileResult`, which sends the first code automatically.
        presenter.requestMobile()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reapplied so the status bar font follows the current day or night mode.
        initImmersionBar()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the pending tick so no timer callback touches this screen's views after it is
        // destroyed.
        cancelCountdown()
    }

    private fun initImmersionBar() {
        binding?.run {
            ImmersionBar.with(this@IdentityVerifyActivity, false).run {
                titleBar(headerBinding.topContainer)
                statusBarDarkFont(!DayNightSkinManager.instance.isNightMode())
                init()
            }
        }
    }

    private fun initView() {
        binding?.run {
            // Type "4" swaps the label text and shows the footer and the two extra labels that are
            // wired to `onViewClicked` below.
            if (verifyType == "4") {
                secondLabel.text = getString(R.string.se)
                firstLabel.visibility = View.GONE
                footerView.visibility = View.VISIBLE
                thirdLabel.visibility = View.VISIBLE
                fourthLabel.visibility = View.VISIBLE
            }

            bindFlag = AppConfig.isOpenNewLogin()
            LoginManager.getInstance().getUserInfo()?.mobile?.let {
                // Masks the middle digits: "12345678901" becomes "123****8901".
                val prefix = it.substring(0, 3)
                val suffix = it.substring(7, 11)
                titleText.text = getString(R.string.U0, prefix + "****" + suffix)
            }

            // Stays hidden until a code is sent successfully (see `sendVerifyCodeResultDispose`).
            titleText.visibility = View.INVISIBLE
            inputEditText.isCursorVisible = true
            // Returns true only for a key event carrying Enter, which consumes it; IME actions
            // with a null event return false.
            inputEditText.setOnEditorActionListener { _, _, event ->
                event != null && event.keyCode == KeyEvent.KEYCODE_ENTER
            }
            inputEditText.addTextChangedListener(InputTextWatcher(this, this@IdentityVerifyActivity))

            // Swaps the pressed and released backgrounds. Returning false lets the click listener
            // still fire.
            submitButton.setOnTouchListener { _, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        submitButton.background = SkinCompatResources.getDrawable(this@IdentityVerifyActivity, R.drawable.P8)
                    }

                    MotionEvent.ACTION_UP -> {
                        submitButton.background = SkinCompatResources.getDrawable(this@IdentityVerifyActivity, R.drawable.N8)
                    }
                }
                false
            }

            firstHintText.setOnClickListener(::requestVerifyCode)
            submitButton.setOnClickListener(::onViewClicked)
            headerBinding.logoImage.setOnClickListener { exitPage() }

            fourthLabel.setOnClickListener(::onViewClicked)
            thirdLabel.setOnClickListener(::onViewClicked)
        }
    }

    private fun exitPage() {
        if (KeyboardUtil.isShowing(this)) {
            KeyboardUtil.hide(this)
        }
        finish()
    }

    private fun cancelCountdown() {
        // Disposes only a live timer, so calling this repeatedly or before any countdown does
        // nothing.
        timerDisposable?.takeIf { !it.isDisposed }?.dispose()
    }

    private fun startCountdown() {
        // Cancels any running chain first so a restart never leaves two timers ticking.
        cancelCountdown()
        binding?.firstHintText?.setTextColor(SkinCompatResources.getColor(this, R.color.f1))
        binding?.firstHintText?.isEnabled = false
        countdown = 60
        tickCountdown()
    }

    /**
     * Shows the current value, then decrements and schedules itself one second later. Trace: 60 is
     * shown, `countdown` becomes 59 and the next tick follows. At 0 the resend link is restored
     * instead. When the value drops to 3, the mobile number is fetched again. If `autoSendPending`
     * was already cleared, that fetch only refreshes `mobileNumber`.
     */
    private fun tickCountdown() {
        binding?.run {
            firstHintText.text = getString(R.string.E9, countdown)
            if (countdown > 0) {
                countdown--
                timerDisposable = TimerScheduler.schedule(1000) { tickCountdown() }
                if (countdown == 3) {
                    presenter.requestMobile()
                }
            } else {
                firstHintText.setTextColor(SkinCompatResources.getColor(this@IdentityVerifyActivity, R.color.r))
                firstHintText.text = resources.getString(R.string.j3)
                firstHintText.isEnabled = true
                cancelCountdown()
            }
        }
    }

    private fun showResultDialog(@StringRes title: Int, @StringRes message: Int) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(title))
        builder.setMessage(getString(message))
        builder.setPositiveButton(R.string.a4, null)
        builder.create().show()
    }

    /**
     * Each known status logs event "517" with its own result value. Any other status, including
     * null, does nothing.
     */
    internal fun handleVerifyStatus(status: String?) {
        val resultMap = hashMapOf<String, String?>()
        when (status) {
            "NORMAL" -> {
                resultMap["result"] = "NORMAL"
                Analytics.onEvent("517", resultMap)
                showResultDialog(R.string.qe, R.string.I)
            }

            "SHUTDOWN" -> {
                resultMap["result"] = "SHUTDOWN"
                Analytics.onEvent("517", resultMap)
                showResultDialog(R.string.cc, R.string.A1)
            }

            "NOT_EXIST" -> {
                ToastUtil.showToast(getString(R.string.Y))
                resultMap["result"] = "NOT_EXIST"
                Analytics.onEvent("517", resultMap)
                binding?.run {
                    // Navigation and exit wait 500 ms on the view's message queue, after the toast
                    // has been shown.
                    secondLabel.postDelayed({
                        ContentJumper.openVerifiedPage("4", "0")
                        exitPage()
                    }, 500)
                }
            }
        }
    }

    /**
     * Handles the presenter's answer to a submitted code.
     */
    internal fun handleVerifyResult(result: IResult<LoginBody>) {
        val code = result.apiCode.toString()
        val message = result.displayMessage
        val body = result.body as LoginBody?

        if (result.isOk()) {
            ToastUtil.showToast(message)
            // A null or unlisted verify type opens no page, but the screen still exits.
            when (verifyType) {
                "1" -> ContentJumper.openVerifiedStep(2)
                "2" -> ContentJumper.openDefaultVerifiedPage()
                "4" -> {
                    ContentJumper.openVerifiedPage("4", "0")
                }
            }
            exitPage()
        } else if (UserUtils.isCodeRequired(code)) {
            // The dialog supplies a ticket, and the same stored input is resubmitted with it.
            dialogHelper.showVerifyDialog(supportFragmentManager, body) { ticket ->
                presenter.verifyCode("7", trimmedInput, "0000", codeType, ticket)
            }
        } else if (UserUtils.isVerifyRequired(result.apiCode)) {
            dialogHelper.showErrorDialog(supportFragmentManager, result)
        } else {
            ToastUtil.showToast(message)
        }
    }

    private fun onViewClicked(view: View) {
        // Repeated fast clicks on the same view id are dropped.
        if (ClickUtil.isFastClick(view.id)) return

        when (view.id) {
            R.id.m8 -> {
                if (!NetworkUtil.isConnected(App.get())) {
                    ToastUtil.showToastRes(R.string.X5)
                    return
                }
                // Trimming drops leading and trailing characters at or below a space, including
                // control characters.
                val input = binding?.inputEditText?.text.toString().trim { it <= ' ' }
                trimmedInput = input
                // The first attempt sends an empty ticket; a ticket is only sent on the retry from
                // the dialog.
                presenter.verifyCode("7", trimmedInput, "0000", codeType, "")
            }

            R.id.CR -> presenter.openHelpPage()
            R.id.RQ -> ContentJumper.openLinkPage()
        }
    }

    /**
     * Handles the presenter's answer to a send-code request.
     */
    internal fun sendVerifyCodeResultDispose(result: IResult<LoginBody>) {
        val code = result.apiCode.toString()
        val message = result.displayMessage
        val body = result.body as LoginBody?

        if (result.isOk()) {
            ToastUtil.showToast(message)
            // The countdown locks the resend link, and the masked number is shown.
            startCountdown()
            binding?.titleText?.visibility = View.VISIBLE
        } else if (UserUtils.isCodeRequired(code)) {
            // The dialog supplies a ticket, and the code is sent again to the current
            // `mobileNumber`.
            dialogHelper.showVerifyDialog(supportFragmentManager, body) { ticket ->
                presenter.sendCode("7", mobileNumber, codeType, "", ticket)
            }
        } else {
            ToastUtil.showToast(message)
            // Any other failure fetches the number again, so a later resend uses a fresh value.
            presenter.requestMobile()
        }
    }

    /**
     * Called both by the resend link and by `onMobileResult`, which passes a null view.
     */
    internal fun requestVerifyCode(view: View?) {
        if (ClickUtil.isFastClickView(view)) return
        if (!NetworkUtil.isConnected(App.get())) {
            ToastUtil.showToastRes(R.string.X5)
            return
        }
        // A code is sent only when the number is exactly 11 characters. Otherwise the number is
        // fetched again, and that fetch does not auto-send after the first one.
        if (mobileNumber?.length == 11) {
            presenter.sendCode("7", mobileNumber, codeType, "", "")
        } else {
            presenter.requestMobile()
        }
    }

    /**
     * Enables the submit button and sets its normal background only while the field holds text; an
     * empty field disables it and shows the other background.
     */
    private class InputTextWatcher(
        private val binding: ActivityIdentityVerifyBinding,
        private val activity: IdentityVerifyActivity
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (s.isNotEmpty()) {
                binding.submitButton.isEnabled = true
                binding.submitButton.background =
                    SkinCompatResources.getDrawable(activity, R.drawable.N8)
            } else {
                binding.submitButton.isEnabled = false
                binding.submitButton.background =
                    SkinCompatResources.getDrawable(activity, R.drawable.O8)
            }
        }

        override fun afterTextChanged(s: Editable) {}
    }

    /**
     * Forwards each presenter callback to the matching activity handler. It also stores the mobile
     * number before any send uses it.
     */
    private class VerifyResultListener(
        private val activity: IdentityVerifyActivity
    ) : LoginResultCallback {
        override fun onSendCodeResult(result: IResult<LoginBody>) {
            activity.sendVerifyCodeResultDispose(result)
        }

        override fun onVerifyResult(result: IResult<LoginBody>) {
            activity.handleVerifyResult(result)
        }

        override fun onStatusResult(status: String?) {
            activity.handleVerifyStatus(status)
        }

        override fun onMobileResult(mobile: String?) {
            activity.mobileNumber = mobile
            // Only the first received mobile number sends a code automatically
            if (activity.autoSendPending) {
                activity.autoSendPending = false
                activity.requestVerifyCode(null)
            }
        }
    }
}
