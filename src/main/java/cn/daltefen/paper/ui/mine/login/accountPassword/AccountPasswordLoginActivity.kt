/*
 * Runs an account-and-password sign-in screen. It reads an optional account from the launching
 * intent and wires up the inputs and buttons. On a login tap it checks the network, the agreement
 * checkbox and the account format before calling IdentityVerifyPresenter.login. The presenter
 * reports back through LoginResultListener into onLoginResult, which shows a dialog or toast, or
 * saves the user and closes. phoneNumber and password are shared state: onLoginClicked stores them
 * so a follow-up login after extra verification can resend the same values with a code.
 */
package cn.daltefen.paper.ui.mine.login.accountPassword

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

import cn.daltefen.paper.lib.toast.ToastUtil

import cn.bratetia.http.model.IResult
import cn.daltefen.network.response.body.LoginBody
import cn.daltefen.paper.app.App
import cn.daltefen.paper.skin.DayNightSkinManager
import cn.daltefen.paper.ui.main.base.SkinCompatActivity
import cn.daltefen.paper.ui.mine.login.AgreementHelper
import cn.daltefen.paper.ui.mine.login.IdentityVerifyPresenter
import cn.daltefen.paper.ui.mine.login.LoginDialogHelper

import com.gyf.immersionbar.ImmersionBar
import com.calnolor.paper.R
import com.calnolor.paper.databinding.FragmentAccountPasswordLoginBinding

import cn.daltefen.paper.lib.activity.ActivityStackManager
import com.blankj.utilcode.util.RegexUtils
import cn.daltefen.paper.lib.keyboard.KeyboardUtil

import cn.daltefen.paper.lib.login.LoginManager

import cn.bratetia.android.util.NetworkUtil

import skin.support.content.res.SkinCompatResources

import cn.daltefen.paper.lib.analytics.Analytics

import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.content.ContentConverter
import cn.daltefen.paper.lib.user.UserUtils

import cn.daltefen.paper.lib.tracker.ChannelTracker

import cn.daltefen.paper.lib.text.CharUtil
import cn.daltefen.paper.lib.task.DelayedRunner

import cn.daltefen.paper.config.AppConfig

import cn.daltefen.paper.util.log.LogEvents

import cn.daltefen.paper.util.debug.DebugUtils

import cn.daltefen.paper.lib.click.ClickUtil

class AccountPasswordLoginActivity :
    SkinCompatActivity<FragmentAccountPasswordLoginBinding>() {

    private var rememberAccount = false
    /**
     * Account text: seeded from the intent extra, then overwritten from the account field on each
     * login or register tap; reused by submitLoginAfterAgreement and the phone dialogs.
     */
    private var phoneNumber: String? = null
    /**
     * Trimmed password from the last login tap, sent again together with a verification code when
     * one is requested.
     */
    private var password: String? = null

    /**
     * Lazy, so supportFragmentManager is read only on first use; its completion callback closes
     * this screen.
     */
    private val agreementHelper by lazy { createAgreementHelper() }

    private val dialogHelper by lazy { createDialogHelper() }

    /**
     * Built with a LoginResultListener that forwards presenter results to onLoginResult.
     */
    private val passwordPresenter by lazy { createPasswordPresenter() }

    override fun getLayoutResId(): Int {
        return R.layout.L2
    }

    override fun getGenericClass(): Class<FragmentAccountPasswordLoginBinding> {
        return FragmentAccountPasswordLoginBinding::class.java
    }

    override fun onAfterCreated(bundle: Bundle?) {
        super.onAfterCreated(bundle)
        // If the extra is absent, phoneNumber stays null and the account field is left empty.
        phoneNumber = intent?.getStringExtra("key_phone_number")
        initImmersionBar()
        initView()
    }

    /** 初始化沉浸式*/
    private fun initImmersionBar() {
        binding?.apply {
            ImmersionBar.with(this@AccountPasswordLoginActivity, false).apply {
                titleBar(headerLayout.topContainer)
                // Dark status-bar text in day mode and light text in night mode; the navigation
                // bar color follows the same mode.
                statusBarDarkFont(!DayNightSkinManager.isNightMode())
                navigationBarColor(if (DayNightSkinManager.isNightMode()) R.color.L1 else R.color.M1)
            }.init()
        }
    }

    private fun initView() {
        binding?.apply {
            // Shows each third-party icon only when its package is installed; posted through
            // DelayedRunner with a 100 ms delay tied to this activity.
            val timerTask = Runnable {
                if (ActivityStackManager.isAppInstalled("com.tencent.mm")) {
                    verifyLayout.firstIcon.visibility = View.VISIBLE
                } else {
                    verifyLayout.firstIcon.visibility = View.GONE
                }
                if (ActivityStackManager.isAppInstalled("com.tencent.mobileqq")) {
                    verifyLayout.secondIcon.visibility = View.VISIBLE
                } else {
                    verifyLayout.secondIcon.visibility = View.GONE
                }
            }
            DelayedRunner.postDelayed(this@AccountPasswordLoginActivity, 100L, timerTask)

            agreementLayout.container.visibility = View.VISIBLE
            rememberAccount = AppConfig.isRememberAccount()
            // 手机号
            passwordInput.isCursorVisible = true
            // 默认填充手机号码
            phoneNumber?.let {
                // Here passwordInput is the account field and phoneInput holds the password,
                // matching how onLoginClicked reads them; the cursor goes to the end, so 11
                // characters put it at index 11.
                passwordInput.setText(it)
                passwordInput.setSelection(it.length)
            }
            phoneInput.isCursorVisible = true
            // 密码
            passwordInput.setOnEditorActionListener { _: TextView?, _: Int, event: KeyEvent? ->
                if (event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }
            phoneInput.setOnEditorActionListener { _: TextView?, _, event ->
                if (event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }
            // Only the password field drives the button's enabled state, so an empty password
            // disables login.
            phoneInput.addTextChangedListener(LoginButtonWatcher(this))
            // Sets the pressed drawable on ACTION_DOWN and the normal one on ACTION_UP; returning
            // false lets the click listener still fire.
            loginButton.setOnTouchListener { _: View?, motionEvent: MotionEvent ->
                if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                    loginButton.background = SkinCompatResources.getDrawable(
                        root.context,
                        R.drawable.P8
                    )
                } else if (motionEvent.action == MotionEvent.ACTION_UP) {
                    loginButton.background = SkinCompatResources.getDrawable(
                        root.context,
                        R.drawable.N8
                    )
                }
                false
            }
            // These views share onViewClicked, which dispatches by view id.
            hintText.setOnClickListener { onViewClicked(it) }
            verifyLayout.button.setOnClickListener { onViewClicked(it) }
            loginButton.setOnClickListener { onLoginClicked(it) }
            headerLayout.logoImage.setOnClickListener { closeActivity() }
            // Each third-party icon passes the agreement checkbox and the tapped view to
            // agreementHelper.
            verifyLayout.firstIcon.setOnClickListener {
                agreementHelper.thirdPartyLogin(agreementLayout.agreeCheckBox, it)
            }
            verifyLayout.secondIcon.setOnClickListener {
                agreementHelper.thirdPartyLogin(agreementLayout.agreeCheckBox, it)
            }
            verifyLayout.thirdIcon.setOnClickListener {
                agreementHelper.thirdPartyLogin(agreementLayout.agreeCheckBox, it)
            }
            // In debug builds these long presses fill fixed test values and submit; returning true
            // keeps a normal click from following.
            verifyLayout.button.setOnLongClickListener {
                fillDebugCredentialsOnLongClick(it)
                return@setOnLongClickListener true
            }
            verifyLayout.thirdIcon.setOnLongClickListener {
                fillDebugCredentials(it)
                return@setOnLongClickListener true
            }
            agreementLayout.linkText.setOnClickListener { onViewClicked(it) }
            agreementLayout.detailText.setOnClickListener { onViewClicked(it) }
        }
    }

    private fun createPasswordPresenter() = IdentityVerifyPresenter(this, LoginResultListener(this))

    private fun createAgreementHelper() = AgreementHelper(
        supportFragmentManager,
        false
    ).apply {
        setOnComplete { closeActivity() }
    }

    private fun createDialogHelper() = LoginDialogHelper()

    private fun fillDebugCredentialsOnLongClick(view: View) {
        if (DebugUtils.isDebug()) {
            binding?.passwordInput?.setText("13000000000")
            binding?.phoneInput?.setText("PLACEHOLDER_PASSWORD")
            binding?.loginButton?.performClick()
        }
    }

    private fun fillDebugCredentials(view: View) {
        if (DebugUtils.isDebug()) {
            binding?.passwordInput?.setText("13000000000")
            binding?.phoneInput?.setText("PLACEHOLDER_PASSWORD")
            binding?.loginButton?.performClick()
        }
    }

    /**
     * Hides the soft keyboard first, if it is shown, then finishes.
     */
    private fun closeActivity() {
        if (KeyboardUtil.isSoftInputShown(this)) {
            KeyboardUtil.hideSoftInput(this)
        }
        finish()
    }

    /**
     * 登录按钮被点击
     */
    private fun onLoginClicked(button: View) {
        // Ignores repeat taps within ClickUtil's interval; the re-entry from the agreement dialog
        // also passes through this check.
        if (ClickUtil.isFastClick(button)) {
            return
        }
        // With no network, shows a toast and stops before the fields are read.
        if (!NetworkUtil.isConnected(App.get())) {
            ToastUtil.showResource(R.string.X5)
            return
        }

        binding?.apply {
            // 若未勾选同意协议
            if (!agreementLayout.agreeCheckBox.isChecked) {
                // Once the dialog calls back, onLoginClicked runs again with the same button, so
                // every check repeats.
                dialogHelper.showAgreementDialog(supportFragmentManager, agreementLayout.agreeCheckBox) {
                    onLoginClicked(button)
                }
                return
            }

            // 登录统计
            Analytics.logEvent("301")

            // 校验手机号
            phoneNumber = passwordInput.text.toString().trim { it <= ' ' }
            password = phoneInput.text.toString().trim { it <= ' ' }
            // Rejects empty input and input that is neither a simple mobile number nor an email;
            // for example "abc" fails both and shows the error toast.
            if (TextUtils.isEmpty(phoneNumber) || !RegexUtils.isMobileSimple(phoneNumber) && !RegexUtils.isEmail(
                    phoneNumber
                )
            ) {
                ToastUtil.showText(getString(R.string.G7))
                return
            }
            // The empty third argument means the first attempt carries no verification code.
            passwordPresenter.login(phoneNumber, password, "")
        }
    }

    /**
     * The SMS and register branches close this screen after starting the next one; the help and
     * login-page branches leave it open.
     */
    private fun onViewClicked(view: View?) {
        if (ClickUtil.isFastClickId(view?.id)) {
            return
        }
        val viewId = view?.id
        if (viewId == R.id.pv) {
            ContentJumper.startSmsLogin(binding?.passwordInput?.text.toString())
            closeActivity()
        } else if (viewId == R.id.wS) {
            ContentJumper.startHelp(null, null, false)
        } else if (viewId == R.id.PA) {
            ContentJumper.startLoginPage(false, null, null, false)
        } else if (viewId == R.id.ne) {
            // Stores the trimmed account in phoneNumber before handing it to register.
            val phone = binding?.passwordInput?.text.toString().trim { it <= ' ' }
            phoneNumber = phone
            ContentJumper.startRegister(phone, false)
            closeActivity()
        }
    }

    /**
     * 密码登录结果
     */
    internal fun onLoginResult(
        iResponse: IResult<LoginBody>
    ) {
        val code = iResponse.apiCode
        // apiCode is turned into a string through CharUtil, and the branches below compare that
        // string.
        val codeString = CharUtil.toResultCode(code.toString())
        val message = iResponse.displayMessage
        val response = iResponse.body

        // Success acts only when the body and its userInfo are both present; otherwise nothing
        // happens and the screen stays open.
        if (iResponse.isOk()) {
            if (response != null && response.userInfo != null) {
                // A user without a mobile number gets a dialog offering bind or verify and is not
                // saved here; the screen still closes.
                if (TextUtils.isEmpty(response.userInfo?.mobile)) {
                    dialogHelper.showNoMobileDialog(this@AccountPasswordLoginActivity, {
                        ContentJumper.startBindMobile("1")
                    }, {
                        ContentJumper.startMobileVerify("5", "3")
                    })
                } else {
                    // 登录行为统计
                    val params = HashMap<String, String>()
                    params["type"] = "账号密码"
                    Analytics.logEventWithParams("391", params)
                    // Reports a user-action log carrying the result code, then converts the user
                    // info and saves it through LoginManager.
                    val exposureLogInfo = LogEvents.newUserActionLog()
                    exposureLogInfo.actionInfo.act_type = "auto"
                    exposureLogInfo.actionInfo.act_semantic = "logIn"
                    exposureLogInfo.actionInfo.act_id = "account"
                    exposureLogInfo.extraInfo.result_code = codeString
                    ChannelTracker.report(exposureLogInfo)
                    ToastUtil.showText(getString(R.string.i5))
                    LoginManager.getInstance().saveUserInfo(ContentConverter.toUserInfo(response.userInfo))
                }
                closeActivity()
            }
        }
        else if (UserUtils.needsExtraVerify(codeString)) {
            // The verification dialog returns a code, which resubmits the stored account and
            // password.
            dialogHelper.showVerifyDialog(supportFragmentManager, response) {
                submitLoginAfterAgreement(this, it)
            }
        } else if ("8" == codeString) {
            // Codes "8" and "11" each show a phone dialog with the stored account and close the
            // screen on its callback.
            dialogHelper.showPhonePrompt(this, phoneNumber) {
                closeActivity()
            }
        } else if ("11" == codeString) {
            dialogHelper.showPhoneAlert(this, phoneNumber) { closeActivity() }
        } else if (UserUtils.needsResultDialog(iResponse.apiCode)) {
            dialogHelper.showResultDialog(supportFragmentManager, iResponse)
        } else {
            ToastUtil.showText(message)
        }
    }

    private fun submitLoginAfterAgreement(activity: AccountPasswordLoginActivity, code: String) {
        // Resends the phoneNumber and password saved by the last onLoginClicked, now with the
        // code.
        activity.passwordPresenter.login(activity.phoneNumber, activity.password, code)
    }
}
